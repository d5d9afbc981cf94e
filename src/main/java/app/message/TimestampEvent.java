/*
 * View event of type 2000 that carries a long timestamp value.
 */
package app.message;

import app.mvi.viewmodel.ViewEvent;

public class TimestampEvent extends ViewEvent {

    public final long timestamp;

    public TimestampEvent(long timestamp) {
        super(2000);
        this.timestamp = timestamp;
    }
}
