/*
 * Declares the injection entry point that fills the picker activity's dependencies.
 */
package app.calendar.picker.ui;

import ab.barcodereader.calendar.event.picker.presentation.PickCalendarEventActivity;

public interface PickCalendarEventComponent {
    void inject(PickCalendarEventActivity activity);
}
