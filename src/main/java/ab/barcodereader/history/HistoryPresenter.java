package ab.barcodereader.history;

import android.content.Intent;

import ab.barcodereader.model.Barcode;
import ab.barcodereader.ui.common.BarcodeItem;

import java.util.List;

/**
 * Loads, changes, shares and deletes the saved barcodes the history list shows.
 */
public interface HistoryPresenter {

    void loadAll(BarcodeItem.BarcodeItemFactory itemFactory);

    void loadFavorites(com.mikepenz.a.a.a_2<BarcodeItem> adapter);

    void update(Barcode barcode);

    void share(String text);

    void delete(List<Barcode> barcodes);

    /** The result of the edit screen opened for one barcode. */
    void onResult(int resultCode, Intent data);
}
