package app.mvi.base;

/**
 * An event for an EventHandler; the handler decides by type what it does.
 */
public class Event {
    public final int type;

    public Event(int type) {
        this.type = type;
    }
}
