package app.barcode.dao;

/**
 * Empty abstract class that declares no fields, constructors or methods.
 */
public abstract class ScanDaoBase {

}
