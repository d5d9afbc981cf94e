/*
 * Publishes download progress for an update as a DownloadingUpdateState, using byte counts fixed
 * at construction.
 */
package app.update;

import app.appupdate.AppUpdateAvailability;

import ab.barcodereader.update.AppUpdateViewModel;

import androidx.annotation.NonNull;

import java.util.function.Consumer;

public final class AppUpdateProgressHandler implements Consumer<AppUpdateAvailability> {

    public final AppUpdateViewModel viewModel;
    public final long bytesDownloaded;
    public final long totalBytes;

    public AppUpdateProgressHandler(
            AppUpdateViewModel viewModel,
            long bytesDownloaded,
            long totalBytes) {
        this.viewModel = viewModel;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytes;
    }

    @Override
    public final void accept(
        @NonNull AppUpdateAvailability availability) {
        // The percent is computed in long before the int cast. For example, 512 of 2048 bytes
        // gives 51200 / 2048 = 25, and integer division rounds down.
        viewModel.viewStateLiveData.postValue(
            new DownloadingUpdateState(
                availability,
                (int) ((bytesDownloaded * 100) / totalBytes)));
    }
}
