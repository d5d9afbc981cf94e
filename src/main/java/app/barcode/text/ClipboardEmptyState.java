/*
 * A fragment action that shows a short snackbar on the text fragment's scroll view with the
 * copied-text-absent message.
 */
package app.barcode.text;

import ab.barcodereader.R;
import ab.barcodereader.barcode.create.upsert.text.UpsertTextBarcodeFragment;

import androidx.fragment.app.Fragment;

import b.q.b.l_2;

import app.lifecycle.FragmentAction;

import com.google.android.material.snackbar.Snackbar;

public class ClipboardEmptyState implements FragmentAction {

    @Override
    public void perform(final Fragment fragment) {
        // Class.cast throws ClassCastException for any fragment that is not the text barcode
        // fragment.
        UpsertTextBarcodeFragment textFragment = UpsertTextBarcodeFragment.class.cast(fragment);
        Snackbar.make(textFragment.binding.scrollView, fragment.getString(R.string.copied_text_absent), Snackbar.LENGTH_SHORT).show();
    }
}
