/*
 * Chooses the fragment action for the copied texts. An empty list gives the empty-clipboard
 * snackbar, two or more give a pick dialog, and exactly one is written straight into the text
 * field.
 */
package app.barcode.text;

import ab.barcodereader.barcode.create.upsert.text.UpsertTextBarcodeViewModel;

import java.util.List;
import java.util.concurrent.Callable;

public final class ClipboardSuggestionsCallable implements Callable {

    public final UpsertTextBarcodeViewModel viewModel;

    @Override
    public final Object call() {
        List<CharSequence> suggestions = viewModel.validator.getCopiedTexts();
        if (suggestions.isEmpty()) return new ClipboardEmptyState();

        if (suggestions.size() > 1) return new TextSuggestionsState(suggestions);

        // Only a list of exactly one entry reaches this line, so index 0 is the whole list.
        return new TextSetState(suggestions.get(0));
    }

    public ClipboardSuggestionsCallable(final UpsertTextBarcodeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
