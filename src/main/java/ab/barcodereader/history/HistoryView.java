package ab.barcodereader.history;

import ab.barcodereader.model.Barcode;
import ab.barcodereader.ui.common.BarcodeItem;

import app.doodle.common.mvp.BaseView;

import java.util.List;

/**
 * The history list as its presenter sees it.
 */
public interface HistoryView extends BaseView {

    void showItems(List<BarcodeItem> items);

    void removeEntries(List<Barcode> barcodes);

    void updateEntries(List<Barcode> barcodes);
}
