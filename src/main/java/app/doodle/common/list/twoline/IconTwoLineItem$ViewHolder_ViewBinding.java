/*
 * Adds the leading icon of an IconTwoLineItem row to the two text line binding of the parent. The
 * parent fills firstLine and secondLine first, then this class fills icon. unbind reverses that
 * order.
 */
package app.doodle.common.list.twoline;

import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;

import app.doodle.common.R;

import butterknife.internal.Utils;

public class IconTwoLineItem$ViewHolder_ViewBinding extends TwoLineItem$ViewHolder_ViewBinding {

    private IconTwoLineItem.ViewHolder target;

    public IconTwoLineItem$ViewHolder_ViewBinding(IconTwoLineItem.ViewHolder target, View source) {
        super(target, source);
        this.target = target;

        // The view must be an AppCompatImageView, not just any ImageView, or construction throws.
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        IconTwoLineItem.ViewHolder target = this.target;
        if(target == null)   throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.icon = null;

        // The parent then nulls both text lines and its own target.
        super.unbind();
    }
}
