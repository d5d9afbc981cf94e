/*
 * Callable that passes a stored string to the view model's calendar repository for validation and
 * returns whatever that call yields. Wrapping it this way lets the check run as a task.
 */
package app.barcode.create.calendar.listeners;

import ab.barcodereader.barcode.create.upsert.calendar.UpsertCalendarEventBarcodeViewModel;

import java.util.concurrent.Callable;

public final class StatusTextCallable implements Callable {
    public final UpsertCalendarEventBarcodeViewModel viewModel;
    public final String address;

    @Override
    public final Object call() {
        UpsertCalendarEventBarcodeViewModel viewModel = this.viewModel;
        String address = this.address;
        return viewModel.calendarRepository.validate(address);
    }

    public StatusTextCallable(UpsertCalendarEventBarcodeViewModel viewModel, String address) {
        this.viewModel = viewModel;
        this.address = address;
    }
}
