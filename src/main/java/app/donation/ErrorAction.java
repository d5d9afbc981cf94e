package app.donation;

import ab.barcodereader.R;

import app.ui.image.DrawableResImage;
import app.ui.image.ImageSource;

import app.ui.text.StringResourceText;
import app.ui.text.TextSource;

/**
 * What the user can do about a donation error: retry the query, or go online through the
 * network settings. ActionClickListener dispatches on the ordinal, so the order is fixed.
 */
public enum ErrorAction {
    RETRY(R.drawable.ic_baseline_error_24, R.string.op_failed, R.string.try_again),
    GO_ONLINE(R.drawable.ic_wifi_black_24dp, R.string.internet, R.string.connect);

    public final int imageRes;
    public final int messageRes;
    public final int actionTextRes;

    ErrorAction(int imageRes, int messageRes, int actionTextRes) {
        this.imageRes = imageRes;
        this.messageRes = messageRes;
        this.actionTextRes = actionTextRes;
    }

    public ImageSource getImage() {
        return new DrawableResImage(imageRes);
    }

    public TextSource getMessage() {
        return new StringResourceText(messageRes);
    }

    public TextSource getActionText() {
        return new StringResourceText(actionTextRes);
    }
}
