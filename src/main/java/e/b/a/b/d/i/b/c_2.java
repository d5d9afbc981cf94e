package e.b.a.b.d.i.b;

import app.ui.text.StringText;

/**
 * The obfuscated name of the in-house plain-text source, app.ui.text.StringText: literal text that
 * may be null.
 */
public class c_2 extends StringText {

    public c_2(String text) {
        super(text);
    }
}
