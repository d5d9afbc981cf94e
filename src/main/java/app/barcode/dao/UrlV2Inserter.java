/*
 * Writes one URL bookmark row into the urlV2 table and returns the id that the insertion adapter
 * reports. The constructor builds an adapter whose d fills parameters 1–4 from a UrlType in the
 * same order as the column list in b's SQL. insertAndReturnId then calls database.b and
 * database.c, runs the adapter's e, calls n only if e returned, and calls g in every case.
 */
package app.barcode.dao;

import app.barcode.content.UrlBookmark;
import app.barcode.content.UrlType;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UrlV2Inserter extends ScanDaoBase {

  public final b.a0.j_2 database;
  public final b.a0.f_2<UrlType> insertionAdapter;

  public UrlV2Inserter(b.a0.j_2 database) {
    this.database = database;
    insertionAdapter = new b.a0.f_2(database) {
      @Override
      public void d(b.c0.a.f_2 statement, Object value) {
        UrlType entity = (UrlType) value;
        statement.S(1, entity.id);
        statement.S(2, entity.savedId);
        UrlBookmark bookmark = entity.data;
        // With no bookmark, slots 3 and 4 both go through z, the same path a null title or a null
        // url takes on its own.
        if (bookmark != null) {
          String title = bookmark.title;
          if (title == null) {
            statement.z(3);
          } else {
            statement.q(3, title);
          }
          String url = bookmark.url;
          if (url == null) {
            statement.z(4);
          } else {
            statement.q(4, url);
          }
        } else {
          statement.z(3);
          statement.z(4);
        }
      }

      @Override
      public String b() {
        // nullif(?, 0) turns an id of 0 into NULL. OR REPLACE swaps out any row with a conflicting
        // key instead of failing.
        return "INSERT OR REPLACE INTO `urlV2` (`urlId`,`urlBarcodeId`,`urlTitle`,`url`) VALUES (nullif(?, 0),?,?,?)";
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  public long insertAndReturnId(Object value) {
    UrlType entity = (UrlType) value;
    database.b();
    database.c();
    long id;
    try {
      id = insertionAdapter.e(entity);
      database.n();
    } finally {
      // Because this sits in finally, g runs even when e throws, while n on the line above is
      // skipped.
      database.g();
    }
    return id;
  }
}
