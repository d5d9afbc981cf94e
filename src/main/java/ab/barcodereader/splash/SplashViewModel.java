/*
 * Drives the splash screen. loadInitialState starts the startup work when storage permission is
 * granted and otherwise posts the permission rationale action. Event type 1004 re-checks the
 * permission, 1005 posts the permission request action, and 1006 finishes the activity.
 * startSplashFlow posts an indeterminate progress state and then chains three tasks, each
 * receiving this view model: barcode sync on the base executor, migration on a background thread,
 * and launch on the UI thread.
 */
package ab.barcodereader.splash;

import app.barcode.display.BarcodeImageUtils;
import app.mvi.viewmodel.BaseViewModel;
import app.mvi.viewmodel.ViewEvent;
import app.mvi.viewmodel.ViewAction;
import app.barcode.db.BarcodeBundle;
import app.splash.MigrationTask;
import app.splash.PermissionRequester;
import app.splash.PermissionRationaleAction;
import app.splash.BarcodeSyncTask;
import app.splash.SplashView;
import app.splash.SplashViewState;
import app.splash.SplashLaunchTask;
import app.export.ImageExporter;
import app.task.wrapper.AsyncResult;
import app.task.wrapper.LoggingFunction;
import app.task.wrapper.OptionalFunction;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import bolts.Task;

/**
 * This is the view model driving the {@link SplashView} implementations.
 */
public class SplashViewModel extends BaseViewModel<SplashViewState, SplashView> {

    public final BarcodeBundle dataSource;

    public final ImageExporter analytics;

    @SuppressLint("StaticFieldLeak")
    public final Context appContext;

    public SplashViewModel(Context appContext, BarcodeBundle dataSource,
                           ImageExporter imageExporter) {
        this.appContext = appContext;
        this.dataSource = dataSource;
        this.analytics = imageExporter;
    }

    @Override
    public void loadInitialState(ViewEvent event) {
        if (BarcodeImageUtils.hasStoragePermission(appContext)) {
            startSplashFlow();
        } else {
            viewActionLiveData.setValue(PermissionRationaleAction.INSTANCE);
        }
    }

    @Override
    public void onEvent(ViewEvent event) {
        // The base handling runs first, then the type-specific cases below.
        super.onEvent(event);

        switch(event.type) {
            case 1004:
                // If permission is now granted the splash flow starts; if it is still missing the
                // activity finishes.
                if (BarcodeImageUtils.hasStoragePermission(appContext)) {
                    startSplashFlow();
                } else {
                    // The action casts the view to Activity, so any SplashView it reaches must be
                    // an Activity.
                    viewActionLiveData.setValue((ViewAction<SplashViewState, SplashView>) view -> ((Activity) view).finish());
                }
                break;
            case 1005:
                viewActionLiveData.setValue(PermissionRequester.INSTANCE);
                break;
            case 1006:
                viewActionLiveData.setValue((ViewAction<SplashViewState, SplashView>) view -> ((Activity) view).finish());
                break;
            default:
                break;
        }
    }

    public final void startSplashFlow() {
        // A new state with an indeterminate, visible bar is published before any task starts, so
        // progress shows while the sync runs.
        final SplashViewState state = new SplashViewState();
        state.showProgressBar = true;
        state.progressIndeterminate = true;
        viewStateLiveData.setValue(state);

        final AsyncResult result = AsyncResult.runOn(executor, new BarcodeSyncTask(this));
        // continueWith runs the wrapped migration step after the sync task ends, whether the sync
        // succeeded, failed or was cancelled.
        final Task migrated = result.task.continueWith(
                new OptionalFunction(new MigrationTask(this)), Task.BACKGROUND_EXECUTOR);
        // The launch step runs on the UI thread after migration ends, wrapped in LoggingFunction.
        migrated.continueWith(new LoggingFunction(new SplashLaunchTask(this)), Task.UI_THREAD_EXECUTOR);
    }
}
