/*
 * Connects the history view to the older barcode store and DAO taken from the AppComponent. Each
 * data operation runs in a background bolts Task, and its result or failure is handled in a
 * continuation on the UI thread executor. Failures are logged with Timber and not shown to the
 * user. loadFavorites builds its items with the factory saved by loadAll, so loadAll has to run
 * first.
 */
package ab.barcodereader.history;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;

import ab.barcodereader.di.AppComponent;
import ab.barcodereader.model.Barcode;
import ab.barcodereader.ui.common.BarcodeItem;

import app.db.barcode.BarcodeDao;
import app.db.barcode.BarcodeStore;
import app.db.barcode.BarcodeTable;

import bolts.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Works the history list over the older barcode database: loads the rows off the main thread,
 * writes the favorite flag, deletes with progress, and shares text.
 */
public class HistoryPresenterImpl implements HistoryPresenter {

    private final HistoryView view;
    private final BarcodeStore store;
    private final BarcodeDao dao;
    private BarcodeItem.BarcodeItemFactory itemFactory;

    public HistoryPresenterImpl(HistoryView view, AppComponent component) {
        this.view = view;
        this.store = component.barcodeStore();
        this.dao = component.barcodeDao();
    }

    @Override
    public void loadAll(BarcodeItem.BarcodeItemFactory itemFactory) {
        this.itemFactory = itemFactory;
        // The continuation switches refreshing off whether the load succeeded or failed.
        view.setRefreshing(true);
        Task.callInBackground(() -> toItems(false))
                .continueWith(task -> {
                    view.setRefreshing(false);
                    if (task.isFaulted()) {
                        timber.log.Timber.e(task.getError());
                    } else {
                        view.showItems(task.getResult());
                    }
                    return null;
                }, Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public void loadFavorites(com.mikepenz.a.a.a_2<BarcodeItem> adapter) {
        view.setRefreshing(true);
        Task.callInBackground(() -> toItems(true))
                .continueWith(task -> {
                    view.setRefreshing(false);
                    if (task.isFaulted()) {
                        timber.log.Timber.e(task.getError());
                    } else {
                        adapter.c(task.getResult());
                    }
                    return null;
                }, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Reads every row of the store and keeps either all of them or only the favorite ones. For
     * example, rows flagged true, false, true give three items for loadAll and two for
     * loadFavorites.
     */
    private List<BarcodeItem> toItems(boolean favoritesOnly) {
        List<BarcodeItem> items = new ArrayList<>();
        for (app.barcode.model2.Barcode row : store.loadAll()) {
            if (!favoritesOnly || row.favorite) {
                items.add(itemFactory.a(LegacyBarcodeMapper.map(row)));
            }
        }
        return items;
    }

    @Override
    public void update(Barcode barcode) {
        Task.callInBackground(() -> {
            ContentValues values = new ContentValues();
            // The favorite flag is stored as an integer column, 1 for true and 0 for false, and it
            // is the only column written.
            values.put(BarcodeTable.COL_FAVORITE, barcode.isFavorite() ? 1 : 0);
            // The row is matched by its id passed as a string argument. The count of changed rows
            // that update returns is not used by the continuation.
            return dao.database.update(BarcodeTable.TABLE_NAME, values,
                    BarcodeTable.COL_ID + " = ?", String.valueOf(barcode.getId()));
        }).continueWith(task -> {
            if (task.isFaulted()) {
                timber.log.Timber.e(task.getError());
            } else {
                view.updateEntries(Collections.singletonList(barcode));
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public void share(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        view.openIntent(Intent.createChooser(intent, null));
    }

    @Override
    public void delete(List<Barcode> barcodes) {
        // The copy keeps the set of barcodes fixed for both the deletion loop and the later
        // removal from the view, even if the caller's list changes.
        List<Barcode> toDelete = new ArrayList<>(barcodes);
        view.showDeleteProgress(toDelete.size());
        Task.callInBackground(() -> {
            int deleted = 0;
            for (Barcode barcode : toDelete) {
                store.deleteBarcode(barcode.getId());
                deleted++;
                // Progress counts the barcodes handled so far, for example 1, 2 and 3 for three
                // barcodes, and it is reported from inside the background task.
                view.updateDeleteProgress(deleted);
            }
            return null;
        }).continueWith(task -> {
            view.hideDeleteProgress();
            if (task.isFaulted()) {
                timber.log.Timber.e(task.getError());
            }
            // This runs after success or failure alike, so the view drops every requested entry
            // whatever the count actually deleted.
            view.removeEntries(toDelete);
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public void onResult(int resultCode, Intent data) {
        // A cancelled edit or a missing result intent leaves the list unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // The edit screen returns the barcode under the same "barcode" key that
        // HistoryItemListener used to send it.
        Barcode barcode = data.getParcelableExtra("barcode");
        if (barcode != null) {
            view.updateEntries(Collections.singletonList(barcode));
        }
    }
}
