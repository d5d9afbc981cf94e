/*
 * A Callable that reads every row of the barcodes table into a list of Barcode through
 * BarcodeCachedRowMapper, using the preloaded content maps it was given. call queries the
 * BarcodeDao's database, walks the cursor from first to last, and closes it in finally even if
 * mapping throws. An empty table yields an empty list.
 */
package app.db.barcode;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Callable;

public final class BarcodeListLoader implements Callable {
  public final BarcodeDao database;
  public final BarcodeDao.BarcodeLoadTask relations;
  public final Map phonesById;
  public final Map smsById;
  public final Map urlsById;
  public final Map wifisById;
  public final Map geoPointsById;
  public final Map calendarEventsById;

  @Override
  public final Object call() {
    Cursor cursor = database.database.query(String.format("SELECT * FROM %s", "barcodes"));
    // The mapper reads content ids from the cursor it stores, so it has to receive this same query
    // cursor.
    BarcodeCachedRowMapper mapper = new BarcodeCachedRowMapper(cursor, relations, phonesById, smsById,
        urlsById, wifisById, geoPointsById, calendarEventsById);
    ArrayList list = new ArrayList<>();
    try {
      // moveToFirst is false on an empty result, which skips the do-while entirely.
      if (cursor.moveToFirst()) {
        do {
          list.add(mapper.mapRow(cursor));
        } while (cursor.moveToNext());
      }
    } finally {
      cursor.close();
    }
    return list;
  }

  public BarcodeListLoader(BarcodeDao barcodeDao, BarcodeDao.BarcodeLoadTask barcodeLoadTask, Map phonesById,
                           Map smsById, Map urlsById, Map wifisById, Map geoPointsById,
                           Map calendarEventsById) {
    this.database = barcodeDao;
    this.relations = barcodeLoadTask;
    this.phonesById = phonesById;
    this.smsById = smsById;
    this.urlsById = urlsById;
    this.wifisById = wifisById;
    this.geoPointsById = geoPointsById;
    this.calendarEventsById = calendarEventsById;
  }
}
