/*
 * Defers choosing a color int until a Context is available, so colors can come from literals,
 * resources or theme attributes.
 */
package app.ui.bind;

import android.content.Context;

public interface ColorProvider {

    int resolveColor(Context context);
}
