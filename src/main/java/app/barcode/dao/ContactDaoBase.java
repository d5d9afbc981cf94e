package app.barcode.dao;

/**
 * Base type; ContactDao extends it and implements insert.
 */
public abstract class ContactDaoBase {

    public abstract long insert(Object value);
}
