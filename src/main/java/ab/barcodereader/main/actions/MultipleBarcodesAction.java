package ab.barcodereader.main.actions;

import ab.barcodereader.R;
import ab.barcodereader.main.MainFragment;
import app.mvi.viewmodel.ViewAction;
import app.mvi.viewmodel.ViewStateRenderer;
import app.ui.binding.MainDrawerBinding;

/**
 * Several barcodes found in an image, all already stored: the main screen's options come back and
 * the History tab lists them.
 */
public final class MultipleBarcodesAction implements ViewAction {
    public static final MultipleBarcodesAction INSTANCE = new MultipleBarcodesAction();

    @Override
    public void apply(ViewStateRenderer instance) {
        EmptyListAction.INSTANCE.apply(instance);
        ((MainDrawerBinding) ((MainFragment) instance).binding).content.bottomNavigation.setSelectedItemId(R.id.barcode_history_fragment);
    }
}
