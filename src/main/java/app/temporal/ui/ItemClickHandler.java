/*
 * Handles a tap on a row of the temporal barcodes dialog: it clears the item's new state, redraws
 * that row, opens the barcode display for the item's timestamp from the parent fragment, then
 * closes the dialog.
 */
package app.temporal.ui;

import ab.barcodereader.barcode.scan.camera.presentation.TemporalBarcodesDialog;

import android.view.View;

import app.barcode.display2.BarcodeDisplayRequest;
import app.scan.model.ScanItem;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final
class ItemClickHandler implements BaseQuickAdapter.OnItemClickListener {

    public final TemporalBarcodesDialog dialog;

    public ItemClickHandler(TemporalBarcodesDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public
    void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter must hold ScanItem objects, or this cast fails.
        ScanItem item = (ScanItem) dialog.listDelegate.adapter.getItem(position);
        item.clear();
        dialog.listDelegate.adapter.notifyItemChanged(position);
        new BarcodeDisplayRequest(item.getTimestamp()).startFromFragment((b.q.b.l_2) dialog.getParentFragment());
        dialog.dismiss();
    }
}
