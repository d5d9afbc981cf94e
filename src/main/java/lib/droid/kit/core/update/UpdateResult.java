package lib.droid.kit.core.update;

/**
 * How an update flow ended: accepted and going on, turned down by the user, or failed.
 */
public enum UpdateResult {
    OK,
    CANCELED,
    FAILED
}
