package app.doodle.common.billing;

/**
 * A billing failure: the billing library's response code and the error that came with it.
 */
public class BillingError {

    /** The user backed out of the purchase. */
    public static final int USER_CANCELED = 1;
    /** The item was already bought and not yet consumed. */
    public static final int ITEM_ALREADY_OWNED = 7;

    private final int code;
    private final Throwable error;

    public BillingError(int code, Throwable error) {
        this.code = code;
        this.error = error;
    }

    public int getCode() {
        return code;
    }

    public Throwable getError() {
        return error;
    }

    /** Everything except the user's own cancel and an item already owned is unexpected. */
    public boolean isUnexpected() {
        return code != USER_CANCELED && code != ITEM_ALREADY_OWNED;
    }

    @Override
    public String toString() {
        return "BillingError{code=" + code + ", error=" + error + "}";
    }
}
