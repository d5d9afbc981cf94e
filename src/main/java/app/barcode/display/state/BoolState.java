/*
 * Event holding a single boolean flag, passing 1 to the ViewEvent constructor.
 */
package app.barcode.display.state;

import app.mvi.viewmodel.ViewEvent;

public class BoolState extends ViewEvent {
    public final boolean flag;

    public BoolState(boolean flag) {
        super(1);
        this.flag = flag;
    }
}
