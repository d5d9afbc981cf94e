/*
 * List item that shows an icon beside one line of text, reusing SingleTextItem's binding flow with
 * its own layout, id and holder type. The icon comes from an IconBinder, so callers decide how the
 * ImageView is filled; iconResource covers a plain drawable resource id. bindWithPayloads fills
 * both icon and text, while bindViewHolder blanks both.
 */
package ab.barcodereader.ui.common;

import ab.barcodereader.R;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class SingleIconTextItem extends SingleTextItem {

  /**
   * Strategy applied to the icon view on each bindWithPayloads call.
   */
  public interface IconBinder {
    public void apply(ImageView iv);
  }

  /**
   * resid is captured by the returned binder and passed to setImageResource each time it is
   * applied.
   */
  public static IconBinder iconResource(final int resid) {
    return new IconBinder() {
      public void apply(ImageView iv) {
        iv.setImageResource(resid);
      }
    };
  }

  public static class SingleIconTextItemViewHolder
    extends SingleTextItemViewHolder {
    @BindView(R.id.icon)
    ImageView icon;

    public SingleIconTextItemViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  private final IconBinder iconBinder;

  public SingleIconTextItem(IconBinder icon, String text) {
    super(text);
    this.iconBinder = icon;
  }

  @Override
  public void bindWithPayloads(SingleTextItemViewHolder viewHolder, List<Object> payloads) {
    super.bindWithPayloads(viewHolder, payloads);
    // The cast relies on the holder having come from this class's createViewHolder; any other
    // holder type throws ClassCastException.
    iconBinder.apply(((SingleIconTextItemViewHolder) viewHolder).icon);
    viewHolder.text.setText(getText());
  }

  @Override
  public void bindViewHolder(SingleTextItemViewHolder holder) {
    super.bindViewHolder(holder);
    ((SingleIconTextItemViewHolder) holder).icon.setImageDrawable(null);
    holder.text.setText(null);
  }

  @Override
  public RecyclerView.ViewHolder c(View view) {
    return createViewHolder(view);
  }

  @Override
  public SingleTextItemViewHolder createViewHolder(View view) {
    return new SingleIconTextItemViewHolder(view);
  }

  @Override
  public int a() {
    return R.layout.item_list_icon_with_text;
  }

  @Override
  public int c() {
    return R.id.adapter_item_icon_label;
  }
}
