/*
 * A checkable media-file row that passes type, layout, view holder, binding and selection on to
 * the row it wraps, and carries the file it stands for.
 */
package app.doodle.common.picker;

import app.doodle.common.list.twoline.IconTwoLineCheckableItem;
import app.doodle.common.uri.UriHolder;

import com.mikepenz.a.c.a_2;

import java.util.List;

/**
 * A media file's checkable row: shows the wrapped row and keeps the file it stands for.
 */
public class PickerItem extends a_2<PickerItem, IconTwoLineCheckableItem.ViewHolder> implements Selectable {

    private final UriHolder uriHolder;
    private final IconTwoLineCheckableItem item;

    public PickerItem(UriHolder uriHolder, IconTwoLineCheckableItem item) {
        this.uriHolder = uriHolder;
        this.item = item;
    }

    @Override
    public UriHolder getUriHolder() {
        return uriHolder;
    }

    /**
     * Selection is set on both the wrapper and the wrapped row, so the wrapped row's check mark
     * follows the wrapper's selected state.
     */
    @Override
    public PickerItem withSetSelected(boolean selected) {
        item.withSetSelected(selected);
        return super.withSetSelected(selected);
    }

    /**
     * Type, layout and view holder come from the wrapped row, so the wrapper is shown exactly as
     * that row.
     */
    @Override
    public int getType() {
        return item.getType();
    }

    @Override
    public int getLayoutRes() {
        return item.getLayoutRes();
    }

    @Override
    public IconTwoLineCheckableItem.ViewHolder getViewHolder(android.view.View view) {
        return item.getViewHolder(view);
    }

    @Override
    public void bindView(IconTwoLineCheckableItem.ViewHolder holder, List<Object> payloads) {
        // The base binding runs before the wrapped row binds its views; unbinding follows the same
        // order.
        super.bindView(holder, payloads);
        item.bindView(holder, payloads);
    }

    @Override
    public void unbindView(IconTwoLineCheckableItem.ViewHolder holder) {
        super.unbindView(holder);
        item.unbindView(holder);
    }
}
