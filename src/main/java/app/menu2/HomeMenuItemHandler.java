package app.menu2;

import android.view.MenuItem;

import b.b.c.a_2;

public class HomeMenuItemHandler implements OnMenuItemSelectedListener {

    public final a_2 toggle;
    public NavigationClickHolder navigationHolder;

    public HomeMenuItemHandler(a_2 drawerToggle) {
        toggle = drawerToggle;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        // Home counts as handled even when no listener is attached. Every other item returns
        // false.
        if (item.getItemId() == android.R.id.home) {
            if (navigationHolder != null && navigationHolder.clickListener != null) {
                navigationHolder.clickListener.onClick(item.getActionView());
            }
            return true;
        }
        return false;
    }
}
