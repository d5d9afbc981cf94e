/*
 * Adapts a BarcodeType to BarcodeItem with the format fixed at QR code. The title is the type's
 * name, looked up with the stored context, and the content type is the source's own type. Intents
 * and bundles are built through BarcodeItemFactory.
 */
package app.barcode.format;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.barcode.content.BarcodeType;
import app.barcode.content.BarcodeType2;
import app.barcode.format2.BarcodeFormat2;
import app.search.SearchIntentFactory;

public class QrCodeItem implements BarcodeItem {

    public final BarcodeType source;
    public final Context context;

    public QrCodeItem(BarcodeType source, Context context) {
        this.source = source;
        this.context = context;
    }

    @Override
    public String getTitle() {
        return source.getName(context);
    }

    @Override
    public BarcodeFormat2 getFormat() {
        // This does not depend on the source, so every bundle from this item carries the QR code
        // format value.
        return BarcodeFormat2.QR_CODE;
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
        return source.getType();
    }
}
