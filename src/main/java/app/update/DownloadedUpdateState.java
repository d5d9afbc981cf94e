/*
 * State for a downloaded update that is ready to install, built without an availability. It
 * reports flexible and installable and shows an install label. Its applyTo asks the update handler
 * to complete the update and ignores the request.
 */
package app.update;

import ab.barcodereader.R;

import lib.droid.kit.core.update.AppUpdateHandler;
import app.ui.text.StringResourceText;
import app.ui.text.TextSource;

/**
 * Скачано обновление, можно установить
 */
public class DownloadedUpdateState extends AppUpdateViewState {

    @Override
    public boolean isFlexible() {
        return true;
    }

    @Override
    public boolean isImmediate() {
        return false;
    }

    @Override
    public boolean isInstallable() {
        return true;
    }

    @Override
    public TextSource getTitle() {
        return new StringResourceText(R.string.app_update_downloaded);
    }

    @Override
    public TextSource getActionLabel() {
        return new StringResourceText(R.string.install);
    }

    @Override
    public void applyTo(
        AppUpdateHandler appUpdateManager,
        AppUpdateRequest request) {
        appUpdateManager.completeUpdate();
    }
}
