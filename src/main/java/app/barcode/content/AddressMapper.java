package app.barcode.content;

import com.google.common.base.Function;

/**
 * Maps Firebase address into {@link PostalAddress}.
 */
public final class AddressMapper implements Function<e.g.e.b.a.a_2.a_3, PostalAddress> {
    /**
     * Expects a non-null input. An unknown type code leaves location null.
     */
    public static final AddressMapper INSTANCE = new AddressMapper();

    @Override
    public PostalAddress apply(e.g.e.b.a.a_2.a_3 input) {
        PostalAddress result = new PostalAddress();
        result.location = AddressType.fromFirebaseAddressType(input.a);
        result.addressLines.addAll(e.g.b.b.d_2.c(input.b));
        return result;
    }
}
