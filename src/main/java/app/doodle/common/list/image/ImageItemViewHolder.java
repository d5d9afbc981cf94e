package app.doodle.common.list.image;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Row holder with one image view, which ButterKnife fills when the holder is built.
 */
public class ImageItemViewHolder extends RecyclerView.ViewHolder {

    @BindView
    ImageView image;

    public ImageItemViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
