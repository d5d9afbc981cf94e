/*
 * Holds the database for Wi-Fi rows and adds nothing to what BaseDao provides.
 */
package app.db.barcode;

import app.barcode.model2.Wifi;

import com.squareup.sqlbrite.BriteDatabase;

public class WifiDao extends BaseDao<Long, Wifi> {

    public WifiDao(BriteDatabase database) {
        super(database);
    }
}
