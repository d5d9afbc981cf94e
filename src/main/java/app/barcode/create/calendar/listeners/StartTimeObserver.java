/*
 * Receives the start date and time chosen in a picker and writes them onto the start date and
 * start time buttons. Both are formatted with the fragment's shared static formats.
 */
package app.barcode.create.calendar.listeners;

import ab.barcodereader.barcode.create.upsert.calendar.UpsertCalendarEventBarcodeFragment;

import java.time.ZonedDateTime;
import java.util.Date;

import app.datetime.DateTimePicker;

import java.util.Date;
import java.util.Objects;

public final class StartTimeObserver implements DateTimePicker.DateTimeCallback {
    public final UpsertCalendarEventBarcodeFragment fragment;

    @Override
    public final void onDateTimeSelected(ZonedDateTime time) {
        UpsertCalendarEventBarcodeFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Only the instant survives the conversion to Date, so the ZonedDateTime's zone is not
        // handed to the formatters.
        Date date = Date.from(time.toInstant());
        fragment.binding.startDateButton.setText(UpsertCalendarEventBarcodeFragment.DATE_FORMAT.format(date));
        fragment.binding.startTimeButton.setText(UpsertCalendarEventBarcodeFragment.TIME_FORMAT.format(date));
    }

    public StartTimeObserver(UpsertCalendarEventBarcodeFragment fragment) {
        this.fragment = fragment;
    }
}
