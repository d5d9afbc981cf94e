/*
 * Wraps one Uri as the image source for a decode request, and its toString shows the Uri for
 * messages.
 */
package app.barcode.decode;

import android.net.Uri;

public class UriDecodableBitmap {

    public final Uri uri;

    public UriDecodableBitmap(Uri uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return "UriDecodableBitmap{" +
                "uri=" + uri +
                '}';
    }
}
