/*
 * Consumer that stores a BarcodeType2's integer value in an args builder under
 * barcodeFormatValueType; when that key is absent, toBundle writes -1 instead.
 */
package app.barcode.upsert.listener;

import app.barcode.content.BarcodeType2;

import java.util.function.Consumer;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class BarcodeFormatConsumer implements Consumer {

    public final UpsertBarcodeArgs.UpsertBarcodeArgsBuilder builder;

    @Override
    public final void accept(Object object) {
        int value = ((BarcodeType2) object).getValue();
        builder.values.put("barcodeFormatValueType", value);
    }
}
