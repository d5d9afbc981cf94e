/*
 * Injects dependencies into a failed-images fragment.
 */
package app.scanresult.ui;

import ab.barcodereader.scanner.image.result.presentation.ScanFailedImagesFragment;

public interface FailedImagesInjector {
    void injectFailedImages(ScanFailedImagesFragment fragment);
}
