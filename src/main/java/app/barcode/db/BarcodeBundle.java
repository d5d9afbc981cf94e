/*
 * Pairs a BarcodeStore with a BarcodeRepository in two final fields that are set once by the
 * constructor.
 */
package app.barcode.db;

import app.data.BarcodeRepository;
import app.db.barcode.BarcodeStore;

public class BarcodeBundle {
    public final BarcodeStore result;
    public final BarcodeRepository history;

    public BarcodeBundle(BarcodeStore result, BarcodeRepository history) {
        this.result = result;
        this.history = history;
    }
}
