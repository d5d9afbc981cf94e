/*
 * Holds the geo fragment's LiveData and uses bolts Tasks to run coordinate checks and location
 * fetches off the calling thread. Each coordinate check writes its message to latitudeText or
 * longitudeText. save publishes a starting state and hands the fetch task to
 * LocationProviderStateHandler.
 */
package ab.barcodereader.barcode.create.upsert.geo;

import app.barcode.create.geo.CoordinateValidationCallable;
import app.barcode.create.geo.ErrorMessageHandler;
import app.barcode.create.geo.LocationFetcher;
import app.barcode.create.geo.LocationProviderStateHandler;
import app.barcode.create.geo.LocationViewState;

import app.barcode.generate.BarcodeGenerator;

import ab.barcodereader.barcode.create.upsert.fragment.UpsertBarcodeFragmentViewModel;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.location.provider.LocationUpdater;

import androidx.lifecycle.MutableLiveData;

import bolts.Task;

public class UpsertGeoBarcodeViewModel
        extends UpsertBarcodeFragmentViewModel {

    public final MutableLiveData<CharSequence> latitudeText = new MutableLiveData<>();
    public final MutableLiveData<CharSequence> longitudeText = new MutableLiveData<>();
    public final MutableLiveData<LocationViewState> state = new MutableLiveData<>();
    /**
     * Holds the context given to the constructor; the lint warning about keeping a context in a
     * view model is suppressed for it.
     */
    @SuppressLint("StaticFieldLeak")
    public final Context context;
    public final LocationUpdater repository;

    public UpsertGeoBarcodeViewModel(
            Context applicationContext,
            LocationUpdater repository,
            BarcodeGenerator barcodeGenerator
    ) {
        super(barcodeGenerator);
        this.context = applicationContext;
        this.repository = repository;
    }

    public void setLatitude(String latitude) {
        // CoordinateValidationCallable runs in the background. ErrorMessageHandler then writes its
        // outcome into latitudeText on the UI thread executor, where setting LiveData is allowed.
        Task.callInBackground(new CoordinateValidationCallable(this, latitude))
                .continueWith(
                        new ErrorMessageHandler(latitudeText),
                        Task.UI_THREAD_EXECUTOR
                );
    }

    public void setLongitude(String longitude) {
        Task.callInBackground(new CoordinateValidationCallable(this, longitude))
                .continueWith(
                        new ErrorMessageHandler(longitudeText),
                        Task.UI_THREAD_EXECUTOR
                );
    }

    public void save() {
        // setValue publishes the starting state at once, so save must run on the main thread.
        // Unlike the coordinate checks, the continuation below is given no executor.
        state.setValue(new LocationViewState(true, null, null, false, false));
        Task.callInBackground(new LocationFetcher(repository))
                .continueWith(
                        new LocationProviderStateHandler(this)
                );
    }
}
