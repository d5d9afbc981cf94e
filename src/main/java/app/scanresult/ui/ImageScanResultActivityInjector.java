/*
 * Injects dependencies into the result activity; ScanResultActivityInjector casts the Hilt
 * component to this type.
 */
package app.scanresult.ui;

import ab.barcodereader.scanner.image.result.presentation.ImageScanResultActivity;

public interface ImageScanResultActivityInjector {
    void injectActivity(ImageScanResultActivity activity);
}
