/*
 * State for an update being downloaded, carrying the percent computed by AppUpdateProgressHandler,
 * which getProgress returns.
 */
package app.update;

import ab.barcodereader.R;

import app.appupdate.AppUpdateAvailability;
import app.ui.text.StringResourceText;
import app.ui.text.TextSource;

/**
 * Скачивается обновление
 */
public class DownloadingUpdateState extends AppUpdateViewState {

    public final int progress;

    public DownloadingUpdateState(AppUpdateAvailability availability, int progress) {
        super(availability);
        this.progress = progress;
    }

    /**
     * Reports flexible through this override, while isDownloading is true through the base
     * instanceof check.
     */
    @Override
    public boolean isFlexible() {
        return true;
    }

    @Override
    public TextSource getTitle() {
        return new StringResourceText(R.string.downloading_app_update);
    }

    @Override
    public int getProgress() {
        return progress;
    }
}
