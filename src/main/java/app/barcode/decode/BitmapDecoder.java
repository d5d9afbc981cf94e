/*
 * Declares one decode operation that takes a request and reports through a callback type with no
 * methods of its own.
 */
package app.barcode.decode;

public interface BitmapDecoder {

    interface DecodeCallback {

    }

    void decode(DecodeBitmapRequest request, DecodeCallback callback);
}
