package app.barcode.dao;

/**
 * Empty base type; ContactDao extends it and adds all behaviour.
 */
public abstract class ContactDaoBase {

}
