/*
 * Bundles a logger and an Observable transformer into one holder with final fields. The shared
 * defaults write each message to Android's debug log under the SqlBrite tag and hand every
 * observable back unchanged.
 */
package app.db;

import android.util.Log;

import rx.Observable;

public final class SqlBrite {
  public static final Logger DEFAULT_LOGGER = new Logger() {
    @Override public void log(String message) {
      Log.d("SqlBrite", message);
    }
  };
  public static final Observable.Transformer<?, ?> NO_OP_TRANSFORMER = new Observable.Transformer() {
    @Override public Object call(Object observable) {
      return observable;
    }
  };

  public final Logger logger;
  public final Observable.Transformer<?, ?> transformer;

  public SqlBrite(Logger logger, Observable.Transformer<?, ?> transformer) {
    this.logger = logger;
    this.transformer = transformer;
  }

  public interface Logger {
    void log(String message);
  }
}
