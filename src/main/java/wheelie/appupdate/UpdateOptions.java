package wheelie.appupdate;

/**
 * The two ways the app offers an in-app update: in the background while the app is used, and
 * full screen.
 */
public class UpdateOptions {

    public final UpdateOption flexible;

    public final UpdateOption immediate;

    public UpdateOptions(UpdateOption flexible, UpdateOption immediate) {
        this.flexible = flexible;
        this.immediate = immediate;
    }
}
