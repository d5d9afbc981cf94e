/*
 * View model for the contact barcode form; it keeps the resolver it is constructed with and passes
 * the barcode generator to the base view model.
 */
package ab.barcodereader.barcode.create.upsert.contact;

import app.barcode.generate.BarcodeGenerator;
import common.android.app.contact.picker.ContactResolver;

import ab.barcodereader.barcode.create.upsert.fragment.UpsertBarcodeFragmentViewModel;

import app.doodle.commons.contact.data.Contact;

import app.lifecycle2.SingleEventLiveData;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.MutableLiveData;

public class UpsertContactBarcodeViewModel extends UpsertBarcodeFragmentViewModel {
    /**
     * Receives picked-contact results from the fragment's onActivityResult chain and is declared
     * as a SingleEventLiveData.
     */
    public final MutableLiveData<Contact> contact = new SingleEventLiveData<>();
    public final ContactResolver contactDataSource;

    public UpsertContactBarcodeViewModel(ContactResolver contactDataSource, BarcodeGenerator barcodeGenerator) {
        super(barcodeGenerator);
        this.contactDataSource = contactDataSource;
    }
}
