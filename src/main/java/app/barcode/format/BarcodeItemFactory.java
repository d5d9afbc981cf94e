/*
 * Shared implementations behind BarcodeItem: a search intent for the item's title, and an argument
 * bundle assembled through UpsertBarcodeArgs from the item's format and content type.
 */
package app.barcode.format;

import ab.barcodereader.barcode.create.upsert.activity.UpsertBarcodeActivity;

import android.content.Intent;
import android.os.Bundle;

import app.barcode.content.BarcodeType2;
import app.barcode.format2.BarcodeFormat2;
import app.barcode.upsert.listener.BarcodeFormatConsumer;
import app.barcode.upsert.listener.UpsertBarcodeArgs;
import app.search.SearchIntentFactory;

import java.util.Optional;

public final class BarcodeItemFactory {

    public static Intent createIntent(BarcodeItem item, SearchIntentFactory searchIntentFactory) {

        // A title of QR Code gives the search term QR Code barcode.
        String searchTerm = item.getTitle() + " barcode";
        return searchIntentFactory.buildSearchIntent(searchTerm);
    }

    public static Bundle createBundle(BarcodeItem item) {

        BarcodeFormat2 formatType = item.getFormat();
        BarcodeType2 options = item.getOptions();

        // The builder starts with the format's value and a null second argument; the content type
        // is added next, but only when it is present.
        UpsertBarcodeArgs.UpsertBarcodeArgsBuilder result = new UpsertBarcodeArgs.UpsertBarcodeArgsBuilder(formatType.getValue(), null);

        // A null content type skips the BarcodeFormatConsumer, so the builder keeps only the
        // format value.
        Optional.ofNullable(options)
                .ifPresent(new BarcodeFormatConsumer(result));

        // Only the values collected by the builder go into the args, which are then converted to a
        // Bundle.
        return new UpsertBarcodeArgs(result.values)
                .toBundle();
    }
}
