package app.barcode.format;

import ab.barcodereader.barcode.create.upsert.activity.UpsertBarcodeActivity;

import android.content.Intent;
import android.os.Bundle;

import app.barcode.content.BarcodeType2;
import app.barcode.model.FormatType;
import app.barcode.upsert.listener.BarcodeFormatConsumer;
import app.barcode.upsert.listener.UpsertBarcodeArgs;
import app.search.SearchIntentFactory;

import java.util.Optional;

public final class BarcodeItemFactory {

    public static Intent createIntent(BarcodeItem item, SearchIntentFactory searchIntentFactory) {

        // For example, the title "QR Code" produces the search "QR Code barcode".
        String searchTerm = item.getTitle() + " barcode";
        return searchIntentFactory.buildSearchIntent(searchTerm);
    }

    public static Bundle createBundle(BarcodeItem item) {

        FormatType formatType = item.getFormat();
        BarcodeType2 options = item.getOptions();
        int initMarker = UpsertBarcodeActivity.initMarker;

        UpsertBarcodeArgs.Builder result = new UpsertBarcodeArgs.Builder(formatType.getValue(), null);

        // Options may be null. In that case the arguments carry only the format value.
        Optional.ofNullable(options)
                .ifPresent(new BarcodeFormatConsumer(result));

        return new UpsertBarcodeArgs(result.arguments, null)
                .toBundle();
    }
}
