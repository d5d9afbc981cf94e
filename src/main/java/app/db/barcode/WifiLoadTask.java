/*
 * Reads every row of the wifi table into a map from id to Wifi for the barcode join. It runs as
 * one of the parallel Callable loads and closes its cursor for an empty table, after a full pass,
 * or when mapping throws. An empty table gives an empty map.
 */
package app.db.barcode;

import android.database.Cursor;

import app.barcode.model2.Wifi;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class WifiLoadTask implements Callable<Map<Long, Wifi>> {

    public final WifiDao dao;

    public WifiLoadTask(WifiDao dao) {
        this.dao = dao;
    }

    @Override
    public Map<Long, Wifi> call() {
        Cursor c = dao.database.query(String.format("SELECT * FROM %s", WifiTableSchema.TABLE_NAME));
        Map<Long, Wifi> wifisById = new HashMap<>();

        if (c.moveToFirst()) {
            try {
                do {
                    // Unlike the other load tasks, the key is taken from the mapped object's id,
                    // which WifiRowMapper reads from COLUMN_ID.
                    Wifi wifi = WifiTableSchema.ROW_MAPPER.mapRow(c);
                    AbstractMap.SimpleEntry<Long, Wifi> entry = new AbstractMap.SimpleEntry<>(wifi.id, wifi);
                    wifisById.put(entry.getKey(), entry.getValue());
                } while (c.moveToNext());
            } finally {
                c.close();
            }
        } else {
            c.close();
        }

        return wifisById;
    }
}
