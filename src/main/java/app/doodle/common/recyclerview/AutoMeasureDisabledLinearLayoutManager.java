/*
 * A linear layout manager identical to its parent except that it reports auto-measure as off, so
 * RecyclerView skips automatic measuring.
 */
package app.doodle.common.recyclerview;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;

public class AutoMeasureDisabledLinearLayoutManager extends LinearLayoutManager {
    public AutoMeasureDisabledLinearLayoutManager(final Context context) {
        super(context);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return false;
    }
}
