package ab.barcodereader.intent;

import ab.barcodereader.R;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Intents about the app itself: share its store page, rate it, send feedback by e-mail.
 */
public class AppIntents {

    /**
     * The store page of a package is this prefix followed by the package name.
     */
    public static final String STORE_URL = "https://play.google.com/store/apps/details?id=";

    public final Context context;

    public AppIntents(Context context) {
        this.context = context;
    }

    /**
     * Plain text holding the link to this app's store page, with the app name as subject.
     */
    public Intent getShareIntent() {
        return new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
                .putExtra(Intent.EXTRA_TEXT, STORE_URL + context.getPackageName());
    }

    /**
     * Opens the store page of the package.
     */
    public Intent getRateIntent(String packageName) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL + packageName));
    }

    /**
     * An e-mail with the app name as subject; the user picks the recipient.
     */
    public Intent getFeedbackIntent() {
        return new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
    }
}
