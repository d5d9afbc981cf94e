/*
 * Last step of the single-permission chain: turns the raw granted flag into a
 * PermissionGrantResult through the pending request's checkPermission and passes it to the pending
 * callback's onResult.
 */
package app.permission4;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltaza.android.wheelie.mayI.AbstractSinglePermissionRequestor;

import java.util.function.Consumer;

import e.b.a.b.g.activity.ActivityProvider;

public final class SinglePermissionResultAction implements Consumer<ActivityProvider> {

    public final AbstractSinglePermissionRequestor.PendingCallback callback;
    public final Boolean granted;

    public SinglePermissionResultAction(AbstractSinglePermissionRequestor.PendingCallback callback, Boolean granted) {
        this.callback = callback;
        this.granted = granted;
    }

    @Override
    public final void accept(ActivityProvider activityProvider) {
        AbstractSinglePermissionRequestor.PendingCallback callback = this.callback;
        Boolean granted = this.granted;
        // The host's activity lets handlers such as StatefulPermissionHandler read rationale
        // state; FragmentActivityProvider throws here if its fragment is detached.
        AppCompatActivity activity = activityProvider.getActivity();
        PermissionGrantResult result = callback.request.checkPermission(granted, activity);
        callback.callback.onResult(result);
    }
}
