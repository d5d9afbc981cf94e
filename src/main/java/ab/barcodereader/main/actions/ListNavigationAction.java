/*
 * ViewAction, built from a list of TemporalBarcode items, that applies fixed ViewOptions (true,
 * false, true, null, null) to MainFragment.
 */
package ab.barcodereader.main.actions;

import ab.barcodereader.main.MainFragment;
import app.mvi.viewmodel.ViewAction;
import app.mvi.viewmodel.ViewStateRenderer;
import app.barcode.model.Barcode;
import app.temporal.model.TemporalBarcode;

import java.util.List;

public final class ListNavigationAction implements ViewAction {
    public final List<TemporalBarcode> items;

    public ListNavigationAction(final List<TemporalBarcode> items) {
        this.items = items;
    }

    @Override
    public void apply(ViewStateRenderer instance) {
        // items must hold at least one element: get(0) throws IndexOutOfBoundsException on an
        // empty list, and the state is then never applied.
        final Barcode barcode = items.get(0).barcode;

        ((MainFragment) instance).applyUpdateState(new ViewOptions(true, false, true, null, null));
    }
}
