package com.example.android.mvi.base;

/**
 * An event sent from the screen to its MviViewModel. The view model tells events apart by id;
 * events that carry data are subclasses.
 */
public class MviEvent {

    public final int id;

    public MviEvent(int id) {
        this.id = id;
    }
}
