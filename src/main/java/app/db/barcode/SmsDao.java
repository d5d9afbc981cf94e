package app.db.barcode;

import app.barcode.model2.Sms;
import app.db.a_2;

/**
 * Adds no members and inherits all of its behavior from BaseDao, keyed by Long.
 */
public class SmsDao extends BaseDao<Long, Sms> {

  public SmsDao(a_2 db) {
    super(db);
  }
}
