package app.barcode.create.calendar.listeners;

import ab.barcodereader.barcode.create.upsert.calendar.UpsertCalendarEventBarcodeViewModel;

import app.helper.AppHelpers;

public final class DescriptionLoader implements d.d_2 {
    public final UpsertCalendarEventBarcodeViewModel viewModel;

    @Override
    public final Object a(d.f_2 task) {
        // The task result must be a CharSequence or null; it goes into the view model's
        // description, and this continuation returns null.
        viewModel.description.o((CharSequence) AppHelpers.getTaskResult(task));
        return null;
    }

    public DescriptionLoader(UpsertCalendarEventBarcodeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
