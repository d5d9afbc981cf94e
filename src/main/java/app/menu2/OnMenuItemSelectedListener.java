/*
 * A callback that returns whether the selected menu item was handled.
 */
package app.menu2;

import android.view.MenuItem;

public interface OnMenuItemSelectedListener {

    boolean onMenuItemSelected(MenuItem item);
}
