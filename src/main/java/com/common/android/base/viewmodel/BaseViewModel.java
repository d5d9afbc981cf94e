package com.common.android.base.viewmodel;

import androidx.lifecycle.ViewModel;

import app.lifecycle2.SingleEventLiveData;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.Executor;

import bolts.Task;

/**
 * View model that publishes a state for its view to render and sends it one-off commands. Slow
 * work runs on executor; state and commands are set on the main thread.
 */
public abstract class BaseViewModel<S, V extends StateProvider<S>> extends ViewModel {

    /**
     * The current state; the view renders every value it is given.
     */
    public final MutableLiveData<S> state = new MutableLiveData<>();
    /**
     * Commands for the view. Each is delivered once, to the observer registered through i, so a
     * recreated view does not run it again.
     */
    public final Commands<V> commands = new Commands<>();
    public Executor executor = Task.BACKGROUND_EXECUTOR;

    public static class Commands<V> extends SingleEventLiveData<ViewCommand<?, ? super V>> {

        public void send(ViewCommand<?, ? super V> command) {
            setValue(command);
        }
    }
}
