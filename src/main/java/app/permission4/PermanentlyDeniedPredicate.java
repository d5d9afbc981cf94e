/*
 * Passes a permission grant result only when its permission was already permanently denied before
 * the request was made.
 */
package app.permission4;

import java.util.function.Predicate;

public final class PermanentlyDeniedPredicate implements Predicate<PermissionGrantResult> {

    /**
     * One shared instance is enough because the predicate keeps no state.
     */
    public static final PermanentlyDeniedPredicate PERMANENTLY_DENIED = new PermanentlyDeniedPredicate();

    /**
     * Tests the permanently-denied-before-request flag.
     */
    @Override
    public final boolean test(PermissionGrantResult result) {
        return result.permissionPermanentlyDeniedBeforeRequest;
    }
}
