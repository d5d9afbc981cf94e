/*
 * Callable that reads the event parcelled under "param_event" from an intent's extras and wraps it
 * in an EventResult. A null intent passes null extras on, and when no event is found it returns
 * null rather than an empty result.
 */
package app.barcode.create.calendar.listeners;

import android.content.Intent;

import app.doodle.commons.calendar.data.Event;
import app.calendar.picker.intent.EventResult;

import app.helper.AppHelpers;

import java.util.concurrent.Callable;

public final class EventFromIntentCallable implements Callable {
    public final Intent intent;

    @Override
    public final Object call() {
        Intent intent = this.intent;
        Event event = (Event) AppHelpers.getParcelable("param_event", intent != null ? intent.getExtras() : null);
        return event != null ? new EventResult(event) : null;
    }

    public EventFromIntentCallable(Intent intent) {
        this.intent = intent;
    }
}
