/*
 * Bottom-sheet list of temporal barcodes: it gives the base list dialog its title, view model and
 * adapter, and once the view exists it hides the empty view and installs the item click handler.
 * getViewModel takes the view model scoped to this fragment and sets up its shared StarIconHolder
 * with a WeakHost wrapping this dialog and a tint taken from the theme's background colour.
 */
package ab.barcodereader.barcode.scan.camera.presentation;

import ab.barcodereader.R;

import app.doodle.commons.presentation.recyclerview.adapter.SimpleBindingQuickAdapter;
import app.scan.model.ScanItem;
import app.result.StarIconHolder;
import app.barcode.result.actions.WeakHost;
import app.temporal.ui.ItemClickHandler;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import e.g.a.d.b.b_2;

import app.ui.bind.ColorValue;
import c.a.a.choice.ListViewModel;

public class TemporalBarcodesDialog extends Hilt_TemporalBarcodesDialog {

    @Override
    public CharSequence getTitle() {
        return getString(R.string.barcodes);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ListViewModel getViewModel() {
        // ViewModelProvider(this) returns the same instance for this fragment on later calls, so
        // host and tint are simply set again on the existing presenter.
        TemporalBarcodesDialogViewModel viewModel = new ViewModelProvider(this).get(TemporalBarcodesDialogViewModel.class);
        StarIconHolder presenter = viewModel.presenter;
        WeakHost host = new WeakHost(TemporalBarcodesDialog.this);
        // The tint comes from android.R.attr.colorBackground of the current context;
        // requireContext throws if the dialog is not attached.
        ColorValue tint = new ColorValue(b_2.k0(requireContext(), android.R.attr.colorBackground));
        presenter.resolver.host = host;
        presenter.tint = tint;
        return viewModel;
    }

    @Override
    public BaseQuickAdapter<ScanItem, ? extends BaseViewHolder> getAdapter() {
        SimpleBindingQuickAdapter<ScanItem> adapter = new SimpleBindingQuickAdapter<>(R.layout.barcode_item, 2);
        // Reads binding2, so this only works once the base class has bound the view.
        RecyclerView recyclerView = binding2.recyclerView;
        // The layout manager uses the list's own context, and the adapter is attached here as well
        // as returned.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The empty view is hidden whatever the list holds.
        binding2.emptyView.setVisibility(View.GONE);
        // Runs after super.onViewCreated, after the base set-up; it needs listDelegate.adapter to
        // exist by then.
        listDelegate.adapter.setOnItemClickListener(new ItemClickHandler(this));
    }
}
