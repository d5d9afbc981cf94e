package lib.droid.kit.core.update.playstore;

import lib.droid.kit.core.update.AppUpdateInfo;

/**
 * Hears the result of an update check and the progress of the update's download and install.
 */
public interface InstallStateListener {

    void onUpdateInfo(AppUpdateInfo info);

    void onPreparing();

    void onDownloadStarted();

    void onProgress(long bytesDownloaded, long totalBytes);

    void onDownloadCompleted();

    void onInstalling();

    void onInstalled();

    void onFailure(Throwable throwable);

    void onUnknown();
}
