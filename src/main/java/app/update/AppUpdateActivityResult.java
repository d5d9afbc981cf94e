/*
 * Event carrying an activity result's request code and Intent into the update flow.
 * AppUpdateCallable hands both to the update handler.
 */
package app.update;

import android.content.Intent;

import app.mvi.viewmodel.ViewEvent;

/**
 * Событие с результатом запроса обновления приложения
 */
public class AppUpdateActivityResult extends ViewEvent {

    public final int requestCode;
    public final Intent data;

    public AppUpdateActivityResult(int requestCode, Intent data) {
        // 100 differs from the 101 and 103 passed by the other update events.
        super(100);
        this.requestCode = requestCode;
        this.data = data;
    }
}
