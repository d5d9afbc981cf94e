package app.doodle.commons.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.doodle.commons.presentation.bottomsheet.BaseBottomSheetDialogFragment;

import app.shared.core.databinding.ListBottomSheetBinding;
import c.a.a.choice.ListController;
import c.a.a.choice.ListItemClickListener;
import c.a.a.choice.ListScreen;
import c.a.a.choice.ListViewModel;
import app.ui.progress.ProgressHolder;

import b.j.j.q;
import b.m.e_2;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Bottom sheet showing a titled list. Subclasses supply the title, adapter and view model, and
 * ListController drives the list.
 */
public abstract class ListBottomSheetDialogFragment<T, VM extends ListViewModel<T>>
        extends BaseBottomSheetDialogFragment
        implements ListScreen<T, VM> {

    public ListController<T,VM> listDelegate;

    @Override
    public void X(Bundle savedInstanceState) {
        O = true;
        // listDelegate is created only in v0, so this relies on v0 having run first.
        listDelegate.initialize(this,savedInstanceState);
    }

    @Override
    public View g0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding2 must be set here: v0 reads recyclerView, titleView, progressBar and, in
        // subclasses, doneButton from it.
        binding2 = e_2.c(inflater,
                ab.barcodereader.R.layout.list_bottom_sheet_dialog_fragment,
                container,
                false);
        return binding2.k;
    }

    @Override
    public void v0(View view, Bundle savedInstanceState) {
        super.v0(view, savedInstanceState);
        // reading the static field runs the class's static initializer
        AtomicInteger viewIdCounter = q.a;
        binding2.recyclerView.setNestedScrollingEnabled(false);
        binding2.titleView.setText(getTitle());

        BaseQuickAdapter adapter = getAdapter();
        // This default listener is set before the controller exists. Subclasses may replace it
        // after initialize, as the single-selection sheet does.
        adapter.setOnItemClickListener(new ListItemClickListener(this));

        // The controller is rebuilt on every v0 call, so any earlier instance is replaced.
        listDelegate = new ListController<>(adapter,getViewModel());
        listDelegate.footer = new ProgressHolder(binding2.progressBar);


    }

    @Override
    public ListController<T, VM> getHolder() {
        return listDelegate;
    }

    public interface ItemSelectionListener {

        void onItemSelected(int id, Object item);

    }

    /**
     * Shown in titleView each time the view is created.
     */
    public abstract CharSequence getTitle();

    public ListBottomSheetBinding binding2;
}
