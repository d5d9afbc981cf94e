package c.a.a.choice.selection;

import android.view.View;

import app.doodle.commons.list.selection.SelectionListBottomSheetDialogFragment;

import app.helper.AppHelpers;
import c.a.a.choice.IsCheckedPredicate;
import c.a.a.choice.ItemValueFunction;
import c.a.a.choice.ListController;
import app.ui.callback.Callback;

import e.g.b.b.g_2;

public final class SelectionConfirmListener implements View.OnClickListener {

    public final SelectionListBottomSheetDialogFragment fragment;

    public SelectionConfirmListener(SelectionListBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SelectionListBottomSheetDialogFragment fragment = this.fragment;
        // Without a Callback host the selection is dropped, but U0 below still runs.
        Callback callback = AppHelpers.findHostOfType(fragment, Callback.class);
        if (callback != null) {
            ListController controller = fragment.controller;
            // IsCheckedPredicate and ItemValueFunction require every row to be a non-null
            // Checkable ValueProvider. Unchecked rows yield no value.
            g_2 items = g_2.e(controller.adapter.getData())
                    .c(IsCheckedPredicate.INSTANCE)
                    .n(new ItemValueFunction(controller));
            fragment.applySelection(callback, items.k());
        }
        fragment.U0();
    }

}
