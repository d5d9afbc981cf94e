/*
 * Event wrapping a Context, as ContextState does, but passing 3 instead of 2 to the ViewEvent
 * constructor.
 */
package app.barcode.display.state;

import android.content.Context;

import app.mvi.viewmodel.ViewEvent;

public class ServiceContextState extends ViewEvent {
    public final Context context;

    public ServiceContextState(Context context) {
        super(3);
        this.context = context;
    }
}
