package app.barcode.dao;

/**
 * Empty abstract base class that PhoneDao extends; it declares no members.
 */
public abstract class PhoneDaoBase {

}
