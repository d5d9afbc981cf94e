/*
 * Adapts a BarcodeFormat to BarcodeItem. The title is the format's name, looked up with the stored
 * context; the format is the source's type; and the content type comes from the source's value.
 * Search intents and bundles are built by BarcodeItemFactory from these getters.
 */
package app.barcode.format;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.barcode.content.BarcodeType2;
import app.barcode.format2.BarcodeFormat;
import app.barcode.format2.BarcodeFormat2;
import app.search.SearchIntentFactory;

public class FormatItem implements BarcodeItem {

    public final BarcodeFormat source;
    public final Context context;

    public FormatItem(BarcodeFormat source, Context context) {
        this.source = source;
        this.context = context;
    }

    @Override
    public String getTitle() {
        return source.getName(context);
    }

    @Override
    public BarcodeFormat2 getFormat() {
        return source.getType();
    }

    @Override
    public Intent createIntent(SearchIntentFactory searchIntentFactory) {
        return BarcodeItemFactory.createIntent(this, searchIntentFactory);
    }

    @Override
    public Bundle createBundle() {
        return BarcodeItemFactory.createBundle(this);
    }

    @Override
    public BarcodeType2 getOptions() {
        // Reached through the source's value, so this is the type of that value, not of the source
        // itself.
        return source.getValue().getType();
    }
}
