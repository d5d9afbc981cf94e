package app.doodle.common.list.twoline;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.doodle.common.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

/**
 * Basic item contains two lines of text.
 * <p>
 * The view holder associated with {@link TwoLineItem} has two {@linkplain TextView}s, and the
 * data binder can provide text for both views.
 */
public class TwoLineItem extends AbstractTwoLineItem<TwoLineItem, TwoLineItem.ViewHolder> {

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_two_line;
    }

    /**
     * Both lines are applied on every bind, and unbind resets them to empty text, so recycled
     * holders start blank.
     */
    @Override
    public void bindView(ViewHolder viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);

        getFirstLine().applyTo(viewHolder.firstLine);
        getSecondLine().applyTo(viewHolder.secondLine);
    }

    @Override
    public void unbindView(ViewHolder viewHolder) {
        super.unbindView(viewHolder);
        viewHolder.firstLine.setText(null);
        viewHolder.secondLine.setText(null);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.first_line)
        TextView firstLine;
        @BindView(R.id.second_line)
        TextView secondLine;

        public ViewHolder(View view) {
            super(view);
            // This single bind also fills fields declared by subclass holders, because ButterKnife
            // selects the binding by runtime class.
            ButterKnife.bind(this, view);
        }

    }
}
