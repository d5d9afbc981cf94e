/*
 * A two line row with a leading icon and a check box that mirrors the item's selection. A separate
 * IconTwoLineItem, set through setIconItem before the first bind, fills the icon and text.
 */
package app.doodle.common.list.twoline;

import android.view.View;
import android.widget.CheckBox;

import app.doodle.common.R;

import butterknife.BindView;

import java.util.List;

public class IconTwoLineCheckableItem extends AbstractTwoLineItem<IconTwoLineCheckableItem, IconTwoLineCheckableItem.ViewHolder> {

    private IconTwoLineItem iconItem;

    /** Set text items to be bound to view holder */
    public void setIconItem(IconTwoLineItem iconItem) {
        this.iconItem = iconItem;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_icon_two_line_checkable;
    }

    @Override
    public void bindView(ViewHolder viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);
        iconItem.bindView(viewHolder, payloads);
        // Set from isSelected on every bind, so a recycled holder never keeps the previous row's
        // check state.
        viewHolder.checkBox.setChecked(isSelected());
    }

    @Override
    public void unbindView(ViewHolder viewHolder) {
        super.unbindView(viewHolder);
        // The check box is left as is here; the next bind sets it again.
        iconItem.unbindView(viewHolder);
    }

    public static class ViewHolder extends IconTwoLineItem.ViewHolder {

        @BindView(R.id.checkbox)
        CheckBox checkBox;

        public ViewHolder(View view) {
            // Binding of checkBox happens through the bind call in TwoLineItem.ViewHolder, which
            // resolves the binding for this runtime class.
            super(view);
        }

    }
}
