/*
 * Given the nav controller, wires the bottom navigation view from the fragment's drawer binding to
 * it, so that selecting an item navigates and the selected item follows the current destination.
 */
package ab.barcodereader.main.actions;

import app.ui.binding.MainDrawerBinding;
import ab.barcodereader.common.fragment.BaseFragment;
import ab.barcodereader.main.MainFragment;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.function.Consumer;

import java.lang.ref.WeakReference;

public final class NavControllerBinder implements Consumer {
    public final MainFragment fragment;

    public NavControllerBinder(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        BaseFragment fragment = this.fragment;
        NavController controller = (NavController) obj;
        // The view is taken from the binding, so the fragment's binding must already be set when
        // this runs.
        BottomNavigationView bottomNavigation = ((MainDrawerBinding) fragment.binding).content.bottomNavigation;
        // Hooks the bottom navigation up to the nav controller
        NavigationUI.setupWithNavController(bottomNavigation, controller);
        // Reselecting the item that is already selected is routed to the shared singleton
        // listener.
        bottomNavigation.setOnItemReselectedListener(SingletonListener.INSTANCE);
    }
}
