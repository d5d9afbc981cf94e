/*
 * Contract for storing a scanned image and its barcodes; save takes a flag, while saveAlways takes
 * none.
 */
package app.scan.save;

public interface ImageSaveListener {
    void save(ScannedImage scannedImage, boolean z);

    void saveAlways(ScannedImage scannedImage);
}
