/*
 * A BaseDao for GeoPoint values keyed by Long.
 */
package app.db.barcode;

import app.barcode.model2.GeoPoint;
import com.squareup.sqlbrite.BriteDatabase;

public class GeoPointDao extends BaseDao<Long, GeoPoint> {

  public GeoPointDao(BriteDatabase db) {
    super(db);
  }
}
