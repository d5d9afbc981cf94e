/*
 * Deletes the barcode with the given id through the view model's imageLoader. The image URI is
 * passed only when the event's flag is true.
 */
package app.barcode.display;

import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;

import android.net.Uri;

import app.barcode.display.state.BoolState;
import app.barcode.storage.delete.DeleteUriException;
import app.mvi.viewmodel.ViewEvent;

import java.util.concurrent.Callable;

import timber.log.Timber;

public final class RecordResultCallable implements Callable<Void> {

    public final DisplayBarcodeViewModel viewModel;
    public final ViewEvent state;
    public final long id;
    public final Uri uri;

    public RecordResultCallable(DisplayBarcodeViewModel viewModel, ViewEvent state, long id, Uri uri) {
        this.viewModel = viewModel;
        this.state = state;
        this.id = id;
        this.uri = uri;
    }

    @Override
    public Void call() {
        // The event must be a BoolState, and any other type throws ClassCastException before
        // deletion is attempted.
        BoolState event = (BoolState) state;
        try {
            // For example, BoolState(false) calls deleteBarcode(id, null), while BoolState(true)
            // passes the stored uri.
            viewModel.imageLoader.deleteBarcode(id, !event.flag ? null : uri);
        } catch (DeleteUriException e) {
            // A DeleteUriException stops here and goes to Timber.wtf, so the call still completes and
            // returns null.
            Timber.wtf(e);
        }
        return null;
    }
}
