/*
 * Wraps a collection of barcodes and lists, in stream order, the image Uris of those passing
 * HasResultPredicate.HAS_RESULT; any passing barcode without an image path adds a null entry.
 */
package app.barcode.model;

import android.net.Uri;

import java.util.stream.Collectors;

import java.util.Collection;
import java.util.List;

public class BarcodeUriList {
    public final Collection<Barcode> barcodes;

    public BarcodeUriList(Collection<Barcode> barcodeList) {
        this.barcodes = barcodeList;
    }


    public List<Uri> getImageUris() {
        return barcodes.stream()
                .filter(HasResultPredicate.HAS_RESULT::test)
                .map(Barcode::getImageUri)
                .collect(Collectors.toList());
    }
}
