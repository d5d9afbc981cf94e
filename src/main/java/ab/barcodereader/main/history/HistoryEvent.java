package ab.barcodereader.main.history;

import app.mvi.base.Event;

/**
 * Events that the main screen sends to the history screen through the event handler they share.
 */
public final class HistoryEvent {
    /**
     * Opens the filter and sort options of the history list: type 2000 is the one event the
     * history screen's handler reacts to.
     */
    public static final Event OPEN_FILTERS = new Event(2000);

    private HistoryEvent() {
    }
}
