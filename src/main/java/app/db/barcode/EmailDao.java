package app.db.barcode;

import app.barcode.model2.Email2;
import app.db.a_2;

/**
 * Shares the email table constants with EmailTable.
 */
public class EmailDao extends BaseDao<Long, Email2> {

  public EmailDao(a_2 db) {
    super(db);
  }

  public int deleteById(a_2 db, long id) {
    int result;
    // The id is passed as the argument for the ? placeholder, not concatenated into the SQL.
    result = db.c(EmailTable.TABLE_NAME, EmailTable.COL_ID + "=?", String.valueOf(id));
    return result;
  }
}
