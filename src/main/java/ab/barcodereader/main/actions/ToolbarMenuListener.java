/*
 * Handles toolbar menu clicks on the main screen. The search item navigates to the barcode search
 * screen, and the filters item sends HistoryEvent.OPEN_FILTERS to the fragment's view model. The
 * return value tells the Toolbar whether the click was consumed, and only these two ids return
 * true.
 */
package ab.barcodereader.main.actions;

import ab.barcodereader.R;
import ab.barcodereader.main.MainFragment;
import ab.barcodereader.main.history.HistoryEvent;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;

import app.navigation.wrapper.NavControllerWrapper;

public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
    public final MainFragment fragment;

    public ToolbarMenuListener(final MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(final MenuItem menuItem) {
        final int itemId = menuItem.getItemId();
        boolean handled = true;
        if (itemId == R.id.menu_item_open_search_barcodes_screen) {
            // Search navigates through NavControllerWrapper, built from D0() and the fragment's
            // NavController.
            new NavControllerWrapper(fragment.D0(), NavHostFragment.findNavController(fragment))
                    .navigate(R.id.action_mainFragment_to_barcodeSearchFragment2);
        } else if (menuItem.getItemId() == R.id.menu_item_open_barcode_filters_screen) {
            // Filters go through the view model as an event instead of navigating from here.
            fragment.viewModel.onEvent(HistoryEvent.OPEN_FILTERS);
        } else {
            // Any other item returns false, so the click is reported as not consumed.
            handled = false;
        }
        return handled;
    }
}
