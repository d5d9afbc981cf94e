package app.doodle.common.list.twoline;

import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;

import app.doodle.common.R;

import butterknife.BindView;

import com.mikepenz.materialize.holder.ImageHolder;

import java.util.List;

/**
 * Compound {@link TwoLineItem} with icon support.
 * <p>
 * A text item with an associated icon, where the view holder for a {@link IconTwoLineItem} has
 * both icon and text views.
 */
public class IconTwoLineItem extends AbstractTwoLineItem<IconTwoLineItem, IconTwoLineItem.ViewHolder> {

    private TwoLineItem textItem;
    private ImageHolder iconHelper;

    /** Set text items to be bound to view holder */
    public void setTextItem(TwoLineItem textItem) {
        this.textItem = textItem;
    }

    /** Set icon drawable items to be bound to view holder */
    public void setIconHelper(ImageHolder iconHelper) {
        this.iconHelper = iconHelper;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_icon_two_line;
    }

    @Override
    public void bindView(ViewHolder viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);
        // textItem must be set before binding, since it is dereferenced without a null check.
        ImageHolder.applyTo(iconHelper, viewHolder.icon);
        textItem.bindView(viewHolder, payloads);
    }

    @Override
    public void unbindView(ViewHolder viewHolder) {
        super.unbindView(viewHolder);
        // The icon is emptied so a recycled holder does not keep this row's image, and then the
        // text lines are reset.
        viewHolder.icon.setImageDrawable(null);
        textItem.unbindView(viewHolder);
    }

    public static class ViewHolder extends TwoLineItem.ViewHolder {

        @BindView(R.id.icon)
        AppCompatImageView icon;

        public ViewHolder(View view) {
            // The icon field is bound by the TwoLineItem holder's ButterKnife.bind, which resolves
            // the binding by runtime class.
            super(view);
        }

    }
}
