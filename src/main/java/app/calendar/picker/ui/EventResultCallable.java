/*
 * Builds the result action for one picked event; ItemChildClickListener runs it on a background
 * task and passes the outcome toward the view model's uiState.
 */
package app.calendar.picker.ui;

import app.calendar.picker.intent.EventResult;

import app.doodle.commons.calendar.data.Event;

import java.util.concurrent.Callable;

public final class EventResultCallable
        implements Callable<EventResultAction> {

    public final Event event;

    public EventResultCallable(Event event) {
        this.event = event;
    }

    @Override
    public final EventResultAction call() {
        return new EventResultAction(new EventResult(event));
    }
}
