package app.permission;

import com.zaltaza.android.wheelie.mayI.HybridPermissionRequestor;
import com.zaltaza.android.wheelie.mayI.ManifestMultiplePermissionsRequestor;
import com.zaltaza.android.wheelie.mayI.ManifestSinglePermissionRequestor;

public final class PermissionRequestorFactory implements h.a.a_2 {

    /**
     * Builds a new hybrid requestor on each call from the single- and multiple-permission manifest
     * requestors.
     */
    public static HybridPermissionRequestor createHybridRequestor() {
        return new HybridPermissionRequestor(
                new ManifestSinglePermissionRequestor(),
                new ManifestMultiplePermissionsRequestor()
        );
    }
}
