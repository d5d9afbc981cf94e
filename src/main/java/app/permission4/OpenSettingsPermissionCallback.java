/*
 * Receives the result of the app-settings screen and, when the requestor has a pending callback,
 * forwards the result to it through OpenSettingsAction. With no pending callback the result is
 * dropped, so OpenSettingsResultCallback sets one before launching settings.
 */
package app.permission4;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zaltaza.android.wheelie.mayI.OpenAppDetailsPermissionRequestor;

import java.util.Optional;

public final class OpenSettingsPermissionCallback implements ActivityResultCallback<ActivityResult> {

    public final OpenAppDetailsPermissionRequestor requestor;

    public OpenSettingsPermissionCallback(OpenAppDetailsPermissionRequestor requestor) {
        this.requestor = requestor;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        OpenAppDetailsPermissionRequestor requestor = this.requestor;
        Optional.ofNullable(requestor.pendingCallback)
                .ifPresent(new OpenSettingsAction(activityResult));
    }
}
