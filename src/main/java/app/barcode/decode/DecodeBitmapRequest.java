/*
 * Carries the bitmap source and the Android context a decoder needs, as two final fields set once
 * in the constructor.
 */
package app.barcode.decode;

import android.content.Context;

public class DecodeBitmapRequest {

    public final UriDecodableBitmap decodable;
    public final Context context;

    public DecodeBitmapRequest(UriDecodableBitmap decodable, Context context) {
        this.decodable = decodable;
        this.context = context;
    }

    /**
     * The text includes both fields, and GlideBitmapDecoder embeds it in its load-failure message.
     */
    @Override
    public String toString() {
        return "DecodeBitmapRequest{" +
                "decodableBitmap=" + decodable +
                ", context=" + context +
                '}';
    }
}
