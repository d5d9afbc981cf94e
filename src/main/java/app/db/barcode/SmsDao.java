/*
 * A BaseDao for Sms values keyed by Long.
 */
package app.db.barcode;

import app.barcode.model2.Sms;
import com.squareup.sqlbrite.BriteDatabase;

public class SmsDao extends BaseDao<Long, Sms> {

  public SmsDao(BriteDatabase db) {
    super(db);
  }
}
