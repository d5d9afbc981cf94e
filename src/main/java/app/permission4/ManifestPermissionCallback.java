/*
 * Second step of the multi-permission result chain: it proceeds only when the requestor's host is
 * non-null, handing that host to ManifestPermissionResultConsumer together with the grant map.
 */
package app.permission4;

import com.zaltaza.android.wheelie.mayI.ManifestMultiplePermissionsRequestor;

import java.util.Optional;
import java.util.function.Consumer;

import java.util.Map;

public final class ManifestPermissionCallback implements
        Consumer<ManifestMultiplePermissionsRequestor.MultiplePendingCallback> {

    public final ManifestMultiplePermissionsRequestor requestor;
    public final Map<String, Boolean> grantResults;

    public ManifestPermissionCallback(ManifestMultiplePermissionsRequestor requestor, Map<String, Boolean> grantResults) {
        this.requestor = requestor;
        this.grantResults = grantResults;
    }

    /**
     * The pendingCallback argument is not used; the next step reads requestor.pendingCallback
     * again.
     */
    @Override
    public final void accept(ManifestMultiplePermissionsRequestor.MultiplePendingCallback pendingCallback) {
        Optional.ofNullable(requestor.host)
                .ifPresent(new ManifestPermissionResultConsumer(requestor, grantResults));
    }
}
