/*
 * Copies every barcode from the legacy result store into the history store. Each record is
 * converted with fromLegacyBarcode.
 */
package app.splash;

import ab.barcodereader.splash.SplashViewModel;

import app.barcode.model.Barcode;
import app.barcode.db.BarcodeBundle;

import java.util.List;
import java.util.concurrent.Callable;

import timber.log.Timber;

public final class BarcodeSyncTask implements Callable {

  public final SplashViewModel splashViewModel;

  public BarcodeSyncTask(SplashViewModel splashViewModel) {
    this.splashViewModel = splashViewModel;
  }

  @Override
  public Object call() {
    BarcodeBundle dataSource = splashViewModel.dataSource;

    List<app.barcode.model2.Barcode> barcodes = dataSource
        .result
        .loadAll();

    barcodes.size();
    for (int i = 0; i < barcodes.size(); i++) {

      // Each record has its own try block, so a failure is logged and the loop continues. The
      // delete runs only after the insert succeeds, which leaves a failed record in the legacy
      // store.
      try {
        Barcode b = Barcode.fromLegacyBarcode(barcodes.get(i));
        dataSource.history.insert(b);

        dataSource.result.deleteBarcode(barcodes.get(i).id);
      } catch (Throwable inner) {
        Timber.e(inner);
      }
    }
    return null;
  }
}
