/*
 * Handles a click on a list row. It fetches the row's ScreenState, takes its BarcodeItem payload,
 * and navigates to the generateSelectedBarcodeAction destination with the item's bundle as
 * arguments.
 */
package app.barcode.format;

import ab.barcodereader.R;
import ab.barcodereader.barcode.create.choose.presentation.ChooseBarcodeFragment;

import android.view.View;

import androidx.navigation.Navigation;

import c.a.a.choice.ScreenState;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class FormatItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final ChooseBarcodeFragment fragment;

    public FormatItemClickListener(ChooseBarcodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

        ScreenState selection = (ScreenState) fragment.listDelegate.adapter.getItem(i);
        BarcodeItem barcodeItem = (BarcodeItem) selection.payload;
        // The controller is looked up from the clicked view, so that view must sit inside a
        // navigation host, or findNavController throws.
        Navigation.findNavController(view)
                .navigate(R.id.generateSelectedBarcodeAction, barcodeItem.createBundle());
    }
}
