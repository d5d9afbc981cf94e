/*
 * Observer that fills the calendar form from an emitted event: title, start and end times, status,
 * location, organizer and description. A null event leaves every field unchanged, so an empty
 * emission does not blank the form.
 */
package app.barcode.create.calendar.listeners;

import ab.barcodereader.barcode.create.upsert.calendar.UpsertCalendarEventBarcodeFragment;

import androidx.lifecycle.Observer;

import app.doodle.commons.calendar.data.Event;

import java.util.Objects;

public final class EventObserver implements Observer {
    public final UpsertCalendarEventBarcodeFragment fragment;

    @Override
    public final void onChanged(Object o) {
        UpsertCalendarEventBarcodeFragment fragment = this.fragment;
        Event event = (Event) o;
        Objects.requireNonNull(fragment);
        if (event != null) {
            fragment.binding.summaryInput.setText(event.getTitle());
            // Start and end times go through the fragment's setters rather than being written into
            // views here.
            fragment.setStartTime(event.getStartDateTime());
            fragment.setEndTime(event.getEndDateTime());
            // The status is not plain text: the event's status text object applies itself to the
            // status input.
            event.getStatusText().applyTo(fragment.binding.statusInput);
            fragment.binding.locationInput.setText(event.getLocation());
            fragment.binding.organizerInput.setText(event.getOrganizer());
            fragment.binding.descriptionInput.setText(event.getDescription());
        }
    }

    public EventObserver(UpsertCalendarEventBarcodeFragment fragment) {
        this.fragment = fragment;
    }
}
