/*
 * Update state that reports not flexible. AppUpdateCallable and AppUpdateReadyHandler produce it
 * for a given availability.
 */
package app.update;

import app.appupdate.AppUpdateAvailability;

public class UpdateIdleState extends AppUpdateViewState {

    public UpdateIdleState(AppUpdateAvailability availability) {
        super(availability);
    }

    @Override
    public boolean isFlexible() {
        return false;
    }
}
