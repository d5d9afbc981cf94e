/*
 * Stateless view action, shared through INSTANCE, that makes the main fragment's nav controller
 * follow the action to the barcode search screen, with no arguments.
 */
package ab.barcodereader.main.actions;

import ab.barcodereader.R;
import ab.barcodereader.main.MainFragment;
import app.mvi.viewmodel.ViewAction;
import app.mvi.viewmodel.ViewStateRenderer;

public final class OpenBarcodeSearchAction implements ViewAction {
    public static final OpenBarcodeSearchAction INSTANCE = new OpenBarcodeSearchAction();

    @Override
    public final void apply(ViewStateRenderer renderer) {
        ((MainFragment) ((MainFragmentView) renderer)).getNavController().navigate(R.id.action_mainFragment_to_barcodeSearchFragment2);
    }
}
