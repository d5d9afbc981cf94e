/*
 * Click handler for the end date button that opens the end picker's date picker. The time is
 * chosen through a separate listener.
 */
package app.barcode.create.calendar.listeners;

import ab.barcodereader.barcode.create.upsert.calendar.UpsertCalendarEventBarcodeFragment;

import android.view.View;

public final class EndDateClickListener implements View.OnClickListener {
    public final UpsertCalendarEventBarcodeFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.endPicker.showDatePicker();
    }

    public EndDateClickListener(UpsertCalendarEventBarcodeFragment fragment) {
        this.fragment = fragment;
    }
}
