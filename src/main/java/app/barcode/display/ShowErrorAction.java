/*
 * Shows a short snackbar with the unknown_error text and a retry action, anchored on the
 * fragment's main screen layout.
 */
package app.barcode.display;

import ab.barcodereader.R;
import ab.barcodereader.barcode.ui.DisplayBarcodeFragment;

import app.mvi.viewmodel.ViewAction;
import app.mvi.viewmodel.ViewStateRenderer;
import app.ui.binding.MainScreenBinding;
import app.ui.text.StringResourceText;

import com.google.android.material.snackbar.Snackbar;

public final class ShowErrorAction implements ViewAction {

    public static final ShowErrorAction INSTANCE = new ShowErrorAction();

    @Override
    public void apply(ViewStateRenderer renderer) {
        BarcodeFragmentEvents fragmentEvents = (BarcodeFragmentEvents) renderer;
        StringResourceText error = new StringResourceText(R.string.unknown_error);
        StringResourceText action = new StringResourceText(R.string.retry);
        DisplayBarcodeFragment fragment = ((DisplayBarcodeFragment) fragmentEvents);
        // fragment.binding must be a MainScreenBinding, because its root anchors the snackbar.
        MainScreenBinding binding = (MainScreenBinding) fragment.binding;
        Snackbar snackbar = Snackbar.make(binding.root, error.loadText(fragment.D0()),
                Snackbar.LENGTH_SHORT);
        // Retry reuses ShareClickListener, so a tap dispatches a ServiceContextState carrying the
        // tapped view's context.
        snackbar.setAction(action.loadText(fragment.D0()), new ShareClickListener(fragment));
        snackbar.show();
    }
}
