/*
 * Contract for handing a PickCalendarFragment to an implementation that binds it.
 */
package app.calendar.picker.ui2;

import ab.barcodereader.calendar.picker.presentation.PickCalendarFragment;

public interface PickCalendarBinder {
    void bindFragment(PickCalendarFragment pickCalendarFragment);
}
