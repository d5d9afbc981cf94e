package app.doodle.common.billing;

/**
 * Whether billing is set up, and whether purchases can be made with it.
 */
public class SetupState {

    private final boolean initialized;
    private final boolean purchaseSupported;

    public SetupState(boolean initialized, boolean purchaseSupported) {
        this.initialized = initialized;
        this.purchaseSupported = purchaseSupported;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isPurchaseSupported() {
        return purchaseSupported;
    }
}
