package com.example.android.mvi.base;

/**
 * Sent by the view each time it is created and bound to its MviViewModel.
 */
public class InitEvent extends MviEvent {

    public static final int ID = 0;

    public InitEvent() {
        super(ID);
    }
}
