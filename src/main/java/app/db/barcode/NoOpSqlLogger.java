package app.db.barcode;

import com.squareup.sqlbrite.SqlBrite;

/**
 * Provides a single shared instance, and every message passed to log is dropped.
 */
public final class NoOpSqlLogger implements SqlBrite.Logger {
  public static final NoOpSqlLogger INSTANCE;

  @Override
  public final void log(String message) {
    // SQL log messages are ignored.
  }

  static {
    INSTANCE = new NoOpSqlLogger();
  }
}
