/*
 * Adds one "format" line to a shared DetailsBuilder for each format passed in.
 */
package app.barcode.result.actions;

import app.barcode.format2.BarcodeFormat;

import ab.barcodereader.R;

import java.util.function.Consumer;

public final class ResultConsumer implements Consumer {
    public final DetailsBuilder builder;

    public ResultConsumer(DetailsBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object t) {
        DetailsBuilder builder = this.builder;
        // A null or empty display name adds no line, because addField skips it.
        builder.addField(
                R.string.format,
                ((BarcodeFormat) t).getDisplayName(builder.context));
    }
}
