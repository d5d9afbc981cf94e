/*
 * Builds the UI update after text is submitted. The result is a composite of two listeners: a
 * visibility state for the pick button, true when any copied text exists, and an error state for
 * the input layout. Both are built in call() on the calling thread, which includes the clipboard
 * lookup.
 */
package app.barcode.text;

import ab.barcodereader.R;
import ab.barcodereader.barcode.create.upsert.text.UpsertTextBarcodeViewModel;

import app.barcode.format2.BarcodeFormat;
import app.lifecycle.LifecycleListener;

import timber.log.Timber;

import java.util.concurrent.Callable;

public final class TextValidationCallable implements Callable {

    public final UpsertTextBarcodeViewModel viewModel;

    public final BarcodeFormat barcode;

    public final String contents;

    public final boolean afterTextChanged;

    @Override
    public final Object call() {
        final UpsertTextBarcodeViewModel viewModel = this.viewModel;
        final BarcodeFormat barcode = this.barcode;
        final String contents = this.contents;
        final boolean afterTextChanged = this.afterTextChanged;

        return new LifecycleListener.CompositeLifecycleListener(new LifecycleListener[]{
            lifecycleListener(viewModel), errorLifecycle(viewModel, barcode, contents, afterTextChanged)
        });
    }

    public TextValidationCallable(
        final UpsertTextBarcodeViewModel viewModel,
        final BarcodeFormat barcode, final String contents, final boolean afterTextChanged
    ) {
        this.viewModel = viewModel;
        this.barcode = barcode;
        this.contents = contents;
        this.afterTextChanged = afterTextChanged;
    }

    private static LifecycleListener lifecycleListener(final UpsertTextBarcodeViewModel viewModel) {
        boolean result = !viewModel.validator.getCopiedTexts().isEmpty();
        Timber.d("isTextCopied result=%b", result);

        return new TextVisibilityState(result);
    }

    private static TextErrorState errorLifecycle(
        final UpsertTextBarcodeViewModel viewModel,
        final BarcodeFormat barcode, final String contents, final boolean afterTextChanged
    ) {
        // The error stays null unless the text changed, the contents are non-empty and a format is
        // present, and a null error makes TextErrorState clear the field.
        CharSequence error = null;

        // Validate only after the user changed the text
        if (afterTextChanged) {
            // Empty contents skip validation, so after the user clears the field any error is
            // removed rather than raised.
            if (!contents.isEmpty()) {
                // A null format also leaves no error. A validator may return "", which skips the
                // prefix below and becomes an empty error.
                error = barcode != null ? barcode.createEditor(viewModel.context).validate(contents) : null;
                if (error != null && error.length() > 0) {
                    // For example, a validator message "too long" becomes the localized error
                    // label, then ": ", then "too long".
                    error = String.format("%s: %s", viewModel.context.getString(R.string.error), error);
                }
            }
        }

        TextErrorState errorState = new TextErrorState(error);
        // The error state is logged through its toString, under the key "error".
        Timber.d("format=%s contents=%s afterTextChanged=%b error=%s", barcode, contents, afterTextChanged, errorState);

        return errorState;
    }
}
