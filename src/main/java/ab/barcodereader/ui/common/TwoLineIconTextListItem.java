/*
 * Two-line list item with a leading icon given as a drawable resource id. It inherits the text
 * handling from TwoLineTextOnlyListItem and sets the icon only after the parent has filled both
 * lines. It supplies its own layout, id and holder, so the parent's casts in its bind paths land
 * on a holder that has an icon field.
 */
package ab.barcodereader.ui.common;

import ab.barcodereader.R;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class TwoLineIconTextListItem
  extends TwoLineTextOnlyListItem {
  public static class TwoLineIconTextItemViewHolder
    extends TwoLineTextOnlyItemViewHolder {
    @BindView(R.id.icon)
    public ImageView icon;

    TwoLineIconTextItemViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  /**
   * 0 means no icon; it is the default value, and the bind path treats it as a request to clear
   * the image.
   */
  private int iconRes = 0;

  @Override
  public RecyclerView.ViewHolder c(View view) {
    return createViewHolder(view);
  }

  /**
   * Package-private, so only code in this package can create these items.
   */
  TwoLineIconTextListItem(int iconRes, String primary, String secondary) {
    super(primary, secondary);
    this.iconRes = iconRes;
  }

  @Override
  public void bindWithPayloads(TwoLineTextOnlyItemViewHolder viewHolder, List<Object> payloads) {
    super.bindWithPayloads(viewHolder, payloads);
    TwoLineIconTextItemViewHolder holder = (TwoLineIconTextItemViewHolder) viewHolder;
    // Example: an item built with iconRes 0 shows an empty ImageView, while any other value is
    // passed to setImageResource.
    if (iconRes == 0) {
      holder.icon.setImageDrawable(null);
    } else {
      holder.icon.setImageResource(iconRes);
    }
  }

  @Override
  public void bindViewHolder(TwoLineTextOnlyItemViewHolder holder) {
    super.bindViewHolder(holder);
    ((TwoLineIconTextItemViewHolder) holder).icon.setImageDrawable(null);
  }

  @Override
  public TwoLineTextOnlyItemViewHolder createViewHolder(View view) {
    return new TwoLineIconTextItemViewHolder(view);
  }

  @Override
  public int a() {
    return R.layout.two_line_icon_text_list_item;
  }

  @Override
  public int c() {
    return R.id.adapter_item_list_two_line_icon_text;
  }
}
