package app.barcode.dao;

/**
 * Base type; EmailDao extends it and implements insert.
 */
public abstract class EmailDaoBase {

    public abstract long insert(Object value);
}
