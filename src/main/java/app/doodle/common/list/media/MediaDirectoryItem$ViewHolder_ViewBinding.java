/*
 * Adds the selected marker of a MediaDirectoryItem row to the icon and text line bindings done by
 * the parent classes. Construction fills the parent fields first, and unbind clears selected
 * before deferring to the parent.
 */
package app.doodle.common.list.media;

import android.view.View;

import app.doodle.common.R;
import app.doodle.common.list.twoline.IconTwoLineItem$ViewHolder_ViewBinding;

import butterknife.internal.Utils;

public class MediaDirectoryItem$ViewHolder_ViewBinding extends IconTwoLineItem$ViewHolder_ViewBinding {

    private MediaDirectoryItem.ViewHolder target;

    public MediaDirectoryItem$ViewHolder_ViewBinding(MediaDirectoryItem.ViewHolder target, View source) {
        super(target, source);

        this.target = target;

        // Any view type with this id is accepted. Construction throws if the row lacks it.
        target.selected = Utils.findRequiredView(source, R.id.selected, "field 'selected'");
    }

    @Override
    public void unbind() {
        MediaDirectoryItem.ViewHolder target = this.target;
        if(target == null) {
            // Reached on a second unbind, after target was nulled.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.selected = null;

        super.unbind();
    }
}
