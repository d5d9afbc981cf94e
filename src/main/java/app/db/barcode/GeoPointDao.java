package app.db.barcode;

import app.barcode.model2.GeoPoint;
import app.db.a_2;

/**
 * Adds no members and inherits all of its behavior from BaseDao, keyed by Long.
 */
public class GeoPointDao extends BaseDao<Long, GeoPoint> {

  public GeoPointDao(a_2 db) {
    super(db);
  }
}
