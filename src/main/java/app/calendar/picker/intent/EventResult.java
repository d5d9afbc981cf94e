/*
 * Holds the event the user picked and turns it into the result intent for the calling screen;
 * toString prints only the event.
 */
package app.calendar.picker.intent;

import android.content.Intent;

import app.base.ReservedBase;

import app.doodle.commons.calendar.data.Event;

import com.google.common.base.MoreObjects;

import org.parceler.Parcels;

public class EventResult extends ReservedBase {

    public final Event event;

    public EventResult(Event event) {
        this.event = event;
    }

    public Intent toIntent() {
        // The receiver must read the extra "param_event" and unwrap it with Parcels to get the
        // event back.
        return new Intent().putExtra("param_event", Parcels.wrap(event));
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("event", event);
        return helper.toString();
    }
}
