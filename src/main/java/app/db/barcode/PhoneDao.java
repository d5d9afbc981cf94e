/*
 * A BaseDao for Phone values keyed by Long.
 */
package app.db.barcode;

import app.barcode.model2.Phone;
import com.squareup.sqlbrite.BriteDatabase;

public class PhoneDao extends BaseDao<Long, Phone> {

  public PhoneDao(BriteDatabase db) {
    super(db);
  }
}
