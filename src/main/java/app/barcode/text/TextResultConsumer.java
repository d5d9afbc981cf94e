/*
 * Receives a barcode format, asks it for an input rule, applies that rule to the input layout and
 * edit field, then submits the trimmed current text for that format.
 */
package app.barcode.text;

import ab.barcodereader.barcode.create.upsert.text.UpsertTextBarcodeFragment;

import app.barcode.input.TextInputConfigurator;
import app.barcode.format2.BarcodeFormat;
import app.helper.AppHelpers;

import java.util.function.Consumer;

public final class TextResultConsumer implements Consumer {

    public final UpsertTextBarcodeFragment fragment;

    @Override
    public final void accept(final Object object) {
        final UpsertTextBarcodeFragment fragment = this.fragment;
        final BarcodeFormat format = (BarcodeFormat) object;
        final TextInputConfigurator textInputConfigurator = format.createRule();
        textInputConfigurator.configure(fragment.binding.inputLayout, fragment.binding.textEdit);
        // The rule is applied on the line above first, so the text is read and submitted after the
        // field has been set up for the new format.
        fragment.viewModel.submitText(format, AppHelpers.getTrimmedText(fragment.binding.textEdit), false);
    }

    public TextResultConsumer(final UpsertTextBarcodeFragment fragment) {
        this.fragment = fragment;
    }
}
