/*
 * Bolts continuation that takes a finished task's result, casts it to CharSequence and posts it as
 * the view model's description. It returns null, so no value is chained onward.
 */
package app.barcode.create.calendar.listeners;

import ab.barcodereader.barcode.create.upsert.calendar.UpsertCalendarEventBarcodeViewModel;

import app.helper.AppHelpers;

import bolts.Continuation;
import bolts.Task;

public final class DescriptionLoader implements Continuation {
    public final UpsertCalendarEventBarcodeViewModel viewModel;

    @Override
    public final Object then(Task task) {
        viewModel.description.postValue((CharSequence) AppHelpers.getTaskResult(task));
        return null;
    }

    public DescriptionLoader(UpsertCalendarEventBarcodeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
