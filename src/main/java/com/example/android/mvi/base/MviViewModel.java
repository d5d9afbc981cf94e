package com.example.android.mvi.base;

import com.common.android.base.viewmodel.BaseViewModel;
import com.common.android.base.viewmodel.StateProvider;

import timber.log.Timber;

/**
 * BaseViewModel driven by MviEvents. The first InitEvent creates the state through onInit; every
 * InitEvent, one per bound view, then runs onLoad. Subclasses call super.onEvent first and then
 * handle their own event ids.
 */
public abstract class MviViewModel<S, V extends StateProvider<S>> extends BaseViewModel<S, V> {

    public <E extends MviEvent> void onEvent(E event) {
        Object[] args = {event.id};
        Timber.d("event=%s", args);
        if (event.id == InitEvent.ID) {
            // The state survives configuration changes, so a new view gets the existing one.
            if (state.getValue() == null) {
                onInit(event);
            }
            onLoad(event);
        }
    }

    /**
     * Sets the initial state.
     */
    public abstract void onInit(MviEvent event);

    /**
     * Does what a newly bound view needs; the base version does nothing.
     */
    public void onLoad(MviEvent event) {
    }
}
