/*
 * Holds the BarcodeGenerator and result, a single-event LiveData that the fragment observes for
 * generation output; when the view model is cleared, generator.stop() is called so generation does
 * not outlive the fragment's scope.
 */
package ab.barcodereader.barcode.create.upsert.fragment;

import app.barcode.generate.BarcodeGenerator;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.lifecycle2.SingleEventLiveData;
import app.barcode.create.fragment.BarcodeFragmentBinder;

import androidx.lifecycle.MutableLiveData;

public class UpsertBarcodeFragmentViewModel extends ViewModel {

  public final BarcodeGenerator generator;
  public final MutableLiveData<BarcodeFragmentBinder> result = new SingleEventLiveData<>();

  public UpsertBarcodeFragmentViewModel(BarcodeGenerator generator) {
    this.generator = generator;
  }

  @Override
  public void onCleared() {
    generator.stop();
  }
}
