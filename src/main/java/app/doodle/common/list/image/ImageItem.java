/*
 * Row base that loads one image from the holder's uri into the view holder's image, with a
 * placeholder until it arrives. The request manager must be set before the first bind, because
 * bindView calls it without a null check.
 */
package app.doodle.common.list.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;
import com.mikepenz.a.c.a_2;
import com.mikepenz.fastadapter.IClickable;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.materialize.holder.ImageHolder;

import java.util.List;

/**
 * Row showing one image, loaded from the holder's uri with the request manager that was set, with
 * the placeholder shown until the image is there.
 */
public abstract class ImageItem<Item extends IItem & IClickable, VH extends ImageItemViewHolder>
        extends a_2<Item, VH> {

    private final ImageHolder imageHolder;
    private RequestManager requestManager;
    private Drawable placeholder;

    protected ImageItem(ImageHolder imageHolder) {
        this.imageHolder = imageHolder;
    }

    /**
     * Must be called before bindView; both bind and unbind use it.
     */
    public void setRequestManager(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    /**
     * A null placeholder leaves the view blank while loading.
     */
    public void setPlaceholder(Drawable placeholder) {
        this.placeholder = placeholder;
    }

    @Override
    public void bindView(VH viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);
        requestManager.load(imageHolder.getUri())
                .placeholder(placeholder)
                .into(viewHolder.image);
    }

    @Override
    public void unbindView(VH viewHolder) {
        super.unbindView(viewHolder);
        // Clearing the request stops a pending load, so a recycled view does not get a late image
        // from this row. Setting the drawable to null then empties the view.
        requestManager.clear(viewHolder.image);
        viewHolder.image.setImageDrawable(null);
    }
}
