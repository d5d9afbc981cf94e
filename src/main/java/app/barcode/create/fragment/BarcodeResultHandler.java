/*
 * Continuation that runs after a barcode-generation task. It unwraps the task result through
 * AppHelpers.getTaskResult and routes it to one of two view models. A binder goes to the fragment
 * view model's result LiveData, where BarcodeFragmentObserver applies it. A null result posts a
 * ShowSnackbarAction to the activity instead.
 */
package app.barcode.create.fragment;

import ab.barcodereader.barcode.create.upsert.activity.UpsertBarcodeActivityViewModel;
import ab.barcodereader.barcode.create.upsert.fragment.UpsertBarcodeFragmentViewModel;

import app.barcode.upsert.listener.action.ShowSnackbarAction;

import app.helper.AppHelpers;

import bolts.Continuation;
import bolts.Task;

public final class BarcodeResultHandler implements Continuation {
    public final UpsertBarcodeFragmentViewModel fragmentViewModel;
    public final UpsertBarcodeActivityViewModel activityViewModel;

    public BarcodeResultHandler(UpsertBarcodeFragmentViewModel fragmentViewModel, UpsertBarcodeActivityViewModel activityViewModel) {
        this.fragmentViewModel = fragmentViewModel;
        this.activityViewModel = activityViewModel;
    }

    @Override
    public Object then(Task task) {
        BarcodeFragmentBinder binder = (BarcodeFragmentBinder) AppHelpers.getTaskResult(task);
        if (binder == null) {
            // Generation failed: let the activity report it.
            ShowSnackbarAction action = new ShowSnackbarAction();
            activityViewModel.resultEvent.postValue(action);
        } else {
            // postValue delivers on the main thread, so this continuation need not run there.
            fragmentViewModel.result.postValue(binder);
        }
        // Returns null, so any task chained after this one gets a null result.
        return null;
    }

}
