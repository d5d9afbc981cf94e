/*
 * Carries the context and upsert fields for one barcode generation, plus the text to encode.
 */
package app.barcode.generate;

import app.data.BarcodeUpsertFields;

import android.content.Context;

public class GenerateBarcodeRequest {
    public final Context context;
    public final BarcodeUpsertFields upsertFields;

    public String encodedValue;

    public GenerateBarcodeRequest(Context context, BarcodeUpsertFields upsertFields) {
        this.context = context;
        this.upsertFields = upsertFields;
    }

    /**
     * The text is computed from the format value on the first call and cached, so later calls
     * return the same string even if the upsert fields change. A null format or value throws
     * NullPointerException.
     */
    public String getEncodedValue() {
        if (encodedValue == null) {
            encodedValue = upsertFields.barcodeFormat.getValue().encode();
        }

        return encodedValue;
    }

    @Override
    public String toString() {
        return "GenerateBarcodeRequest{" +
                "context=" + context +
                ", upsertFields=" + upsertFields +
                ", encodedValue='" + encodedValue + '\'' +
                '}';
    }
}
