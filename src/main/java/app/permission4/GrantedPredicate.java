package app.permission4;

import java.util.function.Predicate;

public final class GrantedPredicate implements Predicate<PermissionGrantResult> {

    public static final GrantedPredicate GRANTED_CHECK = new GrantedPredicate();

    /**
     * Tests the permanently-denied-before-request flag, not whether permission was granted.
     */
    @Override
    public final boolean test(PermissionGrantResult result) {
        return result.permissionPermanentlyDeniedBeforeRequest;
    }
}
