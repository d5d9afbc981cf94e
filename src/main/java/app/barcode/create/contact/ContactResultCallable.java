/*
 * Callable that hands an activity result's request code and intent to the view model's contact
 * data source. It returns whatever the source resolves, so the lookup can run as a task.
 */
package app.barcode.create.contact;

import ab.barcodereader.barcode.create.upsert.contact.UpsertContactBarcodeViewModel;

import android.content.Intent;

import java.util.concurrent.Callable;

public final class ContactResultCallable implements Callable {
    public final UpsertContactBarcodeViewModel viewModel;
    public final int requestCode;
    public final Intent data;

    @Override
    public final Object call() {
        UpsertContactBarcodeViewModel viewModel = this.viewModel;
        int requestCode = this.requestCode;
        Intent intent = this.data;
        return viewModel.contactDataSource.resolve(requestCode, intent);
    }

    public ContactResultCallable(UpsertContactBarcodeViewModel viewModel, int requestCode, Intent intent) {
        this.viewModel = viewModel;
        this.requestCode = requestCode;
        this.data = intent;
    }
}
