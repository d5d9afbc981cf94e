/*
 * ViewAction that navigates MainFragment to barcodeId through NavigateToFragmentConsumer when the
 * fragment yields a NavController, and does nothing otherwise. The renderer must be a
 * MainFragment.
 */
package ab.barcodereader.main.actions;

import ab.barcodereader.main.MainFragment;
import app.mvi.viewmodel.ViewAction;
import app.mvi.viewmodel.ViewStateRenderer;

public final class ShowBarcodeAction implements ViewAction {
    public final Integer barcodeId;

    public ShowBarcodeAction(Integer barcodeId) {
        this.barcodeId = barcodeId;
    }

    @Override
    public void apply(ViewStateRenderer instance) {
        ((MainFragment) instance).findNavController().ifPresent(new NavigateToFragmentConsumer(barcodeId));
    }
}
