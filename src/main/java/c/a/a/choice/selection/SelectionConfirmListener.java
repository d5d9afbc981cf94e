/*
 * Confirms a multi-selection bottom sheet. It collects the value of each checked item in the
 * adapter of the sheet's ListController, in adapter order, and passes them with the host Callback
 * to applySelection. It then dismisses the sheet.
 */
package c.a.a.choice.selection;

import android.view.View;

import app.doodle.commons.list.selection.SelectionListBottomSheetDialogFragment;

import app.helper.AppHelpers;
import c.a.a.choice.IsCheckedPredicate;
import c.a.a.choice.ItemValueFunction;
import c.a.a.choice.ListController;
import app.ui.callback.Callback;

import com.google.common.collect.FluentIterable;

public final class SelectionConfirmListener implements View.OnClickListener {

    public final SelectionListBottomSheetDialogFragment fragment;

    public SelectionConfirmListener(SelectionListBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SelectionListBottomSheetDialogFragment fragment = this.fragment;
        // Without a Callback host the selection is dropped, but dismiss below still runs.
        Callback callback = AppHelpers.findHostOfType(fragment, Callback.class);
        if (callback != null) {
            ListController controller = fragment.listDelegate;
            // The filter runs before the transform, so getValue is called only on checked items.
            // For example, items A, B and C with B and C checked yield [valueB, valueC].
            FluentIterable items = FluentIterable.from(controller.adapter.getData())
                    .filter(IsCheckedPredicate.INSTANCE)
                    .transform(new ItemValueFunction(controller));
            // toList builds an immutable Guava list, which throws NullPointerException if any
            // checked item's value is null.
            fragment.applySelection(callback, items.toList());
        }
        fragment.dismiss();
    }

}
