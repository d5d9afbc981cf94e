/*
 * Captures PersonName as a Gson TypeToken type for JSON serialization and parsing.
 */
package app.barcode.content;

public class NameTypeToken extends com.google.gson.reflect.TypeToken<PersonName> {}
