/*
 * Extends the two-line icon-text binding with the four views a BarcodeItem.BarcodeItemViewHolder
 * adds. The superclass constructor binds the inherited fields before this one assigns the selected
 * icon, icon container, time text and like button; iconContainer comes from a call with no
 * expected type, matching its plain View field. unbind clears this class's fields, then calls
 * super.unbind, and throws IllegalStateException if called again.
 */
package ab.barcodereader.ui.common;

import ab.barcodereader.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.like.LikeButton;

public class BarcodeItem$BarcodeItemViewHolder_ViewBinding extends TwoLineIconTextListItem$TwoLineIconTextItemViewHolder_ViewBinding {
    private BarcodeItem.BarcodeItemViewHolder target;

    public BarcodeItem$BarcodeItemViewHolder_ViewBinding(BarcodeItem.BarcodeItemViewHolder target, View source) {
        super(target, source);
        this.target = target;

        target.selected = butterknife.a.b_2.b(source, R.id.icon_selected, "field 'selected'", ImageView.class);
        target.iconContainer = butterknife.a.b_2.a(source, R.id.icon_container, "field 'iconContainer'");
        target.time = butterknife.a.b_2.b(source, R.id.time, "field 'time'", TextView.class);
        target.actionIcon = butterknife.a.b_2.b(source, R.id.action_icon, "field 'actionIcon'", LikeButton.class);
    }

    @Override
    public void unbind() {
        BarcodeItem.BarcodeItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.selected = null;
        target.iconContainer = null;
        target.time = null;
        target.actionIcon = null;

        super.unbind();
    }
}
