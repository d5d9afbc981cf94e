/*
 * Flips the checked state of the tapped row in the formats list and redraws that one row. Because
 * toggle changes the item held in the adapter's data, ApplyFilterClickListener later reads the new
 * state from the same list.
 */
package app.filter;

import ab.barcodereader.presentation.common.filter.BarcodeFilterSortOptionsDialog;

import android.view.View;

import app.doodle.commons.presentation.recyclerview.adapter.BindingQuickAdapter;
import c.a.a.item.list.IconListItem;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Objects;

public final class FormatItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final BarcodeFilterSortOptionsDialog dialog;

    public FormatItemClickListener(BarcodeFilterSortOptionsDialog barcodeFilterSortOptionsDialog) {
        this.dialog = barcodeFilterSortOptionsDialog;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        BarcodeFilterSortOptionsDialog fragment = this.dialog;
        BaseQuickAdapter<IconListItem, BindingQuickAdapter.BindingViewHolder> items = fragment.formatsPresenter.adapter;
        Objects.requireNonNull(items);
        // Position i indexes formatsPresenter's adapter, so this listener belongs on that list.
        items.getItem(i).toggle();
        baseQuickAdapter.notifyItemChanged(i);
    }
}
