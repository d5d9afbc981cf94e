/*
 * Selection sheet base that titles the list with the select string and adds a Done button whose
 * clicks go to a SelectionConfirmListener holding this fragment. Subclasses decide in
 * applySelection how the selected items reach the callback.
 */
package app.doodle.commons.list.selection;

import android.os.Bundle;
import android.view.View;
import android.widget.Checkable;

import app.doodle.commons.list.ListBottomSheetDialogFragment;

import c.a.a.choice.ListViewModel;
import c.a.a.choice.selection.SelectionConfirmListener;
import app.ui.callback.Callback;
import app.view.item.ValueProvider;

import java.util.List;

public abstract class SelectionListBottomSheetDialogFragment<T extends ValueProvider & Checkable,VM extends ListViewModel<T>> extends ListBottomSheetDialogFragment<T,VM> {

    @Override
    public CharSequence getTitle() {
        return getString(ab.barcodereader.R.string.select);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // super runs first, so the list, the title and listDelegate are already set up before the
        // Done button is wired.
        binding2.doneButton.setText(ab.barcodereader.R.string.done);
        binding2.doneButton.setOnClickListener(new SelectionConfirmListener(this));
    }

     public abstract void applySelection(Callback onChoice, List<?> selected);

}
