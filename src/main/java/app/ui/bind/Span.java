/*
 * Pairs an Android span object with the flags used when attaching it; flags starts at 0 and
 * callers set it after construction.
 */
package app.ui.bind;

import e.g.a.d.b.b_2;
import e.g.b.a.e_2;

public class Span {

    public final Object span;
    public int flags = 0;

    public Span(Object span) {
        this.span = span;
    }

    @Override
    public String toString() {
        e_2 helper = b_2.c1(this);
        helper.e("span", span);
        helper.b("flags", flags);
        return helper.toString();
    }
}
