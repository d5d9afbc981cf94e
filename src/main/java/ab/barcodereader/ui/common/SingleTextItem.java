/*
 * One-line text list item built on the a_2 base type. The untyped overrides a(holder, payloads)
 * and a(holder) cast to SingleTextItemViewHolder and forward to the typed bindWithPayloads and
 * bindViewHolder, which subclasses override. c(View) goes through createViewHolder so subclasses
 * can supply a richer holder. The text can be changed with setText, but it only reaches the view
 * on the next bindWithPayloads.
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

public class SingleTextItem extends a_2 {

  public static class SingleTextItemViewHolder
    extends RecyclerView.ViewHolder {
    @BindView(R.id.text)
    TextView text;

    SingleTextItemViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  private String text;

  @Override
  public void a(RecyclerView.ViewHolder viewHolder, List payloads) {
    // The raw List is passed on unchecked as List<Object>.
    bindWithPayloads((SingleTextItemViewHolder) viewHolder, payloads);
  }

  public void bindWithPayloads(SingleTextItemViewHolder holder, List<Object> payloads) {
    // The base call runs before the label is set.
    super.a(holder, payloads);
    holder.text.setText(text);
  }

  @Override
  public void a(RecyclerView.ViewHolder holder) {
    bindViewHolder((SingleTextItemViewHolder) holder);
  }

  public void bindViewHolder(SingleTextItemViewHolder holder) {
    super.a(holder);
    // Clears the label after the base call, so the view keeps no text from an earlier bind.
    holder.text.setText(null);
  }

  public SingleTextItemViewHolder createViewHolder(View view) {
    return new SingleTextItemViewHolder(view);
  }

  @Override
  public RecyclerView.ViewHolder c(View view) {
    return createViewHolder(view);
  }

  public SingleTextItem(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  @Override
  public int a() {
    return R.layout.item_list_single_line_text;
  }

  @Override
  public int c() {
    return R.id.adapter_item_single_list_text;
  }
}
