/*
 * Reads every row of the phones table into a map from id to Phone for the barcode join, running as
 * a Callable on a worker thread. The cursor is closed whether the table is empty or not and
 * whether mapping succeeds, and no rows gives an empty map.
 */
package app.db.barcode;

import android.database.Cursor;

import app.barcode.model2.Phone;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class PhoneLoadTask implements Callable<Map<Long, Phone>> {

    public final PhoneDao dao;

    public PhoneLoadTask(PhoneDao dao) {
        this.dao = dao;
    }

    @Override
    public Map<Long, Phone> call() {
        Cursor c = dao.database.query(String.format("SELECT * FROM %s", "phones"));
        Map<Long, Phone> phonesById = new HashMap<>();

        if (c.moveToFirst()) {
            try {
                do {
                    // The key is read from the id column; PhoneTable.ROW_MAPPER maps the rest of
                    // the current row into the value.
                    long id = c.getLong(c.getColumnIndex("id"));

                    AbstractMap.SimpleEntry<Long, Phone> entry =
                            new AbstractMap.SimpleEntry<>(id, PhoneTable.ROW_MAPPER.mapRow(c));

                    phonesById.put(entry.getKey(), entry.getValue());
                } while (c.moveToNext());
            } finally {
                c.close();
            }
        } else {
            c.close();
        }

        return phonesById;
    }
}
