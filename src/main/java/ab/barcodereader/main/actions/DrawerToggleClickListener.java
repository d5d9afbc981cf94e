package ab.barcodereader.main.actions;

import app.ui.binding.MainDrawerBinding;
import ab.barcodereader.main.NavigationDrawerPresenter;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Toolbar click handler that toggles the start drawer.
 */
public final class DrawerToggleClickListener implements View.OnClickListener {
    public final NavigationDrawerPresenter presenter;

    public DrawerToggleClickListener(NavigationDrawerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        NavigationDrawerPresenter presenter = this.presenter;
        // 8388611 is Gravity.START: close the start drawer if open, else open it
        DrawerLayout drawerLayout = ((MainDrawerBinding) presenter.fragment.binding).drawerLayout;
        View drawerView = drawerLayout.e(8388611);
        // A missing start drawer counts as closed, so the open branch then throws below.
        if (drawerView != null ? drawerLayout.m(drawerView) : false) {
            ((MainDrawerBinding) presenter.fragment.binding).drawerLayout.b();
        } else {
            // Looks the drawer up again from the binding, not from the lookup above.
            DrawerLayout layout = ((MainDrawerBinding) presenter.fragment.binding).drawerLayout;
            View startDrawer = layout.e(8388611);
            if (startDrawer == null) {
                // The layout must contain a drawer with start gravity, or every click that reaches
                // here throws IllegalArgumentException.
                throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.j(8388611));
            }
            layout.p(startDrawer, true);
        }
    }
}
