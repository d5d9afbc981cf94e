/*
 * Pairs a scannable image with the barcodes found in it. ImageSaver requires this list to be
 * non-empty, and ImageUriAssigner later fills in each barcode's image path.
 */
package app.scan.save;

import app.barcode.model.Barcode;

import java.util.ArrayList;
import java.util.List;

public class ScannedImage {
    public final List<Barcode> barcodes = new ArrayList();
    public final ScannableImage scannableImage;

    public ScannedImage(ScannableImage scannableImage) {
        this.scannableImage = scannableImage;
    }

    /**
     * Replaces the list contents in place because the field is final, so earlier barcodes are
     * dropped. It returns this so the call can be chained right after construction.
     */
    public ScannedImage withBarcodes(List<Barcode> list) {
        this.barcodes.clear();
        this.barcodes.addAll(list);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ScannedImage{scannableImage=");
        builder.append(this.scannableImage);
        builder.append(", barcodes=");
        builder.append(this.barcodes);
        builder.append('}');
        return builder.toString();
    }
}
