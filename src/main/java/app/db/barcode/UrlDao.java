package app.db.barcode;

import app.barcode.model2.UrlBookmark;

import app.db.a_2;

/**
 * Holds the database for UrlLoadTask; adds nothing to BaseDao.
 */
public class UrlDao extends BaseDao<Long, UrlBookmark> {

    public UrlDao(a_2 database) {
        super(database);
    }
}
