/*
 * Stateless shared view action that pushes a ViewOptions update to the main fragment carrying the
 * no-barcodes-found message text, with flags true, false and true and no fifth value.
 */
package ab.barcodereader.main.actions;

import ab.barcodereader.R;
import ab.barcodereader.main.MainFragment;
import app.mvi.viewmodel.ViewAction;
import app.mvi.viewmodel.ViewStateRenderer;
import app.ui.text.StringResourceText;

public final class ShowNoBarcodesAction implements ViewAction {
    public static final ShowNoBarcodesAction INSTANCE = new ShowNoBarcodesAction();

    @Override
    public final void apply(ViewStateRenderer renderer) {
        ((MainFragment) ((MainFragmentView) renderer)).applyUpdateState(new ViewOptions(true, false, true, new StringResourceText(R.string.no_barcodes_found), null));
    }
}
