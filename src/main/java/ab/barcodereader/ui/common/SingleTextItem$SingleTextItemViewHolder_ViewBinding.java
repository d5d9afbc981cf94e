/*
 * Looks up the required text view in the inflated row and assigns it to the holder; unbind nulls
 * that field and refuses to run twice.
 */
package ab.barcodereader.ui.common;

import ab.barcodereader.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SingleTextItem$SingleTextItemViewHolder_ViewBinding implements Unbinder {
  private SingleTextItem.SingleTextItemViewHolder target;

  public SingleTextItem$SingleTextItemViewHolder_ViewBinding(
    SingleTextItem.SingleTextItemViewHolder target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    SingleTextItem.SingleTextItemViewHolder target = this.target;
    // target is checked and nulled before the field is cleared, so a repeated call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
