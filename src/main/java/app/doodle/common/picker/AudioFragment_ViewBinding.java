/*
 * Fills AudioFragment's @BindColor and @BindString fields from resources when its view is bound.
 */
package app.doodle.common.picker;

import android.content.Context;
import android.content.res.Resources;
import androidx.core.content.ContextCompat;
import android.view.View;

import app.doodle.common.R;
import app.doodle.common.fragment.RecyclerViewFragment_ViewBinding;

public class AudioFragment_ViewBinding extends RecyclerViewFragment_ViewBinding {

    public AudioFragment_ViewBinding(final AudioFragment target, View source) {
        super(target, source);

        Context context = source.getContext();
        Resources res = context.getResources();

        // ContextCompat.getColor resolves the color against the view's context, so a themed color
        // follows that context's theme.
        target.audioIconColor = ContextCompat.getColor(context, R.color.colorPrimary);

        target.files = res.getString(R.string.files);
    }
}
