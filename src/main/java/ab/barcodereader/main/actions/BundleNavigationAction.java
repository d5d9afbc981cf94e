/*
 * View action that, when the main fragment applies it, follows the navigation action to the
 * barcode display activity and passes the stored bundle as that destination's arguments.
 */
package ab.barcodereader.main.actions;

import ab.barcodereader.R;
import ab.barcodereader.main.MainFragment;
import app.mvi.viewmodel.ViewAction;
import app.mvi.viewmodel.ViewStateRenderer;

import android.os.Bundle;

public final class BundleNavigationAction implements ViewAction {
    public final Bundle bundle;

    public BundleNavigationAction(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void apply(ViewStateRenderer renderer) {
        ((MainFragment) ((MainFragmentView) renderer)).getNavController().navigate(R.id.action_mainFragment_to_displayBarcodeActivity, this.bundle);
    }
}
