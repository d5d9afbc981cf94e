package com.common.android.base.viewmodel;

/**
 * The view of a BaseViewModel: it renders every state the view model publishes.
 */
public interface StateProvider<S> extends e.b.a.b.b.e_2 {

    void render(S state);
}
