/*
 * ColorProvider for a fixed color int; the Context passed in is ignored.
 */
package app.ui.bind;

import android.content.Context;

public class ColorValue implements ColorProvider {

    public final int color;

    public ColorValue(int color) {
        this.color = color;
    }

    @Override
    public int resolveColor(Context context) {
        return color;
    }
}
