/*
 * Binds PickerFragment's view fields to views in its layout and clears them again on unbind. The
 * constructor looks up each required view by id. unbind nulls the same fields before calling the
 * parent binding, and a second unbind throws.
 */
package app.doodle.common.picker;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import app.doodle.common.R;
import app.doodle.common.fragment.TabbedFragment_ViewBinding;

import butterknife.internal.Utils;

public class PickerFragment_ViewBinding extends TabbedFragment_ViewBinding {
    /**
     * Non-null while bound; unbind clears it so a repeated call can be detected.
     */
    private PickerFragment target;

    public PickerFragment_ViewBinding(PickerFragment target, View source) {
        super(target, source);
        this.target = target;

        // Required lookups fail when the id is missing, and the typed variant also fails when the
        // view is of another class.
        target.toolbar = Utils.findRequiredViewAsType(
                source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        target.footer = Utils.findRequiredView(source, R.id.footer, "field 'footer'");

        target.imageCount = Utils.findRequiredViewAsType(
                source, R.id.selected_image_count, "field 'imageCount'", TextView.class);

        target.videoCount = Utils.findRequiredViewAsType(
                source, R.id.selected_video_count, "field 'videoCount'", TextView.class);

        target.audioCount = Utils.findRequiredViewAsType(
                source, R.id.selected_audio_count, "field 'audioCount'", TextView.class);

        target.done = Utils.findRequiredView(source, R.id.done, "field 'done'");
    }

    @Override public void unbind() {
        PickerFragment target = this.target;
        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.toolbar = null;
        target.footer = null;
        target.imageCount = null;
        target.videoCount = null;
        target.audioCount = null;
        target.done = null;

        // Own fields are cleared before the parent's, the reverse of the order the constructor
        // bound them in.
        super.unbind();
    }
}
