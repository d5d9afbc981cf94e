/*
 * Final step of the multi-permission chain: with a live host, it turns the raw grant map into a
 * MultiplePermissionsGrantResult through the pending request's checkPermissions and hands it to
 * the pending callback's onResult.
 */
package app.permission4;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltaza.android.wheelie.mayI.ManifestMultiplePermissionsRequestor;

import java.util.function.Consumer;

import java.util.Map;
import java.util.Objects;

import e.b.a.b.g.activity.ActivityProvider;

public final class ManifestPermissionResultConsumer implements Consumer<ActivityProvider> {

    public final ManifestMultiplePermissionsRequestor requestor;
    public final Map<String, Boolean> grantResults;

    public ManifestPermissionResultConsumer(ManifestMultiplePermissionsRequestor requestor, Map<String, Boolean> grantResults) {
        this.requestor = requestor;
        this.grantResults = grantResults;
    }

    @Override
    public final void accept(ActivityProvider activityProvider) {
        ManifestMultiplePermissionsRequestor requestor = this.requestor;
        Map<String, Boolean> grantResults = this.grantResults;
        // Fails with NullPointerException if built without a requestor.
        Objects.requireNonNull(requestor);

        AppCompatActivity activity = activityProvider.getActivity();
        // The activity lets each handler query rationale state; pendingCallback is read again
        // here, relying on it being unchanged since ManifestPermissionRequestCallback checked it.
        MultiplePermissionsGrantResult result = requestor.pendingCallback.request.checkPermissions(grantResults, activity);
        requestor.pendingCallback.callback.onResult(result);
    }
}
