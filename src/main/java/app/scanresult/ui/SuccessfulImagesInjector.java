/*
 * Injects dependencies into a fragment that lists successfully scanned images.
 */
package app.scanresult.ui;

import ab.barcodereader.scanner.image.result.presentation.SuccessfulScannedImagesFragment;

public interface SuccessfulImagesInjector {
    void injectSuccessfulImages(SuccessfulScannedImagesFragment fragment);
}
