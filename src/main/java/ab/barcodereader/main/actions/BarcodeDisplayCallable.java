/*
 * Produces the launch arguments for DisplayBarcodeActivity from an event's timestamp, as a
 * Callable so that the Bundle can be computed inside a task.
 */
package ab.barcodereader.main.actions;

import ab.barcodereader.barcode.ui.DisplayBarcodeActivity;
import app.message.TimestampEvent;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class BarcodeDisplayCallable implements Callable<Bundle> {
    public final TimestampEvent barcodeHolder;

    public BarcodeDisplayCallable(final TimestampEvent barcodeHolder) {
        this.barcodeHolder = barcodeHolder;
    }

    @Override
    public Bundle call() {
        // Only the timestamp field is read, so a null barcodeHolder throws NullPointerException
        // here.
        return DisplayBarcodeActivity.createArguments(barcodeHolder.timestamp);
    }
}
