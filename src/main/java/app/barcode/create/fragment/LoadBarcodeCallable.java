/*
 * Background work that builds a barcode for the general upsert screen and returns a binder that
 * opens its display. It copies upsert fields from an existing Barcode, or starts from the fallback
 * format when there is none. It then sets the notes from text if given, generates the barcode,
 * posts ShowWidgetAction to the activity, and wraps the result in ShareBarcodeFragmentBinder.
 * BarcodeResultHandler is the continuation that takes such a binder and posts it on.
 */
package app.barcode.create.fragment;

import ab.barcodereader.barcode.create.upsert.activity.UpsertBarcodeActivityViewModel;
import ab.barcodereader.barcode.create.upsert.fragment.UpsertBarcodeFragmentViewModel;

import android.content.Context;

import app.data.BarcodeUpsertFields;
import app.barcode.generate.BarcodeGenerator;
import app.barcode.generate.GenerateBarcodeRequest;
import app.barcode.model.Barcode;
import app.barcode.format2.BarcodeFormat;
import app.barcode.upsert.listener.action.ShowWidgetAction;

import java.util.Optional;

import java.util.concurrent.Callable;

public final class LoadBarcodeCallable implements Callable<BarcodeFragmentBinder> {
    public final UpsertBarcodeFragmentViewModel viewModel;
    public final Barcode source;
    /**
     * Used only when source is null.
     */
    public final BarcodeFormat fallback;
    /**
     * Optional notes; null keeps whatever the fields already hold.
     */
    public final String text;
    public final Context context;
    public final UpsertBarcodeActivityViewModel activityViewModel;

    public LoadBarcodeCallable(
            final UpsertBarcodeFragmentViewModel viewModel,
            final Barcode source,
            final BarcodeFormat fallback,
            final String text,
            final Context context,
            final UpsertBarcodeActivityViewModel activityViewModel
    ) {
        this.viewModel = viewModel;
        this.source = source;
        this.fallback = fallback;
        this.text = text;
        this.context = context;
        this.activityViewModel = activityViewModel;
    }

    @Override
    public BarcodeFragmentBinder call() {
        final BarcodeGenerator generator = this.viewModel.generator;
        // A non-null source wins and the fallback is then ignored; a null source gives fresh
        // fields of the fallback format.
        final BarcodeUpsertFields fields = Optional.ofNullable(this.source)
                .map(BarcodeUpsertFields::new)
                .orElseGet(() -> new BarcodeUpsertFields(this.fallback));
        // LabelConsumer overwrites notes, so a text of "hello" replaces any notes copied from
        // source.
        Optional.ofNullable(this.text).ifPresent(new LabelConsumer(fields));
        final Barcode barcode = generator.generate(new GenerateBarcodeRequest(this.context, fields));
        final ShowWidgetAction action = new ShowWidgetAction();
        // Posted before the binder is returned, so it reaches the activity ahead of the binder
        // posted by BarcodeResultHandler. postValue allows this call off the main thread.
        this.activityViewModel.resultEvent.postValue(action);
        return new ShareBarcodeFragmentBinder(barcode);
    }
}
