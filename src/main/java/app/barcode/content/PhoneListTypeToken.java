package app.barcode.content;

import java.util.List;

/**
 * Subclassing fixes List<PhoneNumber> as the type argument, readable at runtime despite erasure.
 */
public class PhoneListTypeToken extends e.g.d.b0.a_2<List<PhoneNumber>> {
}
