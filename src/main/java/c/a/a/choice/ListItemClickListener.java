/*
 * Forwards a bottom-sheet list click, with the position and the adapter's item at that position,
 * to the host that AppHelpers.findHostOfType finds implementing ItemSelectionListener.
 */
package c.a.a.choice;

import android.view.View;

import app.doodle.commons.list.ListBottomSheetDialogFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.helper.AppHelpers;

public final class ListItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final ListBottomSheetDialogFragment fragment;

    public ListItemClickListener(ListBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ListBottomSheetDialogFragment fragment = this.fragment;
        ListBottomSheetDialogFragment.ItemSelectionListener listener =
                AppHelpers.findHostOfType(fragment, ListBottomSheetDialogFragment.ItemSelectionListener.class);
        // When no such host is found, the click is ignored.
        if (listener != null) {
            listener.onItemSelected(position, adapter.getItem(position));
        }
    }

}
