/*
 * Calls finish on the object returned by the held fragment's C0() whenever the view this listener
 * is attached to is clicked.
 */
package app.calendar.picker.ui2;

import ab.barcodereader.calendar.picker.presentation.PickCalendarFragment;

import android.view.View;

public final class CalendarCloseClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.fragment.C0().finish();
    }
    public CalendarCloseClickListener(PickCalendarFragment pickCalendarFragment) {
        this.fragment = pickCalendarFragment;
    }
    public final PickCalendarFragment fragment;
}
