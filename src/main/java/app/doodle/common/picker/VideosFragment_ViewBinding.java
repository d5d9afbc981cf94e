/*
 * Copies the grid span count and the videos label from resources into VideosFragment when its view
 * is bound.
 */
package app.doodle.common.picker;

import android.content.res.Resources;
import android.view.View;

import app.doodle.common.R;
import app.doodle.common.fragment.RecyclerViewFragment_ViewBinding;

public class VideosFragment_ViewBinding extends RecyclerViewFragment_ViewBinding {

    public VideosFragment_ViewBinding(final VideosFragment target, View source) {
        super(target, source);

        Resources res = source.getContext().getResources();

        // Reads the same integer resource as the image grid, so both column counts change
        // together.
        target.spanCount = res.getInteger(R.integer.span_count_images);

        target.videos = res.getString(R.string.videos);
    }
}
