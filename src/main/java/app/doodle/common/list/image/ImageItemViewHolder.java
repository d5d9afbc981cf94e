/*
 * Holds the image view of one list row; the constructor hands the row view to ButterKnife, which
 * fills the field annotated with the image id.
 */
package app.doodle.common.list.image;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import app.doodle.common.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ImageItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image)
    ImageView image;

    public ImageItemViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
