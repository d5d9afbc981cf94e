/*
 * Base for update view states. It holds the availability and supplies defaults that subclasses
 * override: instanceof checks for the predicates, zero progress, and an empty title and action
 * label. Its applyTo does nothing, so AppUpdateRequestHandler can call it on any state.
 */
package app.update;

import app.appupdate.AppUpdateAvailability;
import lib.droid.kit.core.update.AppUpdateHandler;

import app.mvi.viewmodel.ViewState;

import app.ui.text.TextSource;

import androidx.annotation.NonNull;

/**
 * Абстрактный класс состояния обновления приложения.
 */
public abstract class AppUpdateViewState implements ViewState {

    public final AppUpdateAvailability availability;

    public AppUpdateViewState(AppUpdateAvailability availability) {
        this.availability = availability;
    }

    /**
     * Leaves availability null. DownloadedUpdateState relies on this constructor, so code reading
     * availability must allow null.
     */
    public AppUpdateViewState() {
        this.availability = null;
    }

    @NonNull
    @Override
    public String toString() {
        return "AppUpdateViewState{" + "appUpdateAvailability=" + availability + '}';
    }

    public void applyTo(AppUpdateHandler appUpdateManager,
                        AppUpdateRequest request) {}

    public boolean isFlexible() {
        return this instanceof FlexibleUpdateState;
    }

    public boolean isImmediate() {
        return this instanceof FlexibleUpdateState;
    }

    public boolean isDownloading() {
        return this instanceof DownloadingUpdateState;
    }

    public boolean isInstallable() {
        return this instanceof FlexibleUpdateState;
    }

    public int getProgress() {
        return 0;
    }

    public TextSource getTitle() {
        return TextSource.empty;
    }

    public TextSource getActionLabel() {
        return TextSource.empty;
    }
}
