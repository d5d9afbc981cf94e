/*
 * Holds per-permission results of a multi-permission request; the nested checker builds one from
 * raw grant flags using the handler registered for each permission.
 */
package app.permission4;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class MultiplePermissionsGrantResult {

    /**
     * Keyed by permission name; it is the map passed in.
     */
    public final Map<String, PermissionGrantResult> grantResultByPermission;

    public MultiplePermissionsGrantResult(Map<String, PermissionGrantResult> grantResults) {
        this.grantResultByPermission = grantResults;
    }

    @Override
    public String toString() {
        return "MultiplePermissionsGrantResult{" +
                "grantResultByPermission=" + grantResultByPermission +
                '}';
    }

    public static class MultiplePermissionsChecker {

        /**
         * Must be filled before checkPermissions; only permissions registered here appear in the
         * result.
         */
        public final Map<String, PermissionGrantResult.PermissionRequester> handlersByPermission = new HashMap<>();

        public MultiplePermissionsGrantResult checkPermissions(Map<String, Boolean> grantResults, Activity activity) {
            Map<String, PermissionGrantResult> results = new HashMap<>();
            for (Map.Entry<String, PermissionGrantResult.PermissionRequester> handlerByPermission : handlersByPermission.entrySet()) {
                // Example: handlers for A and B with grantResults {A=true, C=true}: A is checked
                // with true, B with false because it is absent, and C is dropped because it has no
                // handler.
                boolean granted = grantResults.getOrDefault(handlerByPermission.getKey(), Boolean.FALSE);
                PermissionGrantResult.PermissionRequester requester = handlerByPermission.getValue();
                PermissionGrantResult result = requester.checkPermission(granted, activity);
                results.put(handlerByPermission.getKey(), result);
            }
            return new MultiplePermissionsGrantResult(results);
        }
    }
}
