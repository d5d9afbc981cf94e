/*
 * Listens for navigation destination changes and shows or hides two toolbar menu items, the search
 * and filter entries, in the drawer binding held by the presenter's fragment.
 */
package ab.barcodereader.main.actions;

import ab.barcodereader.R;
import app.ui.binding.MainDrawerBinding;
import ab.barcodereader.main.NavigationDrawerPresenter;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class DestinationMenuListener implements NavController.OnDestinationChangedListener {
    public final NavigationDrawerPresenter presenter;

    public DestinationMenuListener(NavigationDrawerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        NavigationDrawerPresenter presenter = this.presenter;
        // Search and filter menu items are only shown on the barcode history screen
        boolean visible;
        // Any other destination hides both items, and because the listener runs on every change,
        // the items come back only when this screen is reached again.
        if (destination.getId() == R.id.barcode_history_fragment) {
            visible = true;
        } else {
            visible = false;
        }
        ((MainDrawerBinding) presenter.fragment.binding).content.toolbar.getMenu().findItem(R.id.menu_item_open_search_barcodes_screen).setVisible(visible);
        ((MainDrawerBinding) presenter.fragment.binding).content.toolbar.getMenu().findItem(R.id.menu_item_open_barcode_filters_screen).setVisible(visible);
    }
}
