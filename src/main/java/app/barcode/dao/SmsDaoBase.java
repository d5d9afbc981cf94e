package app.barcode.dao;

/**
 * Empty abstract base class that SmsDao extends; it declares no members.
 */
public abstract class SmsDaoBase {

}
