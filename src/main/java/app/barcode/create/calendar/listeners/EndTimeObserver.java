/*
 * Receives the end date and time chosen in a picker and shows them in the fragment, formatted with
 * the fragment's shared static date and time formats.
 */
package app.barcode.create.calendar.listeners;

import ab.barcodereader.barcode.create.upsert.calendar.UpsertCalendarEventBarcodeFragment;

import java.time.ZonedDateTime;
import java.util.Date;

import app.datetime.DateTimePicker;

import java.util.Date;
import java.util.Objects;

public final class EndTimeObserver implements DateTimePicker.DateTimeCallback {
    public final UpsertCalendarEventBarcodeFragment fragment;

    @Override
    public final void onDateTimeSelected(ZonedDateTime time) {
        UpsertCalendarEventBarcodeFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Converting to Date keeps only the instant, so the zone carried by the ZonedDateTime is
        // not passed on to the formatters.
        Date date = Date.from(time.toInstant());
        fragment.binding.endDateButton.setText(UpsertCalendarEventBarcodeFragment.DATE_FORMAT.format(date));
        // The formatted time goes to endTimeInput, whereas the start observer writes its time to
        // startTimeButton.
        fragment.binding.endTimeInput.setText(UpsertCalendarEventBarcodeFragment.TIME_FORMAT.format(date));
    }

    public EndTimeObserver(UpsertCalendarEventBarcodeFragment fragment) {
        this.fragment = fragment;
    }
}
