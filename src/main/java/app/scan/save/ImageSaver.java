/*
 * Persists scan results. The image is optionally written to the image store first, and then every
 * barcode is inserted into the repository. A failed image insert is only logged, so the barcodes
 * are still recorded, just without an image path.
 */
package app.scan.save;

import app.data.BarcodeRepository;

import android.net.Uri;

import java.util.Optional;

import timber.log.Timber;

public class ImageSaver implements ImageSaveListener {
    public final BarcodeRepository history;
    public final ImageStore store;

    public ImageSaver(ImageStore imageStore, BarcodeRepository barcodeRepository) {
        this.store = imageStore;
        this.history = barcodeRepository;
    }

    @Override // app.scan.save.ImageSaveListener
    public void save(ScannedImage scannedImage, boolean z) {
        // An empty barcode list is rejected before anything is written, so no image is stored
        // without barcodes.
        if (scannedImage.barcodes.isEmpty()) {
            throw new IllegalArgumentException("Must have barcodes to insert!");
        } else if (z) {
            Uri uri = null;
            try {
                uri = this.store.insert(scannedImage.scannableImage);
            } catch (Throwable th) {
                Timber.e(th);
            }
            // The assigner runs only when insert returned a uri. It sets that uri on the barcodes
            // before insertAll below, so the path is saved together with them.
            Optional.ofNullable(uri).ifPresent(new ImageUriAssigner(scannedImage));
        } else {
            Timber.d("Not saving image", new Object[0]);
        }
        this.history.insertAll(scannedImage.barcodes);
    }

    @Override // app.scan.save.ImageSaveListener
    public void saveAlways(ScannedImage scannedImage) {
        save(scannedImage, true);
    }
}
