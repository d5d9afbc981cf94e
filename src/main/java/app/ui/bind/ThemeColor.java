package app.ui.bind;

import android.content.Context;

import e.g.a.d.b.b_2;

public class ThemeColor implements ColorProvider {

    private final int colorAttr;

    public ThemeColor(int colorAttr) {
        this.colorAttr = colorAttr;
    }

    /**
     * Resolves the given color attribute with the given context on each call.
     */
    @Override
    public int resolveColor(Context context) {
        return b_2.k0(context, colorAttr);
    }
}
