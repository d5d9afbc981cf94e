/*
 * ColorProvider for a color resource id.
 */
package app.ui.bind;

import android.content.Context;

public class ResourceColor implements ColorProvider {

    public final int colorRes;

    public ResourceColor(int colorRes) {
        this.colorRes = colorRes;
    }

    @Override
    public int resolveColor(Context context) {
        // Resolved on every call against the passed Context, so that Context's resources and theme
        // decide the value.
        return androidx.core.content.ContextCompat.getColor(context, colorRes);
    }
}
