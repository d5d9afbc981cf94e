/*
 * Hosts a navigation graph in one activity. On first creation it sets the data-bound layout and,
 * when getGraphId gives a value, puts a new NavHostFragment into the nav_host_fragment container
 * as the primary navigation fragment. Up navigation goes to the controller for that same
 * container. A back press is first offered to the host's first child fragment if it implements
 * ActionCallback. The base getGraphId returns null, so a subclass must override it before any host
 * fragment is added.
 */
package app.doodle.commons.navigation;

import ab.barcodereader.R;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.doodle.commons.core.BaseActivity;
import app.menu2.ActionCallback;
import app.ui.binding3.NavigationActivityBinding;

import b.j.b.f_2;

public class NavigationActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NavigationActivityBinding binding = DataBindingUtil.setContentView(this,
                R.layout.navigation_activity
        );

        // Create & add the NavHostFragment if one hasn't already been created.
        if (savedInstanceState == null && getGraphId() != null) {
            int graphId = getGraphId();
            Bundle args;
            // A graph id of 0 leaves the host with no arguments, so no graph is set from here.
            if (graphId != 0) {
                args = new Bundle();
                // This is the argument key that NavHostFragment reads to pick up its graph.
                args.putInt("android-support-nav:fragment:graphId", graphId);
            } else {
                args = null;
            }
            NavHostFragment navHostFragment = new NavHostFragment();
            if (args != null) {
                navHostFragment.setArguments(args);
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.nav_host_fragment, navHostFragment);
            // As primary navigation fragment, the host's child fragment manager gets system back
            // handling before the activity does.
            transaction.setPrimaryNavigationFragment(navHostFragment);
            // 4097 = FragmentTransaction.TRANSIT_FRAGMENT_OPEN
            transaction.setTransition(4097);
            transaction.commit();
        }

    }

    /**
     * Returns null here, which skips host creation in onCreate. A subclass returning 0 gets a host
     * fragment with no graph.
     */
    public Integer getGraphId() {
        return null;
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = f_2.x(this, R.id.nav_host_fragment);
        return navController.navigateUp();
    }


    @Override
    public void onBackPressed() {
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        if (navHostFragment != null) {
            // Only the first fragment in the host's child manager is checked. An empty list gives
            // null, which fails the instanceof test and falls through to the default handling.
            Fragment currentFragment =
                    navHostFragment.getChildFragmentManager().getFragments().isEmpty() ? null
                            : navHostFragment.getChildFragmentManager().getFragments().get(0);
            if (currentFragment instanceof ActionCallback) {
                // If the child implements the helper, call it
                ((ActionCallback) currentFragment).execute();
                // Returning here skips super, so the callback fully takes over the back press.
                return;
            }
        }
        super.onBackPressed();
    }
}
