/*
 * A square image list item that can be selected. It shows the image at the URI taken from its
 * UriHolder, and on every bind it shows or hides a selection marker to match isSelected. The
 * holder itself is kept and handed out through the Selectable interface.
 */
package app.doodle.common.list.image;

import android.view.View;

import app.doodle.common.R;
import app.doodle.common.picker.Selectable;
import app.doodle.common.uri.UriHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.materialize.holder.ImageHolder;

import java.util.List;

public class SelectableSquareImageItem extends ImageItem<SelectableSquareImageItem, SelectableSquareImageItem.SelectableSquareImageItemViewHolder> implements Selectable {

    private final UriHolder uriHolder;

    public SelectableSquareImageItem(UriHolder uriHolder) {
        // uriHolder must not be null, since getUri is called on it before the field is assigned.
        super(new ImageHolder(uriHolder.getUri()));
        this.uriHolder = uriHolder;
    }

    @Override
    public SelectableSquareImageItemViewHolder getViewHolder(View source) {
        return new SelectableSquareImageItemViewHolder(source);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_selectable_square_image;
    }

    @Override
    public void bindView(SelectableSquareImageItemViewHolder viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);
        // INVISIBLE rather than GONE keeps the marker's space in the layout, so the tile does not
        // change size when selection flips.
        viewHolder.selected.setVisibility(isSelected() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public UriHolder getUriHolder() {
        return uriHolder;
    }

    /**
     * Extends the image holder with the marker view, which bindView toggles.
     */
    static class SelectableSquareImageItemViewHolder extends ImageItemViewHolder {
        @BindView(R.id.selected)
        View selected;

        SelectableSquareImageItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
