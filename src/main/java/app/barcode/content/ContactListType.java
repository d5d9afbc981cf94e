/*
 * Gson type token capturing List<EmailRecord> for generic deserialization.
 */
package app.barcode.content;

import java.util.List;

public class ContactListType extends com.google.gson.reflect.TypeToken<List<EmailRecord>> {
}
