/*
 * Ignores its bundle argument and returns the initial text held by the fragment's activity view
 * model, read each time apply runs.
 */
package app.barcode.text;

import ab.barcodereader.barcode.create.upsert.text.UpsertTextBarcodeFragment;

import java.util.function.Function;

public final class TextBundleMapper implements Function {

    public final UpsertTextBarcodeFragment fragment;

    @Override
    public final Object apply(final Object bundle) {
        return fragment.activityViewModel.initialText;
    }

    public TextBundleMapper(final UpsertTextBarcodeFragment fragment) {
        this.fragment = fragment;
    }
}
