package wheelie.appupdate;

import app.appupdate.UpdateMode;

/**
 * One way the app offers an in-app update: the mode the update runs in.
 */
public class UpdateOption {

    public final UpdateMode mode;

    public UpdateOption(UpdateMode mode) {
        this.mode = mode;
    }
}
