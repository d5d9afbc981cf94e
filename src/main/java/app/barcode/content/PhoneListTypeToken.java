/*
 * Captures the generic type List<PhoneNumber>, so Gson can parse JSON arrays into phone lists.
 */
package app.barcode.content;

import java.util.List;

public class PhoneListTypeToken extends com.google.gson.reflect.TypeToken<List<PhoneNumber>> {
}
