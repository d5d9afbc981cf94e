/*
 * Handles menu selections by routing the toolbar home item to the click listener in
 * navigationHolder, which can be set or replaced after construction.
 */
package app.menu2;

import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

public class HomeMenuItemHandler implements OnMenuItemSelectedListener {

    public final ActionBar toggle;
    public NavigationClickHolder navigationHolder;

    public HomeMenuItemHandler(ActionBar drawerToggle) {
        toggle = drawerToggle;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (navigationHolder != null && navigationHolder.clickListener != null) {
                navigationHolder.clickListener.onClick(item.getActionView());
            }
            // The home item counts as handled even when no holder or listener is set, so false is
            // returned only for other items.
            return true;
        }
        return false;
    }
}
