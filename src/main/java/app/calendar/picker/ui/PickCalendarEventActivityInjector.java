/*
 * Injects dependencies into the picker activity once its context becomes available, casting the
 * activity's generated component to PickCalendarEventComponent.
 */
package app.calendar.picker.ui;

import ab.barcodereader.calendar.event.picker.presentation.Hilt_PickCalendarEventActivity;
import ab.barcodereader.calendar.event.picker.presentation.PickCalendarEventActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class PickCalendarEventActivityInjector implements OnContextAvailableListener {

    public final Hilt_PickCalendarEventActivity activity;

    public PickCalendarEventActivityInjector(Hilt_PickCalendarEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The injected flag is set before inject runs, so a repeated callback does not inject a
        // second time.
        if (!activity.injected) {
            activity.injected = true;
            ((PickCalendarEventComponent) activity.generatedComponent())
                    .inject((PickCalendarEventActivity) activity);
        }
    }
}
