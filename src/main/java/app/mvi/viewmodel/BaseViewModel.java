/*
 * Base view model that publishes view states and view actions as LiveData and delivers both to a
 * renderer bound to a lifecycle owner. Events arrive through onEvent or its alias dispatchEvent. A
 * type 0 event loads the initial state only while no state is held; later type 0 events are logged
 * and ignored.
 */
package app.mvi.viewmodel;

import app.lifecycle2.SingleEventLiveData;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.Optional;

import java.util.concurrent.Executor;

import timber.log.Timber;

import bolts.Task;

@Deprecated
public class BaseViewModel<VS extends ViewState, V extends ViewStateRenderer<VS>> extends ViewModel {
    public final MutableLiveData<ViewAction<VS, V>> viewActionLiveData = new SingleEventLiveData<>();
    public final MutableLiveData<VS> viewStateLiveData = new MutableLiveData<>();
    /**
     * The same action stream under the name the display screen's consumers use.
     */
    public final MutableLiveData<ViewAction<VS, V>> viewActions = viewActionLiveData;
    /**
     * Public and non-final, so it can be replaced before any work that uses it starts.
     */
    public Executor executor = Task.BACKGROUND_EXECUTOR;

    /**
     * Each call adds a new pair of observers, so binding the same renderer twice makes it render
     * every state and apply every action twice.
     */
    public void bind(androidx.lifecycle.LifecycleOwner owner, V renderer) {
        this.viewStateLiveData.observe(owner, new ViewStateObserver(renderer));
        this.viewActionLiveData.observe(owner, new ViewActionObserver(renderer));
    }

    public Optional<VS> findViewState() {
        return Optional.ofNullable((VS) this.viewStateLiveData.getValue());
    }

    public void onEvent(ViewEvent event) {
        Object[] args = {event};
        Timber.d("event=%s", args);
        // Only type 0, the value createDefault uses, is handled here. Other types do nothing
        // unless a subclass overrides onEvent.
        if (event.type == 0) {
            if (findViewState().isPresent()) {
                Timber.d("View state is already loaded!");
            } else {
                loadInitialState(event);
            }
        }
    }

    /**
     * The name the display screen's listeners use for onEvent.
     */
    public void dispatchEvent(ViewEvent event) {
        onEvent(event);
    }

    /**
     * Empty hook that subclasses override to build the first state.
     */
    public void loadInitialState(ViewEvent event) {
    }
}
