/*
 * Click handler that toggles the navigation drawer in the presenter's fragment binding, closing an
 * open start drawer and opening it otherwise.
 */
package ab.barcodereader.main.actions;

import app.ui.binding.MainDrawerBinding;
import ab.barcodereader.main.NavigationDrawerPresenter;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerToggleClickListener implements View.OnClickListener {
    public final NavigationDrawerPresenter presenter;

    public DrawerToggleClickListener(NavigationDrawerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        NavigationDrawerPresenter presenter = this.presenter;
        // 8388611 is Gravity.START: close the start drawer if open, else open it
        DrawerLayout drawerLayout = ((MainDrawerBinding) presenter.fragment.binding).drawer;
        if (drawerLayout.isDrawerOpen(8388611)) {
            ((MainDrawerBinding) presenter.fragment.binding).drawer.closeDrawers();
        } else {
            DrawerLayout layout = ((MainDrawerBinding) presenter.fragment.binding).drawer;
            // The true argument animates the opening.
            layout.openDrawer(8388611, true);
        }
    }
}
