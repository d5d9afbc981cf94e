/*
 * Function that returns a Resource's data cast to ProductSelection. Null data passes through as
 * null, and data of another type throws ClassCastException.
 */
package app.donation;

import app.state.Resource;

import java.util.function.Function;

public final class ResourceDataExtractor implements Function<Resource, ProductSelection> {
    public static final ResourceDataExtractor INSTANCE = new ResourceDataExtractor();

    @Override
    public ProductSelection apply(final Resource productSelectionExceptionResource) {
        return (ProductSelection) productSelectionExceptionResource.data;
    }
}
