package app.db.barcode;

import app.db.a_2;

/**
 * PK and T label the key and row types; only the database is stored.
 */
public abstract class BaseDao<PK, T> {

    public final a_2 database;

    public BaseDao(a_2 database) {
        this.database = database;
    }
}
