/*
 * Holds the SMS form's state: the phone picker repository that the fragment clears before each
 * contact pick, and a results stream the fragment observes, with barcode generation passed to the
 * base view model.
 */
package ab.barcodereader.barcode.create.upsert.sms;

import app.barcode.generate.BarcodeGenerator;

import app.barcode.create.contact.phone.PhonePicker;

import ab.barcodereader.barcode.create.upsert.fragment.UpsertBarcodeFragmentViewModel;

import androidx.lifecycle.MutableLiveData;

import app.lifecycle.FragmentAction;
import app.lifecycle2.SingleEventLiveData;

import androidx.lifecycle.MutableLiveData;

public class SmsBarcodeViewModel extends UpsertBarcodeFragmentViewModel {

    /**
     * Receives the outcome of the contact pick chain started in the fragment's onActivityResult.
     */
    public final MutableLiveData<FragmentAction> results = new SingleEventLiveData<>();

    public final PhonePicker repository;
    public SmsBarcodeViewModel(PhonePicker repository, BarcodeGenerator generator) {
        super(generator);
        this.repository = repository;
    }

}
