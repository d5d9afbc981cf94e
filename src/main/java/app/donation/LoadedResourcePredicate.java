/*
 * Predicate that is true only for a Resource whose status is LOADED. A null Resource throws
 * NullPointerException.
 */
package app.donation;

import app.state.Resource;

import java.util.function.Predicate;

public final class LoadedResourcePredicate implements Predicate<Resource> {
    public static final LoadedResourcePredicate INSTANCE = new LoadedResourcePredicate();

    @Override
    public boolean test(final Resource productSelectionExceptionResource) {
        return productSelectionExceptionResource.status == Resource.Status.LOADED;
    }
}
