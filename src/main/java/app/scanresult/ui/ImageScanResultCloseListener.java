/*
 * Closes the image scan result screen when the view it is attached to is clicked, by finishing the
 * activity it holds.
 */
package app.scanresult.ui;

import ab.barcodereader.scanner.image.result.presentation.ImageScanResultActivity;

import android.view.View;

public final class ImageScanResultCloseListener implements View.OnClickListener {
    public final ImageScanResultActivity activity;

    public ImageScanResultCloseListener(ImageScanResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
