/*
 * State published by AppUpdateFailureHandler. It reports flexible and downloading and shows the
 * downloading title, while progress stays at the base value of zero and no action label is set.
 */
package app.update;

import ab.barcodereader.R;

import app.appupdate.AppUpdateAvailability;
import app.ui.text.StringResourceText;
import app.ui.text.TextSource;

/**
 * Скачивается обновление приложения
 */
public class UpdateAvailableState extends AppUpdateViewState {

    public UpdateAvailableState(AppUpdateAvailability appUpdateAvailability) {
        super(appUpdateAvailability);
    }

    @Override
    public boolean isFlexible() {
        return true;
    }

    @Override
    public boolean isDownloading() {
        return true;
    }

    @Override
    public TextSource getTitle() {
        return new StringResourceText(R.string.downloading_app_update);
    }
}
