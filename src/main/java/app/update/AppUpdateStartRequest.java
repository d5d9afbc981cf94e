/*
 * Event to start a specific update, holding the availability, the Activity and the request code.
 * AppUpdateAvailabilityListener creates it with request code 200.
 */
package app.update;

import android.app.Activity;

import app.appupdate.AppUpdateAvailability;
import app.mvi.viewmodel.ViewEvent;

/**
 * Событие начала обновления приложения
 */
public class AppUpdateStartRequest extends ViewEvent {

    public final AppUpdateAvailability availability;
    public final Activity activity;
    public final int requestCode;

    public AppUpdateStartRequest(
            AppUpdateAvailability availability,
            Activity activity,
            int requestCode) {
        super(103);
        this.availability = availability;
        this.activity = activity;
        this.requestCode = requestCode;
    }
}
