/*
 * Maps an ActivityProvider to whether its context may draw overlays; it is stateless, so the
 * single INSTANCE is shared. NullActivityProvider would throw from getContext here.
 */
package app.permission4;

import app.helper.AppHelpers;

import java.util.function.Function;

import e.b.a.b.g.activity.ActivityProvider;

public final class ContextPermissionCheck implements Function<ActivityProvider, Boolean> {
    public static final ContextPermissionCheck INSTANCE = new ContextPermissionCheck();

    @Override
    public final Boolean apply(ActivityProvider activityProvider) {
        return AppHelpers.canDrawOverlays(activityProvider.getContext());
    }
}
