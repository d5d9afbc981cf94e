/*
 * Holds a ContactResolver and a Context for the URL form, both final and set once in the
 * constructor, with the lint warning for keeping a Context in a field suppressed.
 */
package ab.barcodereader.barcode.create.upsert.url;

import android.annotation.SuppressLint;
import android.content.Context;

import app.lifecycle.CallbackViewModel;

import common.android.app.contact.picker.ContactResolver;

public class UpsertUrlBarcodeViewModel extends CallbackViewModel {

    public final ContactResolver barcodeValue;

    @SuppressLint("StaticFieldLeak")
    public final Context context;

    public UpsertUrlBarcodeViewModel(ContactResolver barcodeValue, Context context) {
        this.barcodeValue = barcodeValue;
        this.context = context;
    }
}
