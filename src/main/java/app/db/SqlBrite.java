package app.db;

import android.util.Log;

public final class SqlBrite {
  /**
   * Writes each message to the Android debug log under the tag "SqlBrite".
   */
  public static final Logger DEFAULT_LOGGER = new Logger() {
    @Override public void log(String message) {
      Log.d("SqlBrite", message);
    }
  };
  public static final k.a_2.b_2<?, ?> NO_OP_TRANSFORMER = new k.a_2.b_2() {};

  public final Logger logger;
  public final k.a_2.b_2<?, ?> transformer;

  /**
   * Both arguments are stored as given, without null checks.
   */
  public SqlBrite(Logger logger, k.a_2.b_2<?, ?> transformer) {
    this.logger = logger;
    this.transformer = transformer;
  }

  public interface Logger {
    void log(String message);
  }
}
