package ab.barcodereader.barcode.create.upsert.email;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.validation.ContextHolder;
import app.lifecycle2.SingleEventLiveData;
import app.base.common.platform.system.AppExecutor;

public class UpsertEmailBarcodeViewModel extends ViewModel {

  public final ContextHolder repository;
  public final AppExecutor executor;
  public final MutableLiveData<EmailSuggestions> result = new SingleEventLiveData<>();

  public UpsertEmailBarcodeViewModel(ContextHolder repository, AppExecutor executor) {

    this.repository = repository;
    this.executor = executor;
  }
}
