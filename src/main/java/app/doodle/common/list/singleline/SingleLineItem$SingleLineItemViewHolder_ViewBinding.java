/*
 * Fills and clears the icon and text fields of a SingleLineItem row holder. Both views must exist
 * in the row with the stated widget types, or construction throws. unbind nulls both fields and
 * the stored target, so it can succeed only once.
 */
package app.doodle.common.list.singleline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.doodle.common.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SingleLineItem$SingleLineItemViewHolder_ViewBinding implements Unbinder {

    private SingleLineItem.SingleLineItemViewHolder target;

    public SingleLineItem$SingleLineItemViewHolder_ViewBinding(SingleLineItem.SingleLineItemViewHolder target, View source) {
        this.target = target;

        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        // Looked up after icon, so a row missing both ids fails on icon first.
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    }

    @Override
    public void unbind() {
        SingleLineItem.SingleLineItemViewHolder target = this.target;
        // A repeated unbind fails here instead of silently doing nothing.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.icon = null;
        target.text = null;
    }
}
