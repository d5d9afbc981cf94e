/*
 * Adds the check box of an IconTwoLineCheckableItem row to the icon and text line bindings filled
 * by the parent classes. unbind clears checkBox, then defers to the parent.
 */
package app.doodle.common.list.twoline;

import android.view.View;
import android.widget.CheckBox;

import app.doodle.common.R;

import butterknife.internal.Utils;

public class IconTwoLineCheckableItem$ViewHolder_ViewBinding extends IconTwoLineItem$ViewHolder_ViewBinding {

    private IconTwoLineCheckableItem.ViewHolder target;

    public IconTwoLineCheckableItem$ViewHolder_ViewBinding(IconTwoLineCheckableItem.ViewHolder target, View source) {
        super(target, source);
        this.target = target;

        // Throws if the row has no CheckBox with this id.
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        IconTwoLineCheckableItem.ViewHolder target = this.target;
        // A second unbind fails, since target is already null.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.checkBox = null;

        super.unbind();
    }
}
