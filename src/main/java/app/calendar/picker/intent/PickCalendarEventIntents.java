/*
 * Builds the explicit intent that opens PickCalendarEventActivity from a given context; it adds no
 * extras of its own.
 */
package app.calendar.picker.intent;

import ab.barcodereader.calendar.event.picker.presentation.PickCalendarEventActivity;

import android.content.Context;
import android.content.Intent;

import app.intent4.IntentLauncherBase;

public class PickCalendarEventIntents extends IntentLauncherBase {

    /**
     * One shared instance is enough because the class keeps no state.
     */
    public static final PickCalendarEventIntents INSTANCE = new PickCalendarEventIntents();

    @Override
    public Intent createIntent(Context context) {
        return new Intent(context, PickCalendarEventActivity.class);
    }

}
