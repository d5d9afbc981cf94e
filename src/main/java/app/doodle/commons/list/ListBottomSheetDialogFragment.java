/*
 * Bottom sheet base that shows a titled list from a data-binding layout and hands list work to a
 * ListController. onCreateView inflates binding2. onViewCreated then sets up the RecyclerView and
 * the title, sends item clicks to a ListItemClickListener, and builds the controller from the
 * subclass's adapter and view model with a progress footer. onActivityCreated then initializes
 * that controller with the saved state. Subclasses supply the title, the adapter and the view
 * model.
 */
package app.doodle.commons.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.doodle.commons.presentation.bottomsheet.BaseBottomSheetDialogFragment;

import app.ui.binding3.ListBottomSheetDialogFragmentBinding;
import c.a.a.choice.ListController;
import c.a.a.choice.ListItemClickListener;
import c.a.a.choice.ListScreen;
import c.a.a.choice.ListViewModel;
import app.ui.progress.ProgressHolder;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class ListBottomSheetDialogFragment<T, VM extends ListViewModel<T>>
        extends BaseBottomSheetDialogFragment
        implements ListScreen<T, VM> {

    public ListController<T,VM> listDelegate;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // listDelegate is created only in onViewCreated, so this relies on it having run first.
        listDelegate.initialize(this,savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding2 must be set here: onViewCreated reads recyclerView, titleView, progressBar
        // and, in subclasses, doneButton from it.
        binding2 = DataBindingUtil.inflate(inflater,
                ab.barcodereader.R.layout.list_bottom_sheet_dialog_fragment,
                container,
                false);
        return binding2.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With nested scrolling off, scrolling the list does not dispatch nested scroll events to
        // the sheet's parent.
        binding2.recyclerView.setNestedScrollingEnabled(false);
        binding2.titleView.setText(getTitle());

        BaseQuickAdapter adapter = getAdapter();
        adapter.setOnItemClickListener(new ListItemClickListener(this));

        // The controller is rebuilt on every onViewCreated call, replacing any earlier instance.
        listDelegate = new ListController<>(adapter,getViewModel());
        listDelegate.footer = new ProgressHolder(binding2.progressBar);


    }

    /**
     * Returns null until onViewCreated has built the controller.
     */
    @Override
    public ListController<T, VM> getHolder() {
        return listDelegate;
    }

    /**
     * Callback for a chosen item; the item is passed as Object, so receivers cast it themselves.
     */
    public interface ItemSelectionListener {

        void onItemSelected(int id, Object item);

    }

    public abstract CharSequence getTitle();

    public ListBottomSheetDialogFragmentBinding binding2;
}
