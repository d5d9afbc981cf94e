/*
 * Looks up a permission name in a MultiplePermissionsGrantResult; a name that is not in the map
 * yields null rather than a default result.
 */
package app.permission4;

import java.util.function.Function;

public final class PermissionResultLookup implements Function<String, PermissionGrantResult> {

    public final MultiplePermissionsGrantResult result;

    public PermissionResultLookup(MultiplePermissionsGrantResult result) {
        this.result = result;
    }

    @Override
    public final PermissionGrantResult apply(String permission) {
        MultiplePermissionsGrantResult result = this.result;
        return result.grantResultByPermission.get(permission);
    }
}
