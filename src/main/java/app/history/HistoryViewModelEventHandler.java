/*
 * Extends the base event handling for history: after the base class has seen an event,
 * clearEvent's type triggers an extra view action. clearEvent is a shared Event carrying that
 * type.
 */
package app.history;

import app.barcode.history.ui.ResultHandler;
import app.mvi.base.Event;
import app.mvi.base.EventHandler;

public class HistoryViewModelEventHandler extends EventHandler<HistoryTag, ResultHandler> {

    public static final Event clearEvent = new Event(2000);

    @Override
    public <E extends Event> void onEvent(E event) {
        super.onEvent(event);
        // Event type 2000 hands ClearHistoryAction to the view.
        if (event.type == 2000) {
            viewActions.send(ClearHistoryAction.instance);
        }
    }
}
