package app.update;

import ab.barcodereader.R;

import app.appupdate.AppUpdateAvailability;
import app.appupdate.AppUpdater;
import app.appupdate.UpdateMode;
import app.appupdate.flow.StoreUpdateAvailability;
import app.appupdate.flow.UpdateFlowRequest;
import app.ui.text.StringResourceText;
import app.ui.text.TextSource;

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

    @Override
    public void applyTo(
        AppUpdater appUpdateManager,
        AppUpdateRequest request) {
        // Uses FLEXIBLE when it is allowed and IMMEDIATE otherwise. availability must be a
        // StoreUpdateAvailability or the cast throws.
        appUpdateManager.startUpdate(new UpdateFlowRequest(
            availability.isAllowed(UpdateMode.FLEXIBLE)
            ? UpdateMode.FLEXIBLE : UpdateMode.IMMEDIATE,
            request.activity,
            request.requestCode,
            (StoreUpdateAvailability) availability));
    }
}
