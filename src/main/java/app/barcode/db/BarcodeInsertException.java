/*
 * Unchecked exception that BarcodeDaoBase.insertBarcode throws when insertRow returns -1; its
 * message includes the barcode's toString.
 */
package app.barcode.db;

import app.barcode.model.Barcode;

public class BarcodeInsertException extends RuntimeException {
    public BarcodeInsertException(Barcode barcode) {
        super("Database insert failed for barcode=" + barcode);
    }
}
