package app.db.barcode;

import app.barcode.model2.Phone;
import app.db.a_2;

/**
 * Adds no members and inherits all of its behavior from BaseDao, keyed by Long.
 */
public class PhoneDao extends BaseDao<Long, Phone> {

  public PhoneDao(a_2 db) {
    super(db);
  }
}
