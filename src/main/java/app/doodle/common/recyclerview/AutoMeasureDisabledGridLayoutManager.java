/*
 * A grid layout manager whose only change is reporting auto-measure as off, so RecyclerView skips
 * its automatic measuring pass.
 */
package app.doodle.common.recyclerview;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;

public class AutoMeasureDisabledGridLayoutManager extends GridLayoutManager {
    public AutoMeasureDisabledGridLayoutManager(final Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return false;
    }
}
