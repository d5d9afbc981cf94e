/*
 * Maps an ActivityProvider to whether its context holds the permission named at construction,
 * using AppHelpers.hasPermission.
 */
package app.permission4;

import app.helper.AppHelpers;

import java.util.function.Function;

import e.b.a.b.g.activity.ActivityProvider;

public final class ContextPermissionNameCheck implements Function<ActivityProvider, Boolean> {

    /**
     * Fixed for the instance; make one checker per permission name to test.
     */
    public final String permissionName;

    public ContextPermissionNameCheck(String permissionName) {
        this.permissionName = permissionName;
    }

    @Override
    public final Boolean apply(ActivityProvider activityProvider) {
        String permissionName = this.permissionName;
        return AppHelpers.hasPermission(activityProvider.getContext(), permissionName);
    }
}
