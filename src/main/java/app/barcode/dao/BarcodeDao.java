/*
 * Abstract read side for barcodes, returning BarcodeAndFormat results for every row, for one id,
 * or for a list of ids.
 */
package app.barcode.dao;

import app.model.barcode.BarcodeAndFormat;

import java.util.List;

public abstract class BarcodeDao {

    public abstract List<BarcodeAndFormat> getAll();

    public abstract BarcodeAndFormat findById(long id);

    public abstract List<BarcodeAndFormat> findByIds(List<Long> ids);

}
