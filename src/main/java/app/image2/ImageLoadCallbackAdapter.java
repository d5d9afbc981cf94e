package app.image2;

import androidx.print.PrintHelper;

/**
 * Holds the LoadCallback to notify. It is null until assigned.
 */
public final class ImageLoadCallbackAdapter implements PrintHelper.OnPrintFinishCallback {

    public ImageLoader.LoadCallback callback;

    /**
     * Tells the callback once the print job is done; with no callback assigned nobody is told.
     */
    @Override
    public void onFinish() {
        if (callback != null) {
            callback.onLoaded();
        }
    }
}
