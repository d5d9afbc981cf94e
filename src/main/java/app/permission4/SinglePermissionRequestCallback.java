/*
 * Entry point of the single-permission result chain: takes the granted flag from the system
 * request and, when the requestor still has a pending callback, passes that callback and the flag
 * to SinglePermissionResultConsumer; otherwise the flag is dropped.
 */
package app.permission4;

import androidx.activity.result.ActivityResultCallback;

import com.zaltaza.android.wheelie.mayI.AbstractSinglePermissionRequestor;

import java.util.Optional;

public final class SinglePermissionRequestCallback implements ActivityResultCallback<Boolean> {

    public final AbstractSinglePermissionRequestor requestor;

    public SinglePermissionRequestCallback(AbstractSinglePermissionRequestor requestor) {
        this.requestor = requestor;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        AbstractSinglePermissionRequestor requestor = this.requestor;
        Optional.ofNullable(requestor.pendingCallback)
                .ifPresent(new SinglePermissionResultConsumer(requestor, granted));
    }
}
