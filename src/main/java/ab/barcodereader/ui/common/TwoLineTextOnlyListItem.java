/*
 * List item with a primary and a secondary line of text, both fixed at construction. As in
 * SingleTextItem, the untyped a overrides cast the holder and forward to bindWithPayloads and
 * bindViewHolder. The first copies both strings into the views after the base call; the second
 * blanks them. c(View) delegates to createViewHolder, so TwoLineIconTextListItem can return its
 * subclassed holder without redefining the forwarding.
 */
package ab.barcodereader.ui.common;

import ab.barcodereader.R;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.a.c.a_2;

import java.util.List;

public class TwoLineTextOnlyListItem extends a_2 {
  public static class TwoLineTextOnlyItemViewHolder
    extends RecyclerView.ViewHolder {
    @BindView(R.id.primary)
    public TextView primary;
    @BindView(R.id.secondary)
    public TextView secondary;

    TwoLineTextOnlyItemViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  /**
   * Both strings are final, so changing either line needs a new item.
   */
  private final String primaryText;
  private final String secondaryText;

  @Override
  public void a(RecyclerView.ViewHolder viewHolder, List payloads) {
    // The cast assumes the holder came from createViewHolder of this class or a subclass.
    bindWithPayloads((TwoLineTextOnlyItemViewHolder) viewHolder, payloads);
  }

  public void bindWithPayloads(TwoLineTextOnlyItemViewHolder holder, List<Object> payloads) {
    super.a(holder, payloads);
    holder.primary.setText(primaryText);
    holder.secondary.setText(secondaryText);
  }

  @Override
  public void a(RecyclerView.ViewHolder holder) {
    bindViewHolder((TwoLineTextOnlyItemViewHolder) holder);
  }

  public void bindViewHolder(TwoLineTextOnlyItemViewHolder holder) {
    super.a(holder);
    // Both views get null text, so no earlier content remains.
    holder.primary.setText(null);
    holder.secondary.setText(null);
  }

  public TwoLineTextOnlyItemViewHolder createViewHolder(View view) {
    return new TwoLineTextOnlyItemViewHolder(view);
  }

  @Override
  public RecyclerView.ViewHolder c(View view) {
    return createViewHolder(view);
  }

  public TwoLineTextOnlyListItem(String primary, String secondary) {
    this.primaryText = primary;
    this.secondaryText = secondary;
  }

  @Override
  public int a() {
    return R.layout.two_line_text_list_item;
  }

  @Override
  public int c() {
    return R.id.adapter_item_list_two_line_text_only;
  }
}
