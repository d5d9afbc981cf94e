/*
 * Writes a String into the text fragment's edit field, replacing its contents. A non-String
 * argument throws ClassCastException, and null passes the cast.
 */
package app.barcode.text;

import ab.barcodereader.barcode.create.upsert.text.UpsertTextBarcodeFragment;

import java.util.function.Consumer;

public final class TextInputConsumer implements Consumer {

    public final UpsertTextBarcodeFragment fragment;

    @Override
    public final void accept(final Object object) {
        final UpsertTextBarcodeFragment fragment = this.fragment;
        final String s = (String) object;
        fragment.binding.textEdit.setText(s);
    }

    public TextInputConsumer(final UpsertTextBarcodeFragment fragment) {
        this.fragment = fragment;
    }
}
