/*
 * Mutable holder for the editable fields of a barcode being added or edited: format, notes and
 * favorite flag. It is built either from a format alone, with empty notes and not favorite, or
 * copied from an existing barcode, including its row id.
 */
package app.data;

import app.barcode.model.Barcode;
import app.barcode.format2.BarcodeFormat;

public class BarcodeUpsertFields {

    public final BarcodeFormat barcodeFormat;

    public String notes = "";
    public boolean isFavorite = false;
    // The edited barcode's row id, 0 when adding; the DAO's insert or replace then updates that row.
    public long databaseId;

    public BarcodeUpsertFields(BarcodeFormat barcodeFormat) {
        this.barcodeFormat = barcodeFormat;
    }

    /**
     * databaseId is left out of the string form.
     */
    @Override
    public String toString() {
        return "BarcodeUpsertFields{" +
                "barcodeFormat=" + barcodeFormat +
                ", notes='" + notes + '\'' +
                ", isFavorite=" + isFavorite +
                '}';
    }

    public BarcodeUpsertFields(Barcode input) {
        this.barcodeFormat = input.format;
        this.notes = input.notes;
        this.isFavorite = input.isFavorite;
        this.databaseId = input.databaseId;
    }
}
