package app.db.barcode;

/**
 * Provides a single shared instance, and every message passed to a is dropped.
 */
public final class NoOpSqlLogger implements e.k.a.b_2.c_2 {
  public static final NoOpSqlLogger INSTANCE;

  @Override
  public final void a(String message) {
    // SQL log messages are ignored.
  }

  static {
    INSTANCE = new NoOpSqlLogger();
  }
}
