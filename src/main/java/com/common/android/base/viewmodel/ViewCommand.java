package com.common.android.base.viewmodel;

/**
 * One-off instruction that a view model sends to its view through BaseViewModel.commands, such as
 * starting the camera or showing a dialog. It is run once, on the view.
 */
public interface ViewCommand<S, V> {

    void apply(V view);
}
