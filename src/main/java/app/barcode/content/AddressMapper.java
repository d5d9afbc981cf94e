/*
 * Converts an ML Kit barcode address into the app's PostalAddress; it is a Guava Function, so it
 * can be used in collection transforms.
 */
package app.barcode.content;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.mlkit.vision.barcode.Barcode;

/**
 * Maps Firebase address into {@link PostalAddress}.
 */
public final class AddressMapper implements Function<Barcode.Address, PostalAddress> {
    public static final AddressMapper INSTANCE = new AddressMapper();

    @Override
    public PostalAddress apply(Barcode.Address input) {
        PostalAddress result = new PostalAddress();
        // ML Kit type codes 1 and 2 become WORK and HOME. Any other code leaves location null.
        result.location = AddressType.fromFirebaseAddressType(input.getType());
        result.addressLines.addAll(Lists.newArrayList(input.getAddressLines()));
        return result;
    }
}
