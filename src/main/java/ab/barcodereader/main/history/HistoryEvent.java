package ab.barcodereader.main.history;

import app.mvi.base.Event;

/**
 * Events that the main screen sends to the history screen through the event handler they share.
 */
public final class HistoryEvent {
    /**
     * Opens the filter and sort options of the history list (the handler's own clear event is
     * 2000).
     */
    public static final Event OPEN_FILTERS = new Event(2001);

    private HistoryEvent() {
    }
}
