/*
 * Event wrapping the Bundle that LoadBarcodeCallable reads barcodeId from, passing 0 to ViewEvent.
 */
package app.barcode.display.state;

import android.os.Bundle;

import app.mvi.viewmodel.ViewEvent;

public class BundleState extends ViewEvent {
    public final Bundle bundle;

    public BundleState(Bundle bundle) {
        super(0);
        this.bundle = bundle;
    }
}
