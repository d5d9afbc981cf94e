/*
 * Hands a barcode type its fillDetails call so it writes into the shared details builder; it is
 * used as the consumer of an optional format value.
 */
package app.barcode.model;

import app.barcode.content.BarcodeType;
import app.barcode.result.actions.DetailsBuilder;

import java.util.function.Consumer;

public final class DetailsAppender implements Consumer {
    public final DetailsBuilder builder;

    @Override
    public final void accept(final Object object) {
        BarcodeType type = (BarcodeType) object;
        type.fillDetails(builder);
    }

    public DetailsAppender(final DetailsBuilder builder) {
        this.builder = builder;
    }
}
