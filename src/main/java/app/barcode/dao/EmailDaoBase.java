package app.barcode.dao;

/**
 * Empty base type; EmailDao extends it and adds all behaviour.
 */
public abstract class EmailDaoBase {

}
