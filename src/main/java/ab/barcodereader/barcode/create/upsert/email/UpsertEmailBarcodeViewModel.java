/*
 * Holds a ContextHolder and a ContactResolver given at construction, plus result, the single-event
 * LiveData that the fragment's background email and contact loads post suggestions into.
 */
package ab.barcodereader.barcode.create.upsert.email;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.validation.ContextHolder;
import app.lifecycle2.SingleEventLiveData;
import app.barcode.create.email.EmailSuggestions;
import common.android.app.contact.picker.ContactResolver;

import androidx.lifecycle.MutableLiveData;

public class UpsertEmailBarcodeViewModel extends ViewModel {

  public final ContextHolder repository;
  public final ContactResolver executor;
  public final MutableLiveData<EmailSuggestions> result = new SingleEventLiveData<>();

  public UpsertEmailBarcodeViewModel(ContextHolder repository, ContactResolver executor) {

    this.repository = repository;
    this.executor = executor;
  }
}
