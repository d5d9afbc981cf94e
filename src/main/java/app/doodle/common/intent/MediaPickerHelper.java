/*
 * Builds intents that search the web for a piece of text, open a translation web page for it, or
 * share it. Each passes through startable, which returns null when no activity on the device
 * handles the intent.
 */
package app.doodle.common.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.helper.AppHelpers;

/**
 * Intents that act on a piece of text: search the web for it, translate it, share it. Null when
 * nothing on the device handles them.
 */
public class MediaPickerHelper {

    private final Context context;

    public MediaPickerHelper(Context context) {
        this.context = context;
    }

    public Intent createSearchIntent(String text) {
        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
        intent.putExtra(android.app.SearchManager.QUERY, text);
        // startable adds FLAG_ACTIVITY_NEW_TASK, so the intent can be started from a context that
        // is not an activity.
        return startable(intent);
    }

    public Intent createTranslateIntent(String text) {
        // The text is URI-encoded, so spaces and '&' in it do not break the query.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://translate.google.com/?sl=auto&text=" + Uri.encode(text)));
        return startable(intent);
    }

    public Intent createShareIntent(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The resolvability check runs on the chooser intent, not on the inner send intent.
        return startable(Intent.createChooser(intent, null));
    }

    private Intent startable(Intent intent) {
        if (!AppHelpers.isIntentResolvable(intent, context)) {
            return null;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
