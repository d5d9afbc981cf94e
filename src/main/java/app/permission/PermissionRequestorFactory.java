/*
 * Builds a new hybrid permission requestor from a single-permission requestor and a
 * multiple-permission requestor. get and the static method build the same structure, so the class
 * can serve as an injection Provider or as a plain factory, and each call returns a fresh object.
 */
package app.permission;

import com.zaltaza.android.wheelie.mayI.HybridPermissionRequestor;
import com.zaltaza.android.wheelie.mayI.ManifestMultiplePermissionsRequestor;
import com.zaltaza.android.wheelie.mayI.ManifestSinglePermissionRequestor;

import javax.inject.Provider;

public final class PermissionRequestorFactory implements Provider<HybridPermissionRequestor> {

    public static HybridPermissionRequestor createHybridRequestor() {
        return new HybridPermissionRequestor(
                new ManifestSinglePermissionRequestor(),
                new ManifestMultiplePermissionsRequestor()
        );
    }

    @Override
    public HybridPermissionRequestor get() {
        return createHybridRequestor();
    }
}
