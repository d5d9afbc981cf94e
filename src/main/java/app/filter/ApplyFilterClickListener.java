/*
 * Collects the dialog's current choices on the UI thread: the checked show radio id, the item
 * lists of both presenters' adapters, and the newest-first radio. It then runs ApplyFilterTask in
 * the background to turn them into a HistoryFilter. The task's outcome goes through
 * CoroutineResultAdapter, which is given the view model's sortOptions. The dialog is dismissed
 * right after scheduling, so the task works from the values captured here, not from the views.
 */
package app.filter;

import ab.barcodereader.presentation.common.filter.BarcodeFilterSortOptionsDialog;
import ab.barcodereader.presentation.common.filter.BarcodeFilterSortOptionsViewModel;

import android.view.View;

import app.coroutine.CoroutineResultAdapter;
import app.doodle.commons.presentation.recyclerview.adapter.BindingQuickAdapter;
import c.a.a.item.list.IconListItem;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;
import java.util.Objects;

import bolts.Task;

import androidx.lifecycle.MutableLiveData;

public final class ApplyFilterClickListener implements View.OnClickListener {

    public final BarcodeFilterSortOptionsDialog dialog;

    public ApplyFilterClickListener(BarcodeFilterSortOptionsDialog barcodeFilterSortOptionsDialog) {
        this.dialog = barcodeFilterSortOptionsDialog;
    }

    @Override
    public final void onClick(View view) {
        BarcodeFilterSortOptionsDialog fragment = this.dialog;
        BarcodeFilterSortOptionsViewModel viewModel = fragment.viewModel;
        // getCheckedRadioButtonId gives -1 when no button is checked, and ApplyFilterTask treats
        // that like any other unknown id.
        int selectedId = fragment.binding.showSelectionGroup.getCheckedRadioButtonId();
        BaseQuickAdapter<IconListItem, BindingQuickAdapter.BindingViewHolder> items1 = fragment.formatsPresenter.adapter;
        Objects.requireNonNull(items1);
        List<IconListItem> items = items1.getData();
        BaseQuickAdapter<IconListItem, BindingQuickAdapter.BindingViewHolder> items2 = fragment.formatValuesPresenter.adapter;
        Objects.requireNonNull(items2);
        List<IconListItem> values = items2.getData();
        boolean newestFirst = fragment.binding.newestFirstRadio.isChecked();
        Objects.requireNonNull(viewModel);
        Task.callInBackground(new ApplyFilterTask(viewModel, selectedId, items, values, newestFirst)).continueWith(new CoroutineResultAdapter((MutableLiveData) viewModel.sortOptions));
        fragment.dismiss();
    }
}
