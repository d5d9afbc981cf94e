/*
 * Recolours the window's status bar while an action mode is open and puts the earlier colour back
 * when it ends. onCreateActionMode saves the current colour before applying actionModeColor, and
 * onDestroyActionMode writes the saved value back, so create and destroy must come in pairs: a
 * second create with no destroy between would save actionModeColor as the colour to restore. It
 * adds no menu items and handles no clicks. window and actionModeColor are public fields that must
 * be set before the mode starts, and onDestroy drops the window.
 */
package ab.barcodereader.barcode.history.ui.actionmode;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import androidx.annotation.ColorInt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import e.b.a.b.g.lifecycle.LifecycleHelper;
import e.b.a.b.g.lifecycle.LifecycleListener;
import e.b.a.b.g.activity.ActivityProvider;
import lib.android.support.base.widget.recycler.actionmode.SelectionActionModeCallback;
import lib.android.support.base.widget.recycler.actionmode.SelectionCountHelper;
import app.selection.keys.SelectionCount;

public class StatusBarColorActionModeCallback implements SelectionActionModeCallback, LifecycleListener {

    /**
     * Packed ARGB colour value, not a resource id.
     */
    @ColorInt
    public int actionModeColor;
    public Window window;

    /**
     * Holds the colour from mode creation until mode destruction.
     */
    public int previousStatusBarColor;

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Read before writing, because after setStatusBarColor the old colour cannot be recovered
        // from the window.
        previousStatusBarColor = window.getStatusBarColor();
        window.setStatusBarColor(actionModeColor);
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        window.setStatusBarColor(previousStatusBarColor);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // False reports that neither the menu nor the mode was updated.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // No item is handled here, so every click is reported as unhandled.
        return false;
    }

    @Override
    public void onSelectionChanged(SelectionCount selection) {
        SelectionCountHelper.onSelectionChanged(this, selection);
    }

    @Override
    public void onDestroy() {
        // After this, neither action-mode callback may run, because both use the window.
        window = null;
    }

    @Override
    public void register(ActivityProvider activityProvider) {
        // Registration makes the annotated lifecycle methods below receive events.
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
