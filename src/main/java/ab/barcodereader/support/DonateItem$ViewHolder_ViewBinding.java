/*
 * Connects the icon, title and price fields of a DonateItem.ViewHolder to views in the row root,
 * assigning each from a call given the root, id, a field description and the expected type. unbind
 * clears them once; calling it again throws IllegalStateException because the target reference is
 * already null.
 */
package ab.barcodereader.support;

import ab.barcodereader.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

public class DonateItem$ViewHolder_ViewBinding implements Unbinder {
    private DonateItem.ViewHolder target;

    public DonateItem$ViewHolder_ViewBinding(DonateItem.ViewHolder target, View source) {
        this.target = target;

        target.icon = b_2.b(source, R.id.icon, "field 'icon'", ImageView.class);
        target.title = b_2.b(source, R.id.title, "field 'title'", TextView.class);
        target.price = b_2.b(source, R.id.price, "field 'price'", TextView.class);
    }

    @Override
    public void unbind() {
        DonateItem.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.icon = null;
        target.title = null;
        target.price = null;
    }
}
