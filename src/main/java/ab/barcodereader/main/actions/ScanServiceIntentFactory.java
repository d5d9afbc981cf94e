/*
 * Builds, when called, an explicit Intent for ImageScannerService from the application context,
 * carrying the event's URIs as a parcelable array-list extra.
 */
package ab.barcodereader.main.actions;

import app.message.UriListEvent;
import ab.barcodereader.barcode.scanner.service.ImageScannerService;
import ab.barcodereader.main.MainViewModel;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ScanServiceIntentFactory implements Callable {
    public final MainViewModel viewModel;
    public final UriListEvent event;

    public ScanServiceIntentFactory(MainViewModel viewModel, UriListEvent event) {
        this.viewModel = viewModel;
        this.event = event;
    }

    @Override
    public final Object call() {
        MainViewModel viewModel = this.viewModel;
        UriListEvent event = this.event;
        // The URIs are copied into an ArrayList because putParcelableArrayListExtra takes that
        // type, whatever collection the event holds.
        ArrayList list = new ArrayList<>(event.uris);
        Context context = viewModel.appContext;
        Intent intent = new Intent(context, ImageScannerService.class);
        // An empty URI list still yields an intent, with an empty list as the extra.
        intent.putParcelableArrayListExtra("imageUris", list);
        return intent;
    }
}
