/*
 * Fills the holder's primary and secondary TextViews from the inflated row; a missing id fails
 * with a message naming the field. unbind nulls both fields once and throws on any later call.
 */
package ab.barcodereader.ui.common;

import ab.barcodereader.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TwoLineTextOnlyListItem$TwoLineTextOnlyItemViewHolder_ViewBinding
  implements Unbinder {
  private TwoLineTextOnlyListItem.TwoLineTextOnlyItemViewHolder target;

  public TwoLineTextOnlyListItem$TwoLineTextOnlyItemViewHolder_ViewBinding(
    TwoLineTextOnlyListItem.TwoLineTextOnlyItemViewHolder target, View source) {
    this.target = target;

    target.primary = Utils.findRequiredViewAsType(source, R.id.primary, "field 'primary'", TextView.class);
    target.secondary = Utils.findRequiredViewAsType(source, R.id.secondary, "field 'secondary'", TextView.class);
  }

  @Override
  public void unbind() {
    TwoLineTextOnlyListItem.TwoLineTextOnlyItemViewHolder target = this.target;
    // Checked first, so a double unbind is reported instead of clearing the fields of an already
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.primary = null;
    target.secondary = null;
  }
}
