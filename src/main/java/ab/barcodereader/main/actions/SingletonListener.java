package ab.barcodereader.main.actions;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

/**
 * One shared instance for the bottom navigation: reselecting a tab is ignored.
 */
public final class SingletonListener implements NavigationBarView.OnItemReselectedListener {
    public static final SingletonListener INSTANCE = new SingletonListener();

    /**
     * Selecting the tab already shown does nothing, so its screen is not opened a second time.
     */
    @Override
    public void onNavigationItemReselected(MenuItem item) {
    }
}
