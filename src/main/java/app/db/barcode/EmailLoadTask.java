/*
 * Reads every row of the emails table into a map from id to Email2, so barcode loading can join
 * emails by key. It runs as a Callable on a worker thread and closes its cursor in every case: an
 * empty table, a full one or a mapping failure. An empty table gives an empty map.
 */
package app.db.barcode;

import android.database.Cursor;

import app.barcode.model2.Email2;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class EmailLoadTask implements Callable<Map<Long, Email2>> {

    public final EmailDao dao;

    public EmailLoadTask(EmailDao dao) {
        this.dao = dao;
    }

    @Override
    public Map<Long, Email2> call() {
        Cursor c = dao.database.query(String.format("SELECT * FROM %s", "emails"));
        Map<Long, Email2> emailsById = new HashMap<>();

        if (c.moveToFirst()) {
            try {
                do {
                    // The key comes from the id column, read apart from the mapped object; a
                    // repeated id would keep the last row read.
                    long id = c.getLong(c.getColumnIndex("id"));

                    AbstractMap.SimpleEntry<Long, Email2> entry =
                            new AbstractMap.SimpleEntry<>(id, EmailTable.ROW_MAPPER.mapRow(c));

                    emailsById.put(entry.getKey(), entry.getValue());
                } while (c.moveToNext());
            } finally {
                c.close();
            }
        } else {
            c.close();
        }

        return emailsById;
    }
}
