/*
 * Delivers one stored ActivityResult to whichever ActivityResultCallback it is given;
 * OpenSettingsPermissionCallback uses it to pass the settings screen's result to the requestor's
 * pending callback.
 */
package app.permission4;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.function.Consumer;

public final class OpenSettingsAction implements Consumer<ActivityResultCallback<? super ActivityResult>> {

    public final ActivityResult callback;

    public OpenSettingsAction(ActivityResult callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(ActivityResultCallback<? super ActivityResult> callback) {
        ActivityResult callback1 = this.callback;
        callback.onActivityResult(callback1);
    }
}
