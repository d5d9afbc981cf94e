/*
 * Reads every row of the sms table into a map from id to Sms, using the names and the mapper from
 * SmsTableSchema. It runs as one of the parallel load tasks and closes its cursor in every case.
 * An empty table returns an empty map, never null.
 */
package app.db.barcode;

import android.database.Cursor;

import app.barcode.model2.Sms;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class SmsLoadTask implements Callable<Map<Long, Sms>> {

    public final SmsDao dao;

    public SmsLoadTask(SmsDao dao) {
        this.dao = dao;
    }

    @Override
    public Map<Long, Sms> call() {
        Cursor c = dao.database.query(String.format("SELECT * FROM %s", SmsTableSchema.TABLE_NAME));
        Map<Long, Sms> smsesById = new HashMap<>();

        if (c.moveToFirst()) {
            try {
                do {
                    // COLUMN_ID supplies the key, so the key and the mapped Sms.id come from the
                    // same column.
                    long id = c.getLong(c.getColumnIndex(SmsTableSchema.COLUMN_ID));

                    AbstractMap.SimpleEntry<Long, Sms> entry =
                            new AbstractMap.SimpleEntry<>(id, SmsTableSchema.ROW_MAPPER.mapRow(c));

                    smsesById.put(entry.getKey(), entry.getValue());
                } while (c.moveToNext());
            } finally {
                c.close();
            }
        } else {
            c.close();
        }

        return smsesById;
    }
}
