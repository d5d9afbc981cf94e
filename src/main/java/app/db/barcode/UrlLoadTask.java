/*
 * Reads every row of the urls table into a map from id to UrlBookmark, using the names and the
 * mapper from UrlTableSchema. It runs as a Callable on a worker thread alongside the other loads.
 * Its cursor is closed for an empty table, after a full pass, or when mapping throws. No rows
 * gives an empty map.
 */
package app.db.barcode;

import android.database.Cursor;

import app.barcode.model2.UrlBookmark;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class UrlLoadTask implements Callable<Map<Long, UrlBookmark>> {

    public final UrlDao dao;

    public UrlLoadTask(UrlDao dao) {
        this.dao = dao;
    }

    @Override
    public Map<Long, UrlBookmark> call() {
        Cursor c = dao.database.query(String.format("SELECT * FROM %s", UrlTableSchema.TABLE_NAME));
        Map<Long, UrlBookmark> urlsById = new HashMap<>();

        if (c.moveToFirst()) {
            try {
                do {
                    // COLUMN_ID supplies the key, the same column the mapper writes into
                    // bookmark.id, so each key equals its value's id.
                    long id = c.getLong(c.getColumnIndex(UrlTableSchema.COLUMN_ID));

                    AbstractMap.SimpleEntry<Long, UrlBookmark> entry =
                            new AbstractMap.SimpleEntry<>(id, UrlTableSchema.ROW_MAPPER.mapRow(c));

                    urlsById.put(entry.getKey(), entry.getValue());
                } while (c.moveToNext());
            } finally {
                c.close();
            }
        } else {
            c.close();
        }

        return urlsById;
    }
}
