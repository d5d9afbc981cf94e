/*
 * Stateless continuation, shared through INSTANCE, that unwraps the event from a task's
 * EventResult. When the task yields no result it passes null through.
 */
package app.barcode.create.calendar.listeners;

import app.calendar.picker.intent.EventResult;

import app.helper.AppHelpers;

import bolts.Continuation;
import bolts.Task;

public final class EventResultExtractor implements Continuation {
    public static final EventResultExtractor INSTANCE = new EventResultExtractor();

    @Override
    public final Object then(Task task) {
        EventResult eventResult = (EventResult) AppHelpers.getTaskResult(task);
        return eventResult != null ? eventResult.event : null;
    }
}
