package app.db.barcode;

import app.barcode.model2.Wifi;

import app.db.a_2;

/**
 * Holds the database for WifiLoadTask; adds nothing to BaseDao.
 */
public class WifiDao extends BaseDao<Long, Wifi> {

    public WifiDao(a_2 database) {
        super(database);
    }
}
