/*
 * Declares the two barcode operations callers use: loading every barcode and deleting one by its
 * id.
 */
package app.db.barcode;

import app.barcode.model2.Barcode;

import java.util.List;

public interface BarcodeStore {

    List<Barcode> loadAll();

    void deleteBarcode(long barcodeId);
}
