/*
 * Adds the icon ImageView lookup on top of the two-line text binding. Its superclass constructor
 * runs first and fills primary and secondary.
 */
package ab.barcodereader.ui.common;

import ab.barcodereader.R;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

public class TwoLineIconTextListItem$TwoLineIconTextItemViewHolder_ViewBinding
  extends TwoLineTextOnlyListItem$TwoLineTextOnlyItemViewHolder_ViewBinding {
  private TwoLineIconTextListItem.TwoLineIconTextItemViewHolder target;

  public TwoLineIconTextListItem$TwoLineIconTextItemViewHolder_ViewBinding(
    TwoLineIconTextListItem.TwoLineIconTextItemViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    TwoLineIconTextListItem.TwoLineIconTextItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The icon is cleared before super.unbind, which keeps its own target reference and clears the
    // two text fields.
    target.icon = null;

    super.unbind();
  }
}
