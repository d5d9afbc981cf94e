package app.barcode.create.calendar.listeners;

import app.calendar.picker.intent.EventResult;

import app.helper.AppHelpers;

public final class EventResultExtractor implements d.d_2 {
    public static final EventResultExtractor INSTANCE = new EventResultExtractor();

    @Override
    public final Object a(d.f_2 task) {
        // Unwraps the event from the task result; a null result gives a null event.
        EventResult eventResult = (EventResult) AppHelpers.getTaskResult(task);
        return eventResult != null ? eventResult.event : null;
    }
}
