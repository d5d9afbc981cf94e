/*
 * Stateless view action that shows the unknown_error string on a DisplayBarcodeFragment. It has no
 * fields, so one shared instance serves every use.
 */
package app.barcode.display;

import ab.barcodereader.R;
import ab.barcodereader.barcode.ui.DisplayBarcodeFragment;

import app.mvi.viewmodel.ViewAction;
import app.mvi.viewmodel.ViewStateRenderer;

import app.ui.text.StringResourceText;

public final class ShowUnknownErrorAction implements ViewAction {
    public static final ShowUnknownErrorAction instance = new ShowUnknownErrorAction();

    /**
     * The renderer cast throws ClassCastException for any renderer type other than
     * DisplayBarcodeFragment.
     */
    @Override
    public void apply(ViewStateRenderer renderer) {
        ((DisplayBarcodeFragment) renderer).showError(new StringResourceText(R.string.unknown_error));
    }
}
