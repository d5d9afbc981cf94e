package app.doodle.commons.navigation;

import ab.barcodereader.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.doodle.commons.core.BaseActivity;
import app.menu2.ActionCallback;
import app.ui.binding3.NavigationActivityBinding;

import b.j.b.TaskStackBuilder;
import b.j.b.f_2;
import b.m.DataBindingUtil;
import b.q.b.BackStackRecord;
import b.q.b.Fragment;
import b.q.b.FragmentManager;
import b.w.NavDeepLinkRequest;
import b.w.NavDestination;
import b.w.NavGraph;

import java.util.ArrayDeque;

/**
 * Hosts a NavHostFragment in R.id.nav_host_fragment; subclasses choose its graph by overriding
 * getGraphId.
 */
public class NavigationActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NavigationActivityBinding binding = DataBindingUtil.setContentView(this,
                R.layout.navigation_activity
        );

        // Create & add the NavHostFragment if one hasn't already been created.
        if (savedInstanceState == null && getGraphId() != null) {
            // The null check above guards this unboxing; a graph id of 0 adds the host with no
            // arguments.
            int graphId = getGraphId();
            Bundle args;
            if (graphId != 0) {
                args = new Bundle();
                // This is the argument key NavHostFragment reads its graph resource from.
                args.putInt("android-support-nav:fragment:graphId", graphId);
            } else {
                args = null;
            }
            NavHostFragment navHostFragment = new NavHostFragment();
            if (args != null) {
                navHostFragment.setArguments(args);
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.h(R.id.nav_host_fragment, navHostFragment);
            transaction.q(navHostFragment);
            // 4097 = FragmentTransaction.TRANSIT_FRAGMENT_OPEN
            transaction.mTransition = 4097;
            transaction.d();
        }

    }

    /**
     * Returning null skips creating the host fragment, so subclasses must override this to get a
     * navigation host.
     */
    public Integer getGraphId() {
        return null;
    }

    /**
     * With more than one destination on the back stack this pops; otherwise it relaunches the task
     * at the nearest parent that isn't entered through the current destination.
     */
    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = f_2.x(this, R.id.nav_host_fragment);

        if (navController.getDestinationCountOnBackStack() == 1) {
            // Only one entry: rebuild the parent task stack instead of popping
            NavDestination currentDestination = navController.getCurrentDestination();
            int destinationId = currentDestination.mId;
            NavGraph parent = currentDestination.mParent;
            // Climbs while each graph starts at the destination just left; reaching the root
            // without a match returns false.
            while (parent != null) {
                if (parent.mStartDestId != destinationId) {
                    Bundle args = new Bundle();
                    Activity activity = navController.mActivity;
                    // Only an intent carrying data is forwarded and matched against the graph, so
                    // its deep link arguments travel with the relaunch.
                    if (activity != null && activity.getIntent() != null
                            && navController.mActivity.getIntent().getData() != null) {
                        args.putParcelable("android-support-nav:controller:deepLinkIntent",
                                navController.mActivity.getIntent());
                        NavDestination.DeepLinkMatch match = navController.mGraph.matchDeepLink(
                                new NavDeepLinkRequest(navController.mActivity.getIntent()));
                        if (match != null) {
                            args.putAll(match.mDestination.addInDefaultArgs(match.mMatchingArgs));
                        }
                    }

                    Context context = navController.mContext;
                    Intent intent;
                    // Relaunches the same activity class when the controller's context is an
                    // activity; otherwise uses the launch intent, or an empty intent if the
                    // package has none.
                    if (context instanceof Activity) {
                        intent = new Intent(context, context.getClass());
                    } else {
                        intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                        if (intent == null) {
                            intent = new Intent();
                        }
                    }
                    // NEW_TASK with CLEAR_TASK replaces the current task instead of stacking on
                    // top of it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    NavGraph graph = navController.mGraph;
                    if (graph == null) {
                        throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                    }

                    // Breadth-first search of the graph for the parent destination
                    int parentId = parent.mId;
                    ArrayDeque<NavDestination> possibleDestinations = new ArrayDeque<>();
                    possibleDestinations.add(graph);
                    NavDestination parentDestination = null;
                    // Stops at the first destination whose id matches; nested graphs enqueue their
                    // children, so a parent at any depth is found.
                    while (!possibleDestinations.isEmpty() && parentDestination == null) {
                        NavDestination destination = possibleDestinations.poll();
                        if (destination.mId == parentId) {
                            parentDestination = destination;
                        } else if (destination instanceof NavGraph) {
                            for (NavDestination child : (NavGraph) destination) {
                                possibleDestinations.add(child);
                            }
                        }
                    }
                    // A parent id absent from the current graph cannot be relaunched, so this
                    // fails instead of building an empty deep link.
                    if (parentDestination == null) {
                        String displayName = NavDestination.getDisplayName(context, parentId);
                        throw new IllegalArgumentException("Navigation destination " + displayName
                                + " cannot be found in the navigation graph " + graph);
                    }

                    intent.putExtra("android-support-nav:controller:deepLinkIds", parentDestination.buildDeepLinkIds());
                    intent.putExtra("android-support-nav:controller:deepLinkExtras", args);
                    // This fails only if the id array itself was null.
                    if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                        throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                    }

                    TaskStackBuilder taskStackBuilder = new TaskStackBuilder(context);
                    taskStackBuilder.c(new Intent(intent));
                    // Every intent in the rebuilt stack carries the original intent, so each
                    // activity can read how the task was entered.
                    for (int i = 0; i < taskStackBuilder.mIntents.size(); i++) {
                        taskStackBuilder.mIntents.get(i).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                    }
                    taskStackBuilder.startActivities();

                    // The current activity is finished so Back from the rebuilt stack does not
                    // return to it.
                    Activity currentActivity = navController.mActivity;
                    if (currentActivity != null) {
                        currentActivity.finish();
                    }
                    return true;
                }
                // The graph just checked becomes the destination compared against its own parent's
                // start.
                destinationId = parent.mId;
                parent = parent.mParent;
            }
            return false;
        }

        return navController.popBackStack();
    }


    /**
     * If the first child of the nav host implements ActionCallback, Back is handed to it entirely
     * and default handling is skipped.
     */
    @Override
    public void onBackPressed() {
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        if (navHostFragment != null) {
            Fragment currentFragment =
                    navHostFragment.getChildFragmentManager().getFragments().get(0);
            if (currentFragment instanceof ActionCallback) {
                // If the child implements the helper, call it
                ((ActionCallback) currentFragment).execute();
                return;
            }
        }
        super.onBackPressed();
    }
}
