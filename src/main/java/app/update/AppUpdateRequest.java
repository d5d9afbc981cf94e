/*
 * Event asking to act on the current update state. It carries the Activity and request code that
 * FlexibleUpdateState passes to the update handler.
 */
package app.update;

import android.app.Activity;

import app.mvi.viewmodel.ViewEvent;

/**
 * Запрос обновления приложения.
 */
public class AppUpdateRequest extends ViewEvent {
    public final Activity activity;
    public final int requestCode;

    public AppUpdateRequest(Activity activity, int requestCode) {
        super(101);
        this.activity = activity;
        this.requestCode = requestCode;
    }
}
