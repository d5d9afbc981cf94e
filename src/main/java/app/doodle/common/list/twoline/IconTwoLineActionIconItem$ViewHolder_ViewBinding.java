/*
 * Adds the action icon of an IconTwoLineActionIconItem row to the icon and text line bindings
 * filled by the parent classes. unbind clears actionIcon, then lets the parent clear the rest.
 */
package app.doodle.common.list.twoline;

import android.view.View;
import android.widget.ImageView;

import app.doodle.common.R;

import butterknife.internal.Utils;

public class IconTwoLineActionIconItem$ViewHolder_ViewBinding extends IconTwoLineItem$ViewHolder_ViewBinding {

    private IconTwoLineActionIconItem.ViewHolder target;

    public IconTwoLineActionIconItem$ViewHolder_ViewBinding(IconTwoLineActionIconItem.ViewHolder target, View source) {
        super(target, source);
        this.target = target;

        // Throws if the row has no ImageView with the action icon id.
        target.actionIcon = Utils.findRequiredViewAsType(source, R.id.action_icon, "field 'actionIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        IconTwoLineActionIconItem.ViewHolder target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.actionIcon = null;

        // Parent unbind clears icon and both text lines, and nulls the parent's target.
        super.unbind();
    }
}
