/*
 * A BaseDao for Email2 keyed by Long. deleteById removes emails rows whose id column equals the
 * given id, passed as a bound argument, and returns the number of rows deleted.
 */
package app.db.barcode;

import app.barcode.model2.Email2;
import com.squareup.sqlbrite.BriteDatabase;

public class EmailDao extends BaseDao<Long, Email2> {

  public EmailDao(BriteDatabase db) {
    super(db);
  }

  public int deleteById(BriteDatabase db, long id) {
    int result;
    result = db.delete(EmailTable.TABLE_NAME, EmailTable.COL_ID + "=?", String.valueOf(id));
    return result;
  }
}
