/*
 * A two line row with a leading icon and a trailing action icon. A separate IconTwoLineItem binds
 * the icon and both text lines into this item's holder, while this item binds the action icon's
 * image and tag. setIconItem and setIconBinder must both be called before the first bind, because
 * bindView calls them directly.
 */
package app.doodle.common.list.twoline;

import android.view.View;
import android.widget.ImageView;

import app.doodle.common.R;

import butterknife.BindView;

import com.mikepenz.materialize.holder.ImageHolder;

import java.util.List;

public class IconTwoLineActionIconItem extends AbstractTwoLineItem<IconTwoLineActionIconItem, IconTwoLineActionIconItem.ViewHolder> {

    private IconTwoLineItem iconItem;
    private ImageHolder iconBinder;
    /**
     * Put on the action icon view as its tag on bind, and removed on unbind. It may be null.
     */
    private Object tag;

    /** Set text items to be bound to view holder */
    public void setIconItem(IconTwoLineItem iconItem) {
        this.iconItem = iconItem;
    }

    /** Set icon drawable items to be bound to view holder */
    public void setIconBinder(ImageHolder iconBinder) {
        this.iconBinder = iconBinder;
    }

    /** Set tag object */
    public void setTag(Object tag) { this.tag = tag; }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_icon_two_line_action_icon;
    }

    @Override
    public void bindView(ViewHolder viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);
        // Works on this holder because ViewHolder extends IconTwoLineItem.ViewHolder, which has
        // the icon and both text line fields.
        iconItem.bindView(viewHolder, payloads);
        iconBinder.applyTo(viewHolder.actionIcon);
        viewHolder.actionIcon.setTag(tag);
    }

    @Override
    public void unbindView(ViewHolder viewHolder) {
        super.unbindView(viewHolder);
        iconItem.unbindView(viewHolder);
        viewHolder.actionIcon.setImageDrawable(null);
        // Clearing the tag stops a recycled holder from carrying the previous row's tag.
        viewHolder.actionIcon.setTag(null);
    }

    public static class ViewHolder extends IconTwoLineItem.ViewHolder {

        @BindView(R.id.action_icon)
        ImageView actionIcon;

        /**
         * No ButterKnife.bind call is needed here. The constructor chain reaches
         * TwoLineItem.ViewHolder, whose bind call looks up the binding for this runtime class and
         * so fills actionIcon as well.
         */
        public ViewHolder(View view) {
            super(view);
        }

        /** Returns the action icon */
        public ImageView getActionIcon() { return actionIcon; }
    }

}
