/*
 * Click handler for the start date button that opens the start picker's date picker. The time is
 * chosen through a separate listener.
 */
package app.barcode.create.calendar.listeners;

import ab.barcodereader.barcode.create.upsert.calendar.UpsertCalendarEventBarcodeFragment;

import android.view.View;

public final class StartDateClickListener implements View.OnClickListener {
    public final UpsertCalendarEventBarcodeFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.startPicker.showDatePicker();
    }

    public StartDateClickListener(UpsertCalendarEventBarcodeFragment fragment) {
        this.fragment = fragment;
    }
}
