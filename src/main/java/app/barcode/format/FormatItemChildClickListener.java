/*
 * Handles a click on a child view of a list row. It reads the row's ScreenState from the
 * fragment's adapter, treats its payload as a BarcodeItem, and starts that item's search intent
 * through the fragment's analytics object.
 */
package app.barcode.format;

import ab.barcodereader.barcode.create.choose.presentation.ChooseBarcodeFragment;

import android.view.View;

import c.a.a.choice.ScreenState;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class FormatItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final ChooseBarcodeFragment fragment;

    public FormatItemChildClickListener(ChooseBarcodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {

        ChooseBarcodeFragment fragment = this.fragment;
        // Assumes the row at index i holds a ScreenState whose payload is a BarcodeItem; any other
        // type fails the cast with a ClassCastException.
        ScreenState selection = (ScreenState) fragment.listDelegate.adapter.getItem(i);
        BarcodeItem barcodeItem = (BarcodeItem) selection.payload;
        // fragment.viewModelFactory is passed where createIntent expects a SearchIntentFactory.
        fragment.analytics.startActivity(
                fragment, barcodeItem.createIntent(fragment.viewModelFactory)
        );
    }
}
