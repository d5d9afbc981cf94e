package app.recycler.adapter.listener;

import android.view.ActionMode;

/**
 * The screen that hosts a selectable recycler list, as its action mode sees it.
 */
public interface AdapterCallback {

    /**
     * Starts a contextual action mode on the host screen; null when it could not be started.
     */
    ActionMode startActionMode(ActionMode.Callback callback);
}
