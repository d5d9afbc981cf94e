/*
 * On a click, runs the clipboard lookup on a background Bolts task. When the task finishes, its
 * outcome goes to an adapter bound to the view model's events LiveData, which carries the chosen
 * fragment action.
 */
package app.barcode.text;

import ab.barcodereader.barcode.create.upsert.text.UpsertTextBarcodeFragment;
import ab.barcodereader.barcode.create.upsert.text.UpsertTextBarcodeViewModel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.coroutine.CoroutineResultAdapter;
import app.lifecycle.FragmentAction;

import bolts.Task;

public final class TextPasteClickListener implements View.OnClickListener {

    public final UpsertTextBarcodeFragment fragment;

    @Override
    public final void onClick(final View view) {
        UpsertTextBarcodeViewModel viewModel = fragment.viewModel;
        // Load the clipboard suggestions and post the resulting action to the view model's events
        Task task = Task.callInBackground(new ClipboardSuggestionsCallable(viewModel));
        MutableLiveData<FragmentAction> events = viewModel.events;
        // In Bolts, continueWith runs once the task completes, whether it succeeded or failed, so
        // the adapter receives errors as well as results.
        task.continueWith(new CoroutineResultAdapter(events));
    }

    public TextPasteClickListener(final UpsertTextBarcodeFragment fragment) {
        this.fragment = fragment;
    }
}
