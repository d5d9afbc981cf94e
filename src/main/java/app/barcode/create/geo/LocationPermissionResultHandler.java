/*
 * Continuation that acts on the answer from LocationProviderEnabledCallable. True calls the view
 * model's save. False reposts the state with the previous banner and the fourth flag set, which
 * LocationStateObserver turns into a snackbar. Null, meaning no provider was known, does nothing.
 */
package app.barcode.create.geo;

import ab.barcodereader.barcode.create.upsert.geo.UpsertGeoBarcodeViewModel;

import androidx.lifecycle.MutableLiveData;

import app.helper.AppHelpers;

import bolts.Continuation;
import bolts.Task;

public final class LocationPermissionResultHandler implements Continuation {

    public final UpsertGeoBarcodeViewModel viewModel;

    public LocationPermissionResultHandler(UpsertGeoBarcodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object then(Task task) {
        Boolean enabled = (Boolean) AppHelpers.getTaskResult(task);
        if (enabled != null) {
            if (enabled) {
                viewModel.save();
            } else {
                // Provider still disabled: keep the banner and report it.
                MutableLiveData<LocationViewState> state = viewModel.state;
                LocationViewState previous = state.getValue();
                // The result slot is null here, so the coordinate fields are left as they are.
                state.postValue(new LocationViewState(false, previous != null ? previous.disabledProviderBanner : null, null, true, false));
            }
        }
        return null;
    }

}
