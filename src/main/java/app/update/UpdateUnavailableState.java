/*
 * Update state that keeps its availability and reports not flexible, inheriting every other
 * default.
 */
package app.update;

import app.appupdate.AppUpdateAvailability;

public class UpdateUnavailableState extends AppUpdateViewState {

    public UpdateUnavailableState(AppUpdateAvailability availability) {
        super(availability);
    }

    @Override
    public boolean isFlexible() {
        return false;
    }
}
