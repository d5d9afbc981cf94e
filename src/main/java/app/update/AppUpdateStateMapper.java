/*
 * Extracts the availability from an update view state. The result is null for states built with
 * the no-argument constructor, such as DownloadedUpdateState.
 */
package app.update;

import app.appupdate.AppUpdateAvailability;

import java.util.function.Function;

public final class AppUpdateStateMapper implements Function<AppUpdateViewState, AppUpdateAvailability> {
    public static final AppUpdateStateMapper INSTANCE = new AppUpdateStateMapper();

    @Override
    public final AppUpdateAvailability apply(AppUpdateViewState appUpdateViewState) {
        return appUpdateViewState.availability;
    }
}
