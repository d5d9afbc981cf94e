package app.ui.bind;

import ab.barcodereader.R;

import android.content.Context;

import e.g.a.d.b.b_2;

public class ThemeColor implements ColorProvider {

    public ThemeColor(int colorAttr) {
    }

    /**
     * Resolves R.attr.colorPrimary with the given context on each call.
     */
    @Override
    public int resolveColor(Context context) {
        return b_2.k0(context, R.attr.colorPrimary);
    }
}
