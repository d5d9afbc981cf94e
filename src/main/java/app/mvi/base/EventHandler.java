package app.mvi.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.lifecycle2.SingleEventLiveData;

import timber.log.Timber;

/**
 * View model that handles Events for a target view: results go to resultEvents, which the view
 * observes, and actions to viewActions, where each one runs once. Subclasses call super.onEvent
 * first and then react to their own event types. S is the result type, T the target's.
 */
public abstract class EventHandler<S, T extends Target> extends ViewModel {

    public final MutableLiveData<S> resultEvents = new MutableLiveData<>();
    /**
     * Each action is delivered once, to the observer registered through i, so a recreated view
     * does not run it again.
     */
    public final Actions viewActions = new Actions();

    public <E extends Event> void onEvent(E event) {
        Object[] args = {event.type};
        Timber.d("event=%s", args);
    }

    public static class Actions extends SingleEventLiveData<Action> {

        public void send(Action action) {
            setValue(action);
        }
    }
}
