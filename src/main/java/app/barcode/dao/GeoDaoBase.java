package app.barcode.dao;

/**
 * Empty abstract base class that GeoDao extends; it declares no members.
 */
public abstract class GeoDaoBase {

}
