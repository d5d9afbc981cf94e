/*
 * Dialog click handler that copies the suggestion at the tapped index into the text fragment's
 * edit field.
 */
package app.barcode.text;

import ab.barcodereader.barcode.create.upsert.text.UpsertTextBarcodeFragment;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import b.q.b.l_2;

public final class TextSuggestionClickListener implements DialogInterface.OnClickListener {

    public final TextSuggestionsState suggestionState;

    public final Fragment fragment;

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        // TextSuggestionsState builds the dialog items from this same list in the same order, so
        // "which" points straight at a list entry; for example, tapping the second row gives index
        // 1.
        final CharSequence sequence = suggestionState.suggestions.get(which);
        final UpsertTextBarcodeFragment textFragment = UpsertTextBarcodeFragment.class.cast(fragment);
        textFragment.binding.textEdit.setText(sequence);
    }

    public TextSuggestionClickListener(final TextSuggestionsState suggestionState, final Fragment fragment) {
        this.suggestionState = suggestionState;
        this.fragment = fragment;
    }
}
