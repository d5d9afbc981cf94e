/*
 * Continuation that migrates pre-scoped-storage barcode images through the ImageExporter. It
 * reports progress to the splash view state as it goes.
 */
package app.splash;

import ab.barcodereader.splash.SplashViewModel;

import android.os.Build;

import app.export.ImageExporter;
import app.model.barcode.PreScopedStorageBarcode;

import androidx.lifecycle.MutableLiveData;

import bolts.Continuation;
import bolts.Task;

import java.util.List;

import timber.log.Timber;

public final class MigrationTask implements Continuation {

  public final SplashViewModel splashViewModel;

  public MigrationTask(SplashViewModel splashViewModel) {
    this.splashViewModel = splashViewModel;
  }

  @Override
  public Object then(Task executor) {

    ImageExporter exporter = splashViewModel.analytics;

    // images only need to be migrated when scoped storage is enabled
    if (Build.VERSION.SDK_INT <= 28) {
      Timber.d("scoped storage is not enabled. Skipping migration...");
      return null;
    }

    // The list is read once, and its size sets maxProgress. With an empty list, only a 0 of 0
    // state is posted.
    List<PreScopedStorageBarcode> legacy = exporter.repository.findPreScopedStorageBarcodes();
    int size = legacy.size();
    MutableLiveData<SplashViewState> viewState = splashViewModel.viewStateLiveData;
    SplashViewState loadingState = new SplashViewState();
    loadingState.showProgressBar = true;
    loadingState.progressIndeterminate = false;
    loadingState.maxProgress = size;
    loadingState.progress = 0;
    // postValue lets this run off the main thread. LiveData may merge rapid posts and deliver only
    // the latest one.
    viewState.postValue(loadingState);

    Timber.v("to migrate images=%s", legacy);

    for (int index = 0; index < legacy.size(); index++) {
      try {
        exporter.exportImage(legacy.get(index));
        Timber.v("migrated image=%s", legacy.get(index));
      } catch (Throwable inner) {
        Timber.e(inner);
      } finally {
        int nextSize = legacy.size();
        MutableLiveData<SplashViewState> viewState1 = splashViewModel.viewStateLiveData;
        SplashViewState currentState = new SplashViewState();
        currentState.showProgressBar = true;
        currentState.progressIndeterminate = false;
        currentState.maxProgress = nextSize;
        currentState.progress = index + 1;
        viewState1.postValue(currentState);
      }
    }
    return null;
  }
}
