package app.barcode.text;

import ab.barcodereader.barcode.create.upsert.text.UpsertTextBarcodeFragment;
import ab.barcodereader.barcode.create.upsert.text.UpsertTextBarcodeViewModel;

import android.view.View;

import b.t.r;

import app.coroutine.CoroutineResultAdapter;
import app.lifecycle.FragmentAction;

import d.f_2;

/**
 * Paste button handler. Only the task reads the clipboard, and the state that
 * ClipboardSuggestionsCallable returns reaches the fragment through viewModel.events.
 */
public final class TextPasteClickListener implements View.OnClickListener {

    public final UpsertTextBarcodeFragment fragment;

    @Override
    public final void onClick(final View view) {
        UpsertTextBarcodeViewModel viewModel = fragment.viewModel;
        // Load the clipboard suggestions and post the resulting action to the view model's events
        f_2 task = f_2.b(new ClipboardSuggestionsCallable(viewModel));
        r<FragmentAction> events = viewModel.events;
        task.c(new CoroutineResultAdapter(events), f_2.b, null);
    }

    public TextPasteClickListener(final UpsertTextBarcodeFragment fragment) {
        this.fragment = fragment;
    }
}
