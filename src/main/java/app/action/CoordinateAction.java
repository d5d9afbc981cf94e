/*
 * Turns a stored coordinate into a location intent through the IntentFactory, then dispatches it
 * with the caller's context; no permission is requested.
 */
package app.action;

import android.content.Context;

import app.dispatch.IntentDispatcher;
import app.intent2.IntentFactory;
import app.permission4.PermissionLifecycleObserver;

/**
 * Opens coordinate intent in external app
 */
public class CoordinateAction implements Action {

    public final IntentDispatcher dispatcher;
    public final IntentFactory repository;
    public final double longitude;
    public final double latitude;

    public CoordinateAction(
            IntentDispatcher dispatcher, IntentFactory repository, double longitude, double latitude
    ) {
        this.dispatcher = dispatcher;
        this.repository = repository;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public void run(Context context, PermissionLifecycleObserver permissionRequester) {
        // Longitude is passed before latitude, the same order the constructor takes them in, so
        // swapping the arguments here would move the point.
        dispatcher.dispatch(context, repository.createLocationIntent(longitude, latitude));
    }
}
