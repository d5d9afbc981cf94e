/*
 * Event holding the int that DecodeBarcodeCallable uses to pick a field, passing 8 to ViewEvent.
 */
package app.barcode.display.state;

import app.mvi.viewmodel.ViewEvent;

public class IntState extends ViewEvent {
    public final int value;

    public IntState(int value) {
        super(8);
        this.value = value;
    }
}
