/*
 * Stateless view action, shared through INSTANCE, that shows the deleted_successfully string
 * through the fragment's showError. The renderer must be the DisplayBarcodeFragment, or the casts
 * throw.
 */
package app.barcode.display;

import ab.barcodereader.R;
import ab.barcodereader.barcode.ui.DisplayBarcodeFragment;

import app.mvi.viewmodel.ViewAction;
import app.mvi.viewmodel.ViewStateRenderer;
import app.ui.text.StringResourceText;

public final class DeletedSuccessAction implements ViewAction {

    public static final DeletedSuccessAction INSTANCE = new DeletedSuccessAction();

    @Override
    public void apply(ViewStateRenderer renderer) {
        ((DisplayBarcodeFragment) (BarcodeFragmentEvents) renderer)
                .showError(new StringResourceText(R.string.deleted_successfully));
    }
}
