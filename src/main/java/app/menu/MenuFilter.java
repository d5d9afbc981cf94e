/*
 * Copies the checked items of an Android Menu, including nested sub-menus, into the filter lists
 * of a FilterState passed in as a FilterTarget.
 */
package app.menu;

import app.calendar.picker.ui.FilterState;

import ab.barcodereader.R;

import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

public class MenuFilter {

    public final Menu menu;

    public MenuFilter(Menu menu) {
        this.menu = menu;
    }

    // Stores the id of each checked item in the list of its group, then walks sub-menus.
    public void applyToMenu(FilterTarget target) {

        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isChecked()){

                MenuItem item = menu.getItem(i);
                // The cast runs only once a checked item is found, so a menu with nothing checked
                // accepts any FilterTarget; otherwise the target must be a FilterState.
                FilterState filterState = (FilterState) target;

                ArrayList<Integer> statusFilters = filterState.statusFilters;
                ArrayList<Integer> timeFilters = filterState.timeFilters;
                ArrayList<Integer> sortFilters = filterState.sortFilters;

                int itemId = item.getItemId();
                // Checked items with any other id change nothing.
                switch (itemId) {
                    case R.id.past_time:
                    case R.id.ongoing_time:
                    case R.id.end_time:
                        // Only slot 0 is written, so each list must hold at least one element, and
                        // a later checked item of the same group overwrites an earlier one.
                        statusFilters.set(0, itemId);
                        break;
                    case R.id.oldest_first:
                        sortFilters.set(0, itemId);
                        break;
                    case R.id.canceled_status:
                    case R.id.confirmed_status:
                    case R.id.tentative_status:
                        timeFilters.set(0, itemId);
                        break;
                }
            }
            // An item with a sub-menu is descended into whether or not it is checked, through a
            // new MenuFilter over that sub-menu and the same target.
            if (menu.getItem(i).hasSubMenu()) {
                new MenuFilter(menu.getItem(i).getSubMenu()).applyToMenu(target);
            }
        }
    }


    public interface FilterTarget {

    }
}
