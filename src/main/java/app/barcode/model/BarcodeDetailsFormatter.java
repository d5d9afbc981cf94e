/*
 * Turns a stored barcode into a text block of its details and serves as a mapping function over
 * barcode lists. Each call resets the shared details builder and lets the format's value write its
 * own fields. It then adds the value and notes, passes the format to ResultConsumer with the same
 * builder, and returns the builder's text.
 */
package app.barcode.model;

import app.barcode.format2.BarcodeFormat;
import app.barcode.result.actions.ResultConsumer;

import ab.barcodereader.R;

import com.google.common.base.Function;

import java.util.Optional;

import java.util.Objects;

public final class BarcodeDetailsFormatter implements Function {
    public final app.barcode.result.actions.DetailsBuilder builder;

    @Override
    public final Object apply(final Object object) {
        app.barcode.result.actions.DetailsBuilder details = builder;
        Barcode result = (Barcode) object;
        Objects.requireNonNull(result);
        // A fresh StringBuilder per call keeps one barcode's details out of the next, since this
        // builder is reused for every barcode.
        details.builder = new StringBuilder();
        Optional.ofNullable(result.format)
            .map(BarcodeFormat::getValue)
            .ifPresent(new DetailsAppender(details));
        details.addField(R.string.value, result.displayValue);
        details.addField(R.string.notes, result.notes);
        Optional.ofNullable(result.format).ifPresent(new ResultConsumer(details));
        return details.toString();
    }

    public BarcodeDetailsFormatter(final app.barcode.result.actions.DetailsBuilder builder) {
        this.builder = builder;
    }
}
