/*
 * Carries the calendar that the event picker is opened for and puts it into launch extras, wrapped
 * with Parcels under the key "param_calendar".
 */
package app.calendar.picker.intent;

import android.os.Bundle;

import app.doodle.commons.calendar.data.Calendar;

import app.intent4.IntentLauncherBase;

import org.parceler.Parcels;

public class CalendarArgs extends IntentLauncherBase {
    public final Calendar calendar;

    public CalendarArgs(Calendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public Bundle getExtras() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("param_calendar", Parcels.wrap(calendar));
        return bundle;
    }
}
