/*
 * Drives in-app updates for a screen. loadInitialState asks the update handler to check, and the
 * answer comes back through onUpdateInfo and the install-state callbacks. Those callbacks reach
 * this object only after register has added it as a listener. A downloaded update posts one shared
 * waiting state. An available one becomes either a flexible banner state or an immediate-update
 * action, depending on the options. UI events 100 to 103 arrive through onEvent and go to helper
 * handlers, most of which act on the update read from the current view state. Lifecycle callbacks
 * are forwarded to LifecycleHelper.
 */
package ab.barcodereader.update;

import app.mvi.viewmodel.BaseViewModel;
import app.mvi.viewmodel.ViewEvent;
import app.update.AppUpdateAvailabilityHandler;
import app.update.AppUpdateCallable;
import app.update.AppUpdateStateMapper;
import app.update.AppUpdateActivityResult;
import app.update.AppUpdateRequest;
import app.update.AppUpdateStateListener;
import app.update.AppUpdateViewState;
import app.update.DownloadedUpdateState;
import app.update.AppUpdateStartRequest;
import app.update.AppUpdateRequestHandler;
import app.update.AppUpdateReadyHandler;
import app.update.AppUpdateFailureHandler;
import app.update.AppUpdateAvailabilityListener;
import app.update.AppUpdateProgressHandler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import lib.droid.kit.core.update.AppUpdateInfo;
import lib.droid.kit.core.update.AppUpdateHandler;
import wheelie.appupdate.UpdateOptions;
import app.appupdate.UpdateMode;
import lib.droid.kit.core.update.playstore.InstallStateListener;
import app.appupdate.AppUpdateAvailability;
import lib.droid.kit.core.update.AppUpdateManager;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import app.update.FlexibleUpdateState;
import e.b.a.b.g.lifecycle.LifecycleHelper;
import e.b.a.b.g.lifecycle.LifecycleListener;
import e.b.a.b.g.activity.ActivityProvider;
import app.task.wrapper.AsyncResult;

import java.util.Optional;

import timber.log.Timber;

public class AppUpdateViewModel extends BaseViewModel<AppUpdateViewState,
        AppUpdateStateListener> implements LifecycleListener,
        InstallStateListener {

    /**
     * One shared instance is posted as the view state every time a downloaded update waits.
     */
    public static final DownloadedUpdateState LISTENER = new DownloadedUpdateState();

    public final AppUpdateHandler appUpdateManager;
    public final UpdateOptions appUpdateOptions;

    public AppUpdateViewModel(AppUpdateHandler appUpdateManager, UpdateOptions appUpdateOptions) {
        this.appUpdateManager = appUpdateManager;
        this.appUpdateOptions = appUpdateOptions;
    }

    @Override
    public void loadInitialState(ViewEvent event) {
        // this is added as the listener, so the fetch result arrives later through the listener
        // callbacks, not as a return value.
        appUpdateManager.checkForUpdate();
    }

    /**
     * Shows the downloaded update on the banner, with its install action.
     */
    public void onUpdateAvailable() {
        // postValue lets the install-state callbacks post from any thread; the value is delivered
        // on the main thread.
        viewStateLiveData.postValue(LISTENER);
    }

    @Override
    public void onEvent(ViewEvent event) {
        // The base class handles the event first; the cases below add update-specific work.
        super.onEvent(event);
        switch (event.type) {
            case 100: // activity result of the update flow
                AppUpdateActivityResult appUpdateActivityResult = (AppUpdateActivityResult) event;
                // The callable runs on the base class's executor, and its result is passed to the
                // availability handler.
                AsyncResult.runOn(executor, new AppUpdateCallable(this, appUpdateActivityResult))
                        .map(new AppUpdateAvailabilityHandler(this));
                break;
            case 101: // update requested
                AppUpdateRequest appUpdateRequest = (AppUpdateRequest) event;
                // Does nothing while no view state has been posted yet.
                findViewState().ifPresent(new AppUpdateRequestHandler(this, appUpdateRequest));
                break;
            case 102: // update ready
                // Runs only when the current view state maps to an update availability.
                getCurrentUpdate().ifPresent(new AppUpdateReadyHandler(this));
                break;
            case 103: // start the update flow
                AppUpdateStartRequest startRequest = (AppUpdateStartRequest) event;
                // Always requests an IMMEDIATE update, whatever the options say.
                appUpdateManager.startUpdate(new AppUpdateInfo(startRequest.availability.appUpdateInfo),
                        new AppUpdateManager.UpdateOptions(UpdateMode.IMMEDIATE.type,
                        startRequest.activity,
                        startRequest.requestCode));
                break;
            default:
                break;
        }
    }

    @Override
    public void register(ActivityProvider ap) {
        // The activity provider is set before the listener is added, so the handler has an
        // activity when callbacks begin.
        appUpdateManager.setActivityProvider(ap);
        appUpdateManager.addListener(this);
    }

    public final Optional<AppUpdateAvailability> getCurrentUpdate() {
        // Empty when no view state exists or when the mapper finds no availability in it.
        return findViewState().map(AppUpdateStateMapper.INSTANCE);
    }

    @Override
    public void onPreparing() {

    }

    @Override
    public void onDownloadStarted() {
        // Does nothing when no current update can be read from the view state.
        getCurrentUpdate().ifPresent(new AppUpdateFailureHandler(this));
    }

    @Override
    public void onDownloadCompleted() {
        onUpdateAvailable();
    }

    @Override
    public void onInstalling() {

    }

    @Override
    public void onInstalled() {

    }

    @Override
    public void onFailure(Throwable throwable) {
        // Failures are only logged; the view state stays as it was.
        Timber.e(throwable);
    }

    @Override
    public void onUnknown() {

    }

    @Override
    public void onUpdateInfo(AppUpdateInfo info) {
        // A downloaded update only waits for its install. An available one runs in the first of
        // the offered modes that the store allows: flexible offers it on the banner, immediate
        // starts the full-screen flow at once.
        AppUpdateAvailability availability = new AppUpdateAvailability(info.info);
        // Checked first, so a downloaded update is offered for install whatever availability the
        // store reports.
        if (info.info.installStatus() == InstallStatus.DOWNLOADED) {
            onUpdateAvailable();
        } else if (info.info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            // Flexible is tried before immediate. If the store allows neither mode, nothing is
            // posted and the screen stays as it is.
            if (availability.isAllowed(appUpdateOptions.flexible.mode)) {
                viewStateLiveData.postValue(new FlexibleUpdateState(availability));
            } else if (availability.isAllowed(appUpdateOptions.immediate.mode)) {
                // The immediate case is sent as a one-off view action rather than a state, so it
                // is not replayed as the screen's state.
                viewActionLiveData.postValue(new AppUpdateAvailabilityListener(availability));
            }
        }
    }

    @Override
    public void onProgress(long bytesDownloaded, long totalBytes) {
        getCurrentUpdate().ifPresent(new AppUpdateProgressHandler(this, bytesDownloaded, totalBytes));
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        // Each lifecycle method below only forwards to LifecycleHelper with this object.
        LifecycleHelper.onAnyEvent(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        LifecycleHelper.onCreate(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        LifecycleHelper.onDestroy(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LifecycleHelper.onPause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LifecycleHelper.onResume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LifecycleHelper.onStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LifecycleHelper.onStop(this);
    }
}
