/*
 * Builds a calendar-insert intent on the events content URI. It is prefilled from the held event's
 * summary, description, location and organizer. Start and end are passed as epoch-millisecond
 * extras.
 */
package app.calendar.filter;

import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;

import app.intent4.IntentLauncherBase;
import app.model.CalendarEvent;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class InsertEventIntent extends IntentLauncherBase {
    public final CalendarEvent details;

    @Override
    public Intent createIntent(Context context) {
        // The title extra takes the event's summary, and the begin and end extras take its
        // millisecond fields unchanged.
        return new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, details.summary)
                .putExtra(CalendarContract.Events.DESCRIPTION, details.description)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, details.location)
                .putExtra(CalendarContract.Events.ORGANIZER, details.organizer)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, details.startMillis)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, details.endMillis);
    }
}
