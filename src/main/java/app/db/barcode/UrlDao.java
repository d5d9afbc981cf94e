/*
 * Holds the database for URL bookmark rows and adds nothing to what BaseDao provides.
 */
package app.db.barcode;

import app.barcode.model2.UrlBookmark;

import com.squareup.sqlbrite.BriteDatabase;

public class UrlDao extends BaseDao<Long, UrlBookmark> {

    public UrlDao(BriteDatabase database) {
        super(database);
    }
}
