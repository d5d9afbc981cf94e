/*
 * Drives the contextual action-mode menu over the barcode history list: it inflates the menu when
 * the mode starts and turns each tapped item into a selection change on the adapter, an IdsRequest
 * with the selected ids sent to the view model, or a deletion confirmation dialog.
 * selectionAdapter and actionListener are public fields assigned from outside and must be set
 * before items are tapped, while context is filled in by register. Lifecycle events are forwarded
 * to LifecycleHelper, and onDestroy clears the selection and drops the adapter and context.
 */
package ab.barcodereader.barcode.history.ui.actionmode;

import app.ui.confirm.ConfirmDeletionDialog;
import app.history.actionmode.HistoryActionModeListener;
import app.history.request.IdsRequest;
import app.mvi.viewmodel.BaseViewModel;

import ab.barcodereader.R;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.zaltaza.android.wheelie.yara.selection.SelectionRecyclerViewAdapter;

import e.b.a.b.g.lifecycle.LifecycleHelper;
import e.b.a.b.g.lifecycle.LifecycleListener;
import e.b.a.b.g.activity.ActivityProvider;
import lib.android.support.base.widget.recycler.actionmode.SelectionActionModeCallback;
import lib.android.support.base.widget.recycler.actionmode.SelectionCountHelper;
import app.selection.keys.SelectionCount;

import java.util.List;

public class BarcodeHistoryActionModeMenu implements LifecycleListener, SelectionActionModeCallback {

    /**
     * Dialog that delete shows; set once by the constructor.
     */
    public final ConfirmDeletionDialog dialogHelper;
    /**
     * Set by register and nulled by onDestroy; delete hands it to the dialog, so deletion needs
     * register to have run first.
     */
    public Context context;

    /**
     * Source of the selected ids and target of selectAll and clearSelection; every item handler
     * except delete reads it.
     */
    public SelectionRecyclerViewAdapter<?> selectionAdapter;
    /**
     * Receives every IdsRequest built by the share and favourite handlers.
     */
    public BaseViewModel<?, ?> actionListener;
    /**
     * The action mode this menu is shown in, kept so a confirmed deletion can end it.
     */
    public ActionMode actionMode;

    public BarcodeHistoryActionModeMenu(ConfirmDeletionDialog dialogHelper) {
        this.dialogHelper = dialogHelper;
    }

    @Override
    public void register(ActivityProvider activityProvider) {
        // Adding this as an observer is what makes the @OnLifecycleEvent methods below receive
        // events.
        activityProvider.getLifecycle().addObserver(this);
        context = activityProvider.getContext();
    }

    public final List<Long> getSelectedIds() {
        // Unchecked cast that assumes the adapter's selected items are Long ids; because of
        // erasure a wrong element type fails only later, when an element is read as a Long.
        return (List<Long>) selectionAdapter.getSelectedItems();
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Each known item returns true once handled, and any other id returns false, which leaves
        // the click unhandled.
        int itemId = item.getItemId();
        if (itemId == R.id.add_to_fav) {
            addToFav();
            return true;
        } else if (itemId == R.id.remove_from_fav) {
            removeToFav();
            return true;
        } else if (itemId == R.id.share_text_menu_item) {
            shareAsText();
            return true;
        } else if (itemId == R.id.share_image_menu_item) {
            shareAsImage();
            return true;
        } else if (itemId == R.id.delete_menu_item) {
            delete();
            return true;
        } else if (itemId == R.id.select_all_menu_item) {
            selectAll();
            return true;
        }
        return false;
    }

    private void selectAll() {
        selectionAdapter.selectAll();
    }

    private void shareAsImage() {
        // The first argument is the request code that tells the view model what to do: 4 shares as
        // image, 3 as text, 2 removes from favourites and 1 adds to them.
        actionListener.onEvent(new IdsRequest(4, getSelectedIds()));
    }

    private void shareAsText() {
        actionListener.onEvent(new IdsRequest(3, getSelectedIds()));
    }

    private void removeToFav() {
        actionListener.onEvent(new IdsRequest(2, getSelectedIds()));
    }

    private void addToFav() {
        actionListener.onEvent(new IdsRequest(1, getSelectedIds()));
        // Only adding to favourites clears the selection afterwards; the other requests leave it
        // in place.
        selectionAdapter.clearSelection();
    }

    private void delete() {
        // Deletion sends no request here; the dialog gets this menu wrapped in a
        // HistoryActionModeListener, which acts on the answer.
        dialogHelper.show(context, true, true, new HistoryActionModeListener((this)));
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        actionMode = mode;
        // Returning true lets the action mode start with this menu; false would cancel it.
        mode.getMenuInflater().inflate(R.menu.barcode_history_fragment_action_mode, menu);
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // True reports the mode as updated, even though nothing is changed here.
        return true;
    }

    @Override
    public void onDestroy() {
        // The selection is cleared before the reference is dropped, because once it is null the
        // adapter can no longer be reached.
        selectionAdapter.clearSelection();
        selectionAdapter = null;
        context = null;
    }

    @Override
    public void onSelectionChanged(SelectionCount selection) {
        // Selection-count changes go to the shared helper with this callback.
        SelectionCountHelper.onSelectionChanged(this, selection);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        // All lifecycle methods below just pass the event to LifecycleHelper with this listener.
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
