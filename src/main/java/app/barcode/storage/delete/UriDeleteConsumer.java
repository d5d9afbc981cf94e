/*
 * Consumer that deletes one image URI through the deleter's image store.
 */
package app.barcode.storage.delete;

import android.net.Uri;

import java.util.function.Consumer;

public final class UriDeleteConsumer implements Consumer<Uri> {

    public final BarcodeDeleterImpl deleter;

    public UriDeleteConsumer(BarcodeDeleterImpl deleter) {
        this.deleter = deleter;
    }

    @Override
    public final void accept(Uri uri) {
        try {
            deleter.uriStorage.delete(uri);
        } catch (Throwable e) {
            // Wraps any failure with the URI in the message. The exception is unchecked, which
            // Consumer.accept allows.
            throw new DeleteUriException(
                String.format("Failed to delete uri=%s", uri), e
            );
        }
    }
}
