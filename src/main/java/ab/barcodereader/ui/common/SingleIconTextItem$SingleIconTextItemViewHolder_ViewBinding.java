/*
 * Extends the text-only holder binding so it also fills the holder's icon ImageView. The
 * superclass constructor runs first and binds the text view.
 */
package ab.barcodereader.ui.common;

import ab.barcodereader.R;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

public class SingleIconTextItem$SingleIconTextItemViewHolder_ViewBinding
  extends SingleTextItem$SingleTextItemViewHolder_ViewBinding {
  private SingleIconTextItem.SingleIconTextItemViewHolder target;

  public SingleIconTextItem$SingleIconTextItemViewHolder_ViewBinding(
    SingleIconTextItem.SingleIconTextItemViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Each level keeps its own target copy, so this level and the superclass each throw
    // independently on a repeated unbind.
    SingleIconTextItem.SingleIconTextItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;

    // The icon is cleared before delegating, and the superclass then clears the text field.
    super.unbind();
  }
}
