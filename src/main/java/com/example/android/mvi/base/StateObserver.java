package com.example.android.mvi.base;

import com.common.android.base.viewmodel.StateProvider;

import androidx.lifecycle.Observer;

import timber.log.Timber;

/**
 * Renders every state the view model publishes on the bound view.
 */
public final class StateObserver<S> implements Observer<S> {
    public final StateProvider<S> view;

    public StateObserver(StateProvider<S> view) {
        this.view = view;
    }

    @Override
    public void onChanged(S state) {
        Object[] args = {state};
        Timber.v("state=%s", args);
        view.render(state);
    }
}
