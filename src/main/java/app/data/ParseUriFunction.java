/*
 * Parses a string into a Uri. Any exception is logged and turned into a null result, so stream
 * callers can filter failures out instead of aborting.
 */
package app.data;

import android.net.Uri;

import java.util.function.Function;

import timber.log.Timber;

public final class ParseUriFunction implements Function<String, Uri> {

    public final BarcodeRepositoryImpl input;

    public ParseUriFunction(BarcodeRepositoryImpl input) {
        this.input = input;
    }

    @Override
    public Uri apply(String uriString) {
        Uri uri = null;
        try {
            uri = Uri.parse(uriString);
        } catch (Throwable e) {
            Timber.e(e);
        }
        return uri;
    }
}
