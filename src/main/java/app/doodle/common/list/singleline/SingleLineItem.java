package app.doodle.common.list.singleline;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.doodle.common.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.a.c.a_2;
import com.mikepenz.a.d.h;

import java.util.List;

/**
 * One-line row with an icon and a text view. Both are filled from a SingleLineDataBinder.
 */
public class SingleLineItem extends a_2<SingleLineItem, SingleLineItem.SingleLineItemViewHolder> {

    private SingleLineDataBinder binder;

    /** Set data to be bound to view holder */
    public void setDataBinder(SingleLineDataBinder dataBinder) {
        this.binder = dataBinder;
    }

    /** Sets the content the row shows */
    public SingleLineItem withContent(SingleLineContent content) {
        setDataBinder(content);
        return this;
    }

    /** Sets what a tap on the row does */
    public SingleLineItem withAction(h<SingleLineItem> action) {
        return withOnItemClickListener(action);
    }

    @Override
    public SingleLineItemViewHolder getViewHolder(View source) {
        return new SingleLineItemViewHolder(source);
    }

    /** An id resource serves as the view type of single line items */
    @Override
    public int getType() { return R.id.single_line_item_id; }

    @Override
    public int getLayoutRes() {
        return R.layout.item_single_line;
    }

    /**
     * setDataBinder must be called before binding, because the binder is dereferenced here without
     * a null check.
     */
    @Override
    public void bindView(SingleLineItemViewHolder viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);

        //set the image
        binder.getIcon().applyTo(viewHolder.icon);

        //set the text
        binder.getText().applyTo(viewHolder.text);
    }

    @Override
    public void unbindView(SingleLineItemViewHolder viewHolder) {
        // Clearing the drawable and text keeps a recycled holder from still showing this row's
        // icon and label.
        viewHolder.icon.setImageDrawable(null);
        viewHolder.text.setText(null);
        super.unbindView(viewHolder);
    }

    /**
     * Holds the icon and text views that ButterKnife fills in the constructor.
     */
    static class SingleLineItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.text)
        TextView text;

        SingleLineItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
