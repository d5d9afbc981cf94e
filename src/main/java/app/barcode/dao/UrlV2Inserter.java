package app.barcode.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.barcode.content.UrlBookmark;
import app.barcode.content.UrlType;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Writes UrlType rows to urlV2. Parameters 1 to 4 follow the column order in createQuery(). When the
 * bookmark is null, both title and url are stored as NULL.
 */
public final class UrlV2Inserter extends ScanDaoBase {

  public final RoomDatabase database;
  public final EntityInsertionAdapter<UrlType> insertionAdapter;

  public UrlV2Inserter(RoomDatabase database) {
    this.database = database;
    insertionAdapter = new EntityInsertionAdapter(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, Object value) {
        UrlType entity = (UrlType) value;
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.savedId);
        UrlBookmark bookmark = entity.data;
        if (bookmark != null) {
          String title = bookmark.title;
          if (title == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, title);
          }
          String url = bookmark.url;
          if (url == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, url);
          }
        } else {
          statement.bindNull(3);
          statement.bindNull(4);
        }
      }

      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL. INSERT OR REPLACE overwrites any existing row
        // with the same key.
        return "INSERT OR REPLACE INTO `urlV2` (`urlId`,`urlBarcodeId`,`urlTitle`,`url`) VALUES (nullif(?, 0),?,?,?)";
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  public long insertAndReturnId(Object value) {
    UrlType entity = (UrlType) value;
    // The success mark is set only when the insert returns normally; endTransaction runs in every
    // case, even when the insert throws.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    long id;
    try {
      id = insertionAdapter.insertAndReturnId(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
    return id;
  }
}
