/*
 * A media directory row that wraps an IconTwoLineItem and forwards to it. The view type, the
 * selection state, and the binding of the icon and text go to the wrapped item. This class adds
 * its own layout and a selection marker shown or hidden from isSelected. The wrapped item must be
 * non-null, as every forwarding call uses it directly.
 */
package app.doodle.common.list.media;

import android.view.View;

import app.doodle.common.R;
import app.doodle.common.list.twoline.IconTwoLineItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.a.c.a_2;

import java.util.List;

public class MediaDirectoryItem extends a_2<MediaDirectoryItem, IconTwoLineItem.ViewHolder> {

    private final IconTwoLineItem iconTwoLineItem;

    public MediaDirectoryItem(IconTwoLineItem iconTwoLineItem) {
        this.iconTwoLineItem = iconTwoLineItem;
    }

    @Override
    public MediaDirectoryItem withSetSelected(boolean select) {
        // Selection is set on both the wrapped item and this one, so the two report the same
        // state.
        iconTwoLineItem.withSetSelected(select);
        super.withSetSelected(select);
        return this;
    }

    @Override
    public IconTwoLineItem.ViewHolder getViewHolder(View source) {
        // Returns this class's ViewHolder under the parent type. bindView relies on that when it
        // casts back to reach selected.
        return new ViewHolder(source);
    }

    @Override
    public int getType() {
        // The view type comes from the wrapped item rather than from this class.
        return iconTwoLineItem.getType();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_media_directory;
    }

    @Override
    public void bindView(IconTwoLineItem.ViewHolder viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);
        // The wrapped item fills the icon and both text lines into this same holder, which works
        // because ViewHolder extends IconTwoLineItem.ViewHolder.
        iconTwoLineItem.bindView(viewHolder, payloads);
        ((ViewHolder) viewHolder).selected.setVisibility(isSelected() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void unbindView(IconTwoLineItem.ViewHolder viewHolder) {
        super.unbindView(viewHolder);
        // Lets the wrapped item clear the icon and text it bound.
        iconTwoLineItem.unbindView(viewHolder);
    }

    static class ViewHolder extends IconTwoLineItem.ViewHolder {

        @BindView(R.id.selected)
        View selected;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
