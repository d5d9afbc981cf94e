/*
 * Event wrapping an Android Context, passing 2 to the ViewEvent constructor.
 */
package app.barcode.display.state;

import android.content.Context;

import app.mvi.viewmodel.ViewEvent;

public class ContextState extends ViewEvent {
    public final Context context;

    public ContextState(Context context) {
        super(2);
        this.context = context;
    }
}
