/*
 * Holds the BarcodeDatabase and declares the barcode write operations; insertBarcode is its only
 * concrete method and saves a Barcode row and then its format.
 */
package app.barcode.dao;

import ab.barcodereader.db.BarcodeDatabase;
import app.barcode.db.BarcodeInsertException;
import app.barcode.model.Barcode;
import app.model.barcode.PreScopedStorageBarcode;

import java.util.List;

public abstract class BarcodeDaoBase {

    public final BarcodeDatabase database;

    public BarcodeDaoBase(BarcodeDatabase database){
        this.database = database;
    }

    public abstract void deleteById(long id);

    public abstract int updateImagePath(long id, String imagePath);

    public abstract void setFavorite(List<Long> ids, boolean value);

    /**
     * Requires this to be a BarcodeDaoImpl2, or the cast throws ClassCastException. If insertRow
     * returns -1, BarcodeInsertException is thrown before the format is touched; otherwise the new
     * id is passed to the format with setSavedId, and only then does save(database) run.
     */
    public Barcode insertBarcode(Barcode barcode) {
        barcode.databaseId = ((BarcodeDaoImpl2) this).insertRow(barcode);
        if (barcode.databaseId == -1) {
            throw new BarcodeInsertException(barcode);
        } else {
            barcode.format.getValue().setSavedId(barcode.databaseId);
            barcode.format.getValue().save(database);
        }
        return barcode;
    }

    public abstract void deleteByIds(List<Long> ids);

    public abstract List<String> getImagePaths(List<Long> ids);

    public abstract List<PreScopedStorageBarcode> findByImagePath(String path);
}
