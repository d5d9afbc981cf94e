package app.doodle.commons.list.selection;

import android.os.Bundle;
import android.widget.Checkable;

import c.a.a.choice.ListViewModel;
import c.a.a.choice.SingleCheckClickListener;
import app.ui.callback.Callback;
import app.view.item.ValueProvider;

import java.util.List;

/**
 * Sheet that allows one checked item, with the choice reported as a single value.
 */
public abstract class SelectSingleItemListBottomSheetDialogFragment<T extends ValueProvider & Checkable,VM extends ListViewModel<T>> extends SelectionListBottomSheetDialogFragment<T,VM> {

    @Override
    public void applySelection(Callback onChoice, List<?> selected)
    {
        // An empty selection reports null; if several items are selected, only the first is passed
        // on.
        onChoice.accept(selected.isEmpty()?null:selected.get(0));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The sheet's own onActivityCreated runs initialize.
        super.onActivityCreated(savedInstanceState);
        // Runs after initialize and replaces the listener set in onViewCreated with single-check
        // behaviour.
        listDelegate.adapter.setOnItemClickListener(new SingleCheckClickListener(listDelegate));
    }
}
