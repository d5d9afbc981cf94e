/*
 * Fills and clears the two text line fields of a TwoLineItem row holder. It is the root of the
 * icon, checkable and action icon bindings, which call this constructor first and this unbind
 * last.
 */
package app.doodle.common.list.twoline;

import android.view.View;
import android.widget.TextView;

import app.doodle.common.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TwoLineItem$ViewHolder_ViewBinding implements Unbinder {

    private TwoLineItem.ViewHolder target;

    public TwoLineItem$ViewHolder_ViewBinding(TwoLineItem.ViewHolder target, View source) {
        this.target = target;

        target.firstLine = Utils.findRequiredViewAsType(source, R.id.first_line, "field 'firstLine'", TextView.class);
        // Both lines are required, so a layout with only first_line fails here.
        target.secondLine = Utils.findRequiredViewAsType(source, R.id.second_line, "field 'secondLine'", TextView.class);
    }

    @Override
    public void unbind() {
        TwoLineItem.ViewHolder target = this.target;
        // Thrown on a repeated unbind. Subclasses reach this check only after their own check
        // passed.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.firstLine = null;
        target.secondLine = null;
    }
}
