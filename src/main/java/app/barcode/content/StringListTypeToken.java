package app.barcode.content;

import java.util.List;

/** Type token for a list of strings. */
public class StringListTypeToken extends com.google.gson.reflect.TypeToken<List<String>> {}
