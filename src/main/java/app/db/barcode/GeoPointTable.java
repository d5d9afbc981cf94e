/*
 * Names the geoPoints table and its columns, holds its CREATE statement, and provides a shared
 * ROW_MAPPER that reads id, latitude and longitude by column name into a GeoPoint.
 */
package app.db.barcode;

import android.database.Cursor;

import app.barcode.model2.GeoPoint;

import java.util.Locale;

public interface GeoPointTable {

  String TABLE_NAME = "geoPoints";
  String COL_ID = "id";
  String COL_LATITUDE = "latitude";
  String COL_LONGITUDE = "longitude";

  /**
   * This expands to "CREATE TABLE geoPoints (id INTEGER PRIMARY KEY AUTOINCREMENT, latitude REAL
   * NOT NULL DEFAULT 0.0, longitude REAL NOT NULL DEFAULT 0.0)", so a row inserted without
   * coordinates reads back as 0.0, 0.0.
   */
  String CREATE_TABLE_SQL =
      String.format(
          Locale.ENGLISH,
          "CREATE TABLE %s "
              + "(%s %s, "
              + "%s %s, "
              + "%s %s)",
          TABLE_NAME,
          COL_ID, "INTEGER PRIMARY KEY AUTOINCREMENT",
          COL_LATITUDE, "REAL NOT NULL DEFAULT 0.0",
          COL_LONGITUDE, "REAL NOT NULL DEFAULT 0.0");

  GeoPointRowMapper ROW_MAPPER = new GeoPointRowMapper();

  class GeoPointRowMapper
      implements CursorReader.CursorMapper<GeoPoint> {
    @Override
    public GeoPoint mapRow(Cursor cursor) {
      GeoPoint geoPoint = new GeoPoint();

      int idIndex = cursor.getColumnIndex(COL_ID);
      geoPoint.id = cursor.getLong(idIndex);

      int latitudeIndex = cursor.getColumnIndex(COL_LATITUDE);
      // Coordinates are REAL columns and read as doubles, with no rounding applied.
      geoPoint.latitude = cursor.getDouble(latitudeIndex);

      int longitudeIndex = cursor.getColumnIndex(COL_LONGITUDE);
      geoPoint.longitude = cursor.getDouble(longitudeIndex);

      return geoPoint;
    }
  }
}
