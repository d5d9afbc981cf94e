package app.action;

import android.content.Context;

import app.permission4.PermissionLifecycleObserver;

/**
 * Action executed by view click post scan action
 */
public interface Action {

    /**
     * Run action
     *
     * @param context           activity context
     * @param permissionQueuing permission queuing callback
     */
    void run(Context context, PermissionLifecycleObserver permissionQueuing);
}
