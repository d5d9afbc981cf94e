/*
 * Shows a bottom sheet of filter and sort choices for barcodes: a show-selection radio group, two
 * checkable lists of icon items and a newest-first sort radio. onCreate fetches the view model,
 * onCreateView inflates the layout, and onViewCreated wires the apply and reset buttons, attaches
 * a presenter and click listener to each list, observes formatOptions and starts restoring state.
 * That restore reads FilterSortState from the fragment arguments on a background thread and then
 * passes it to RestoreStateCallback together with any saved instance state. onSaveInstanceState
 * stores the current choices under the keys show, formats, formatValues and sortBy.
 */
package ab.barcodereader.presentation.common.filter;

import ab.barcodereader.R;
import app.ui.binding.FilterSheetBaseBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.doodle.commons.presentation.recyclerview.RecyclerViewPresenter;
import app.filter.ApplyClickListener;
import app.filter.ApplyFilterClickListener;
import app.filter.CheckedItemPredicate;
import app.filter.FilterSortState;
import app.filter.FormatItemClickListener;
import app.filter.FormatKeyExtractor;
import app.filter.FormatValueClickListener;
import app.filter.FormatValueToValueMapper;
import app.filter.RestoreStateCallback;
import app.filter.SortOptionsObserver;

import com.google.common.collect.FluentIterable;

import c.a.a.item.list.IconListItem;
import app.ui.bindingitem.BindingItem;

import java.util.ArrayList;
import java.util.List;

import bolts.Task;

public class BarcodeFilterSortOptionsDialog extends Hilt_BarcodeFilterSortOptionsDialog {
    /**
     * Fields are filled in lifecycle order: viewModel in onCreate, binding in onCreateView and
     * both presenters in onViewCreated, so each stays null until its callback has run.
     */
    public BarcodeFilterSortOptionsViewModel viewModel;
    public FilterSheetBaseBinding binding;
    public RecyclerViewPresenter<IconListItem> formatsPresenter;
    public RecyclerViewPresenter<IconListItem> formatValuesPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained through the parent fragment rather than this dialog, so the instance is scoped
        // to the parent fragment and not to this dialog.
        viewModel = new ViewModelProvider(requireParentFragment()).get(BarcodeFilterSortOptionsViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.filter_barcodes_dialog_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Reads the binding and both presenters, so it depends on onCreateView and onViewCreated
        // having run for this instance.
        int checkedRadioButtonId = binding.showSelectionGroup.getCheckedRadioButtonId();
        List<IconListItem> formats = formatsPresenter.adapter.getData();
        List<IconListItem> formatValues = formatValuesPresenter.adapter.getData();
        boolean newestFirst = binding.newestFirstRadio.isChecked();
        // RadioGroup.getCheckedRadioButtonId returns -1 when no radio in the group is checked, and
        // that -1 is what gets stored under show.
        outState.putInt("show", checkedRadioButtonId);
        // Only the checked items of each list are saved
        CheckedItemPredicate checked = CheckedItemPredicate.instance;
        // Each list goes through the same steps: keep the items CheckedItemPredicate accepts, map
        // each to an Integer, then copy into an ArrayList because putIntegerArrayList only takes
        // that type.
        outState.putIntegerArrayList("formats", new ArrayList<>(
            FluentIterable.from(formats).filter(checked).transform(FormatValueToValueMapper.instance).toList()));
        // When nothing passes the filter an empty list is still stored, so the key is present with
        // no entries rather than missing.
        outState.putIntegerArrayList("formatValues", new ArrayList<>(
            FluentIterable.from(formatValues).filter(checked).transform(FormatKeyExtractor.instance).toList()));
        // sortBy is true only when the newest-first radio is checked; any other choice stores
        // false.
        outState.putBoolean("sortBy", newestFirst);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each listener object is built with this dialog instance, and the apply and reset
        // behaviour lives in those listener classes.
        binding.applyFiltersButton.setOnClickListener(new ApplyFilterClickListener(this));
        binding.resetButton.setOnClickListener(new ApplyClickListener(this));
        // With nested scrolling off, scroll gestures inside these lists are not passed up as
        // nested scrolls to a scrolling parent.
        binding.formatsList.setNestedScrollingEnabled(false);
        binding.qrCodesList.setNestedScrollingEnabled(false);

        // Both presenters inflate the same item layout and use binding variable id 15, and each is
        // attached with this dialog.
        formatsPresenter = RecyclerViewPresenter.attach(binding.formatsList,
            BindingItem.create(R.layout.format_qr_code_filter_item, 15), this);
        formatValuesPresenter = RecyclerViewPresenter.attach(binding.qrCodesList,
            BindingItem.create(R.layout.format_qr_code_filter_item, 15), this);

        formatsPresenter.adapter.setOnItemClickListener(new FormatItemClickListener(this));
        formatValuesPresenter.adapter.setOnItemClickListener(new FormatValueClickListener(this));

        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // even though the dialog object itself may live on.
        viewModel.formatOptions.observe(getViewLifecycleOwner(), new SortOptionsObserver(this));
        BarcodeFilterSortOptionsViewModel model = viewModel;
        Bundle arguments = getArguments();
        // Since the arguments bundle is read into a local first, the background lambda captures
        // that bundle rather than the fragment; savedInstanceState is null on a first show and
        // carries the keys written by onSaveInstanceState after a recreate.
        Task.callInBackground(() -> FilterSortState.fromBundle(arguments))
            .continueWith(new RestoreStateCallback(model, savedInstanceState));
    }
}
