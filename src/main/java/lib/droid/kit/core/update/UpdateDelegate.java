package lib.droid.kit.core.update;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import e.b.a.b.g.activity.ActivityProvider;
import lib.droid.kit.core.update.playstore.InstallStateListener;

import timber.log.Timber;

/**
 * Does the work of an update handler on the store's AppUpdateManager: fetches the update info,
 * follows the install state while listeners are registered and tells how a flow ended.
 */
public class UpdateDelegate implements InstallStateUpdatedListener {

    public final com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager;
    public final List<InstallStateListener> listeners = new CopyOnWriteArrayList<>();
    public ActivityProvider activityProvider;
    public int lastInstallStatus = InstallStatus.UNKNOWN;

    public UpdateDelegate(com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager) {
        this.appUpdateManager = appUpdateManager;
    }

    public void addListener(InstallStateListener listener) {
        if (listeners.isEmpty()) {
            appUpdateManager.registerListener(this);
        }
        listeners.add(listener);
    }

    public void checkForUpdate() {
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(info -> onUpdateEvent(new Result(new AppUpdateInfo(info), null)))
                .addOnFailureListener(e -> onUpdateEvent(new Result(null, e)));
    }

    /**
     * The listeners are dropped when the provider's lifecycle ends.
     */
    public void setActivityProvider(ActivityProvider activityProvider) {
        this.activityProvider = activityProvider;
        activityProvider.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    unregister();
                }
            }
        });
    }

    /**
     * Asks the store where the update stands now, so it blocks: call it off the main thread. An
     * update that is downloading or installing, or whose flow is still running, counts as OK; a
     * failed install as FAILED; an update still only available as CANCELED.
     */
    public UpdateResult handleActivityResult(int requestCode, Intent data) {
        com.google.android.play.core.appupdate.AppUpdateInfo info;
        try {
            info = Tasks.await(appUpdateManager.getAppUpdateInfo());
        } catch (Exception e) {
            Timber.e(e, "requestCode=%d: update info not available", requestCode);
            return UpdateResult.FAILED;
        }
        switch (info.installStatus()) {
            case InstallStatus.FAILED:
                return UpdateResult.FAILED;
            case InstallStatus.PENDING:
            case InstallStatus.DOWNLOADING:
            case InstallStatus.DOWNLOADED:
            case InstallStatus.INSTALLING:
            case InstallStatus.INSTALLED:
                return UpdateResult.OK;
            default:
                return info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                        ? UpdateResult.OK : UpdateResult.CANCELED;
        }
    }

    public void completeUpdate() {
        appUpdateManager.completeUpdate();
    }

    public void onUpdateEvent(Result result) {
        for (InstallStateListener listener : listeners) {
            if (result.info != null) {
                listener.onUpdateInfo(result.info);
            } else {
                listener.onFailure(result.error);
            }
        }
    }

    public void unregister() {
        appUpdateManager.unregisterListener(this);
        listeners.clear();
    }

    @Override
    public void onStateUpdate(InstallState state) {
        int status = state.installStatus();
        for (InstallStateListener listener : listeners) {
            switch (status) {
                case InstallStatus.PENDING:
                    listener.onPreparing();
                    break;
                case InstallStatus.DOWNLOADING:
                    if (lastInstallStatus != InstallStatus.DOWNLOADING) {
                        listener.onDownloadStarted();
                    }
                    // The store reports the size as 0 until the transfer is under way; progress
                    // is a share of it, so it is told only once the size is known.
                    if (state.totalBytesToDownload() > 0) {
                        listener.onProgress(state.bytesDownloaded(), state.totalBytesToDownload());
                    }
                    break;
                case InstallStatus.DOWNLOADED:
                    listener.onDownloadCompleted();
                    break;
                case InstallStatus.INSTALLING:
                    listener.onInstalling();
                    break;
                case InstallStatus.INSTALLED:
                    listener.onInstalled();
                    break;
                case InstallStatus.FAILED:
                    listener.onFailure(new IllegalStateException("update install failed, error code "
                            + state.installErrorCode()));
                    break;
                default:
                    listener.onUnknown();
                    break;
            }
        }
        lastInstallStatus = status;
    }

    /**
     * The result of an update check: the update info, or the error that kept it from coming.
     */
    public static class Result {

        public final AppUpdateInfo info;
        public final Throwable error;

        public Result(AppUpdateInfo info, Throwable error) {
            this.info = info;
            this.error = error;
        }
    }
}
