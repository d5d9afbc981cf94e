/*
 * Predicate that is true only for a Resource whose status is FAILED. A null Resource throws
 * NullPointerException.
 */
package app.donation;

import app.state.Resource;

import java.util.function.Predicate;

public final class FailedResourcePredicate implements Predicate<Resource> {
    public static final FailedResourcePredicate INSTANCE = new FailedResourcePredicate();

    @Override
    public boolean test(final Resource productSelectionExceptionResource) {
        return productSelectionExceptionResource.status == Resource.Status.FAILED;
    }
}
