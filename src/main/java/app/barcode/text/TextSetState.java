/*
 * A fragment action holding one text that it writes into the text fragment's edit field. Any other
 * fragment type throws ClassCastException from the cast.
 */
package app.barcode.text;

import ab.barcodereader.barcode.create.upsert.text.UpsertTextBarcodeFragment;

import androidx.fragment.app.Fragment;

import b.q.b.l_2;

import app.lifecycle.FragmentAction;

public class TextSetState implements FragmentAction {

    public final CharSequence text;

    public TextSetState(final CharSequence text) { this.text = text; }

    @Override
    public void perform(final Fragment fragment) {
        UpsertTextBarcodeFragment.class.cast(fragment).binding
            .textEdit.setText(text);
    }
}
