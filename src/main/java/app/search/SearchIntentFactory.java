/*
 * Builds intents for apps: ACTION_VIEW for a web search of a value, and ACTION_SEND for sharing
 * plain text.
 */
package app.search;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import timber.log.Timber;

public class SearchIntentFactory {
    public SearchIntentFactory(final Context context) {
    }

    /**
     * Builds an intent that looks the value up on Google: https://www.google.com/search?q=$VALUE
     *
     * @param sb the value to look up
     */
    public Intent buildSearchIntent(final String sb) {
        String encoded = sb;
        try {
            // Encoding keeps the value intact inside the query: "a b&c" becomes "a+b%26c", so the
            // & is not read as a parameter separator.
            encoded = URLEncoder.encode(sb, StandardCharsets.UTF_8.name());
        } catch (final UnsupportedEncodingException e) {
            // When encoding fails, the error is logged and the unencoded value is used instead.
            Timber.e(e);
        }
        final Uri uri = Uri.parse(String.format("https://www.google.com/search?q=%s", encoded));
        return new Intent(Intent.ACTION_VIEW)
                .setData(uri);
    }

    public Intent buildShareIntent(String location) {
        // The shared text goes in EXTRA_TEXT under the MIME type text/plain.
        return new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, location);
    }
}
