/*
 * Launches an insert-event intent built from the held calendar content through the host context.
 */
package app.barcode.result.actions;

import app.barcode.content.CalendarEventContent;
import app.calendar.filter.InsertEventIntent;
import app.intent4.Fallback;
import app.intent4.IntentLauncherBase;

import ab.barcodereader.R;

import android.view.View;

public final class ActivityNotFoundClickListener implements View.OnClickListener {
    public final ActionHost host;
    public final CalendarEventContent content;

    public ActivityNotFoundClickListener(ActionHost host, CalendarEventContent content) {
        this.host = host;
        this.content = content;
    }

    @Override
    public final void onClick(View v) {
        ActionHost host = this.host;
        CalendarEventContent content = this.content;
        // The fallback holds the "activity not found" message built from a string resource.
        Fallback fallback = host.stringProvider
                .buildMessage(R.string.activity_not_found_error_message);
        IntentLauncherBase intent = new InsertEventIntent(content.toCalendarRecord());
        // The fallback is set before startActivity so that the launch sees it.
        intent.fallback = fallback;
        intent.startActivity(host.context);
    }
}
