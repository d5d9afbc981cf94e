package app.barcode.content;

import java.util.List;

/** Type token for a list of strings. */
public class StringListTypeToken extends e.g.d.b0.a_2<List<String>> {}
