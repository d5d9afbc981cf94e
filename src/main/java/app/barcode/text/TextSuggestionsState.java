/*
 * A fragment action that opens a dialog titled with the select string and lists each suggestion as
 * a single-choice item. A tap writes the chosen item into the edit field through
 * TextSuggestionClickListener.
 */
package app.barcode.text;

import ab.barcodereader.R;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import b.q.b.l_2;

import app.lifecycle.FragmentAction;

import java.util.List;

public class TextSuggestionsState implements FragmentAction {

    public final List<CharSequence> suggestions;

    public TextSuggestionsState(final List<CharSequence> suggestions) { this.suggestions = suggestions; }

    @Override
    public void perform(final Fragment fragment) {
        final TextSuggestionClickListener listener = new TextSuggestionClickListener(
            this, fragment
        );
        final AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
        builder.setTitle(R.string.select);
        // Index 0 is only marked as checked; the listener fires on taps, and a single-choice list
        // does not close the dialog by itself.
        builder.setSingleChoiceItems(suggestions.toArray(new CharSequence[0]), 0, listener);
        builder.create().show();
    }
}
