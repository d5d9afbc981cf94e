/*
 * Gives each DAO subclass the BriteDatabase it queries through the public database field; the type
 * parameters only name the key and row types.
 */
package app.db.barcode;

import com.squareup.sqlbrite.BriteDatabase;

public abstract class BaseDao<PK, T> {

    public final BriteDatabase database;

    public BaseDao(BriteDatabase database) {
        this.database = database;
    }
}
