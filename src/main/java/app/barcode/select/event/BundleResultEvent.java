/*
 * Result event that carries one Bundle and passes the fixed code 100 to ResultEvent.
 */
package app.barcode.select.event;

import android.os.Bundle;

import app.task.event.ResultEvent;

public class BundleResultEvent extends ResultEvent {

    public final Bundle bundle;

    public BundleResultEvent(Bundle bundle) {
        super(100);
        this.bundle = bundle;
    }
}
