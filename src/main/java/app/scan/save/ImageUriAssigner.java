/*
 * Sets one image Uri, as a string, on every barcode of a scanned image. ImageSaver applies it
 * after the image has been stored and before the barcodes are inserted.
 */
package app.scan.save;

import app.barcode.model.Barcode;

import android.net.Uri;

import java.util.Optional;
import java.util.function.Consumer;

import java.util.Objects;

public final class ImageUriAssigner implements Consumer {
    public final ScannedImage scannedImage;

    public ImageUriAssigner(ScannedImage scannedImage) {
        this.scannedImage = scannedImage;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        Uri uri = (Uri) obj;
        for (Barcode barcode : this.scannedImage.barcodes) {
            Objects.requireNonNull(barcode);
            // A null uri leaves imagePath null rather than setting it to the text "null".
            barcode.imagePath = Optional.ofNullable(uri).map(Uri::toString).orElse(null);
        }
    }
}
