/*
 * Wraps a cursor so that at most its first row is mapped with a CursorMapper and the cursor is
 * closed afterwards. CursorMapper is the row-to-object interface that the table schemas implement.
 */
package app.db.barcode;

import android.database.Cursor;

public class CursorReader {

    public final Cursor cursor;

    public CursorReader(Cursor cursor) {
        this.cursor = cursor;
    }

    /**
     * Returns null for an empty cursor; the cursor is closed in every case, even when mapRow
     * throws, so each reader serves one call.
     */
    public <T> T readFirst(CursorMapper<T> mapper) {
        T result = null;

        if (hasRows()) {
            try {
                result = mapper.mapRow(cursor);
            } finally {
                cursor.close();
            }
        } else {
            cursor.close();
        }

        return result;
    }

    public final boolean hasRows() {
        return cursor.moveToFirst();
    }

    public interface CursorMapper<T> {
        T mapRow(Cursor cursor);
    }
}
