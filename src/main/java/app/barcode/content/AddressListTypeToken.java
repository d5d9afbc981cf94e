/*
 * Gson type token that carries the element type of a List of PostalAddress.
 */
package app.barcode.content;

import java.util.List;

public class AddressListTypeToken extends com.google.gson.reflect.TypeToken<List<PostalAddress>> {
}
