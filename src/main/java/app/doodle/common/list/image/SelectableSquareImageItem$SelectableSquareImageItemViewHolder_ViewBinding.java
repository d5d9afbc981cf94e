/*
 * Adds the selection marker of a SelectableSquareImageItem row on top of the image binding. The
 * parent constructor fills image first, and then this constructor fills selected.
 */
package app.doodle.common.list.image;

import android.view.View;

import app.doodle.common.R;

import butterknife.internal.Utils;

public class SelectableSquareImageItem$SelectableSquareImageItemViewHolder_ViewBinding extends ImageItemViewHolder_ViewBinding {

    /**
     * Kept apart from the parent's private target so that unbind can reach the subclass field.
     */
    private SelectableSquareImageItem.SelectableSquareImageItemViewHolder target;

    public SelectableSquareImageItem$SelectableSquareImageItemViewHolder_ViewBinding(SelectableSquareImageItem.SelectableSquareImageItemViewHolder target, View source) {
        super(target, source);

        this.target = target;

        // The marker is looked up as a plain View, so any widget with this id satisfies it.
        // Construction throws if the id is absent.
        target.selected = Utils.findRequiredView(source, R.id.selected, "field 'selected'");
    }

    @Override
    public void unbind() {
        SelectableSquareImageItem.SelectableSquareImageItemViewHolder target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.selected = null;

        // Runs last, clearing image and the parent's own target after the subclass field is gone.
        super.unbind();
    }
}
