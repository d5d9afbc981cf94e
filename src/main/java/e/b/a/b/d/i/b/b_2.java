package e.b.a.b.d.i.b;

import app.ui.text.StringResourceText;

/**
 * The obfuscated name of the in-house string-resource text, app.ui.text.StringResourceText: text
 * given by a string resource id.
 */
public class b_2 extends StringResourceText {

    public b_2(int resId) {
        super(resId);
    }
}
