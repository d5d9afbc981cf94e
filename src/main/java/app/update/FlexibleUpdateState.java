/*
 * State offering an available update with a download action. Its applyTo starts the update through
 * the handler, choosing the mode from what the availability allows and passing the request's
 * Activity and request code. Through the base class, isFlexible and isInstallable are true for it.
 */
package app.update;

import ab.barcodereader.R;

import app.appupdate.AppUpdateAvailability;
import app.appupdate.UpdateMode;
import app.ui.text.StringResourceText;
import app.ui.text.TextSource;

import lib.droid.kit.core.update.AppUpdateHandler;
import lib.droid.kit.core.update.AppUpdateInfo;
import lib.droid.kit.core.update.AppUpdateManager;

/**
 * Доступно обновление приложения
 */
public class FlexibleUpdateState extends AppUpdateViewState {

    public FlexibleUpdateState(AppUpdateAvailability availability) {
        super(availability);
    }

    @Override
    public TextSource getTitle() {
        return new StringResourceText(R.string.update_app_message);
    }

    @Override
    public TextSource getActionLabel() {
        return new StringResourceText(R.string.download);
    }

    /**
     * The availability's appUpdateInfo is wrapped in a new AppUpdateInfo, and the chosen mode is
     * passed as its type value.
     */
    @Override
    public void applyTo(
        AppUpdateHandler appUpdateManager,
        AppUpdateRequest request) {
        // Uses FLEXIBLE when it is allowed and IMMEDIATE otherwise.
        appUpdateManager.startUpdate(new AppUpdateInfo(availability.appUpdateInfo),
            new AppUpdateManager.UpdateOptions(
            (availability.isAllowed(UpdateMode.FLEXIBLE)
            ? UpdateMode.FLEXIBLE : UpdateMode.IMMEDIATE).type,
            request.activity,
            request.requestCode));
    }
}
