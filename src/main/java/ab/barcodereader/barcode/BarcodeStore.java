package ab.barcodereader.barcode;

import app.barcode.model.Barcode;

/**
 * Where the older scanner keeps the barcodes it reads.
 */
public interface BarcodeStore {

    /** Stores the barcode and returns it as stored. */
    Barcode save(Barcode barcode);
}
