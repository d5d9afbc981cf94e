/*
 * Makes the clicked row the only checked one. It clears the first checked row it finds, checks the
 * clicked row and notifies the adapter of each change.
 */
package c.a.a.choice;

import android.view.View;
import android.widget.Checkable;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Objects;

public final class SingleCheckClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final ListController controller;

    public SingleCheckClickListener(ListController controller) {
        this.controller = controller;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ListController controller = this.controller;
        Objects.requireNonNull(controller);
        {
            // Only the first checked row is cleared, so any later checked rows stay checked. For
            // example, with rows 0 to 3, row 1 checked and a click on row 3, row 1 is unchecked,
            // row 3 is checked, and positions 1 and 3 are refreshed.
            int totalItemCount = adapter.getItemCount();
            int selectedIndex = -1;
            for (int index = 0; index < totalItemCount; index++) {
                // Every row must be Checkable, or this cast throws ClassCastException.
                Checkable item = (Checkable) adapter.getItem(index);
                if (item.isChecked()) {
                    selectedIndex = index;
                    break;
                }
            }
            if (selectedIndex != -1) {
                Checkable previousSelection = (Checkable) adapter.getItem(selectedIndex);
                if (previousSelection != null) {
                    previousSelection.setChecked(false);
                    adapter.notifyItemChanged(selectedIndex);
                }
            }
        }
        // Clicking the row that is already checked unchecks it above and checks it again here, so
        // it stays selected.
        Checkable newSelection = (Checkable) controller.adapter.getItem(position);
        if (newSelection != null) {
            newSelection.setChecked(true);
            adapter.notifyItemChanged(position);
        }
    }

}
