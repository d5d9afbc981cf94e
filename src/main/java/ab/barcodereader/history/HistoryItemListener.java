package ab.barcodereader.history;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import ab.barcodereader.generator.EditBarcodeActivity;
import ab.barcodereader.ui.common.BarcodeItem;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.listeners.OnClickListener;

/**
 * A tap on a row outside the selection mode opens the barcode for editing; the edited barcode
 * comes back as the result of request 1.
 */
class HistoryItemListener implements OnClickListener<BarcodeItem> {

    private final BarcodeHistoryFragment fragment;

    HistoryItemListener(BarcodeHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onClick(View v, IAdapter<BarcodeItem> adapter, BarcodeItem item, int position) {
        Intent intent = new Intent(v.getContext(), EditBarcodeActivity.class)
                .putExtra("barcode", (Parcelable) item.getBarcode());
        fragment.startActivityForResult(intent, 1);
        return true;
    }
}
