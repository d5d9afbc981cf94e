/*
 * Turns off pull-to-refresh on a SwipeRefreshLayout while an action mode is open and turns it back
 * on when the mode ends, so a swipe during selection cannot start a refresh. Preparation and item
 * clicks go to ActionModeDefaults, selection counts to SelectionCountHelper and lifecycle events
 * to LifecycleHelper, each with this callback. swipeRefreshLayout is a public field that must be
 * set before the mode starts, and onDestroy nulls it.
 */
package ab.barcodereader.barcode.history.ui.actionmode;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import e.b.a.b.g.lifecycle.LifecycleHelper;
import e.b.a.b.g.lifecycle.LifecycleListener;
import e.b.a.b.g.activity.ActivityProvider;
import lib.android.support.base.widget.recycler.actionmode.ActionModeDefaults;
import lib.android.support.base.widget.recycler.actionmode.SelectionActionModeCallback;
import lib.android.support.base.widget.recycler.actionmode.SelectionCountHelper;
import app.selection.keys.SelectionCount;

public class SwipeRefreshActionModeCallback implements SelectionActionModeCallback, LifecycleListener {

    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // True lets the action mode start; the layout stays disabled until onDestroyActionMode.
        swipeRefreshLayout.setEnabled(false);
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Re-enabled without condition, so a layout that was already disabled before the mode
        // began ends up enabled.
        swipeRefreshLayout.setEnabled(true);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Preparation uses the library defaults rather than any behaviour of this class.
        return ActionModeDefaults.onPrepareActionMode(this, mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Clicks also use the defaults, since this callback owns no menu items.
        return ActionModeDefaults.onActionItemClicked(this, mode, item);
    }

    @Override
    public void onSelectionChanged(SelectionCount selection) {
        SelectionCountHelper.onSelectionChanged(this, selection);
    }

    @Override
    public void onDestroy() {
        // Action-mode callbacks must not run after this, because both use the layout.
        swipeRefreshLayout = null;
    }

    @Override
    public void register(ActivityProvider activityProvider) {
        // Registering as an observer routes lifecycle events to the annotated methods below.
        activityProvider.getLifecycle().addObserver(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        LifecycleHelper.onAnyEvent(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        LifecycleHelper.onCreate(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LifecycleHelper.onPause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LifecycleHelper.onResume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LifecycleHelper.onStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LifecycleHelper.onStop(this);
    }
}
