package com.example.android.mvi.base;

import com.common.android.base.viewmodel.ViewCommand;

import androidx.lifecycle.Observer;

/**
 * Runs every command the view model sends on the bound view.
 */
public final class EventObserver<V> implements Observer<ViewCommand<?, ? super V>> {
    public final V view;

    public EventObserver(V view) {
        this.view = view;
    }

    @Override
    public void onChanged(ViewCommand<?, ? super V> command) {
        command.apply(view);
    }
}
