/*
 * Reads every row of the geoPoints table into a map from id to GeoPoint, used as one of the
 * parallel loads before barcodes are joined. The cursor is closed on both the empty path and the
 * filled path, and also when mapping throws, and an empty table yields an empty map.
 */
package app.db.barcode;

import android.database.Cursor;

import app.barcode.model2.GeoPoint;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class GeoPointLoadTask implements Callable<Map<Long, GeoPoint>> {

    public final GeoPointDao dao;

    public GeoPointLoadTask(GeoPointDao dao) {
        this.dao = dao;
    }

    @Override
    public Map<Long, GeoPoint> call() {
        Cursor c = dao.database.query(String.format("SELECT * FROM %s", "geoPoints"));
        Map<Long, GeoPoint> geoPointsById = new HashMap<>();

        if (c.moveToFirst()) {
            try {
                do {
                    // The map key is read from the id column, while the value is built separately
                    // by GeoPointTable.ROW_MAPPER from the same cursor position.
                    long id = c.getLong(c.getColumnIndex("id"));

                    AbstractMap.SimpleEntry<Long, GeoPoint> entry =
                            new AbstractMap.SimpleEntry<>(id, GeoPointTable.ROW_MAPPER.mapRow(c));

                    geoPointsById.put(entry.getKey(), entry.getValue());
                } while (c.moveToNext());
            } finally {
                c.close();
            }
        } else {
            c.close();
        }

        return geoPointsById;
    }
}
