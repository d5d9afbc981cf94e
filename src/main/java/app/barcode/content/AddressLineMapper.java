/*
 * Turns one raw address string into a new PostalAddress; it serves as a java.util.function mapper.
 */
package app.barcode.content;

import java.util.function.Function;

public final class AddressLineMapper implements Function<String, PostalAddress> {
    public static final AddressLineMapper INSTANCE = new AddressLineMapper();

    @Override
    public PostalAddress apply(String input) {
        PostalAddress result = new PostalAddress();

        // A null input gives an address with no lines, and this method leaves location unset
        // rather than failing.
        if (input != null) {
            result.addressLines.add(input);
        }

        return result;
    }
}
