/*
 * Describes a choosable barcode entry by its title, its format and a content type that may be
 * null, and turns the entry into a search intent or an argument bundle.
 */
package app.barcode.format;

import android.content.Intent;
import android.os.Bundle;

import app.barcode.content.BarcodeType2;
import app.barcode.format2.BarcodeFormat2;
import app.search.SearchIntentFactory;

/**
 * Selected barcode item screen model
 */
public interface BarcodeItem {

    String getTitle();

    BarcodeFormat2 getFormat();

    /**
     * Barcode content type
     */
    BarcodeType2 getOptions();

    Intent createIntent(SearchIntentFactory searchIntentFactory);

    Bundle createBundle();
}
