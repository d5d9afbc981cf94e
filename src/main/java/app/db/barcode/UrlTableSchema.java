/*
 * Defines the urls table: its name, its three column names, its creation SQL and a shared mapper
 * that builds a UrlBookmark from a cursor row. The url and urlTitle columns are NOT NULL with an
 * empty-string default.
 */
package app.db.barcode;

import android.database.Cursor;

import app.barcode.model2.UrlBookmark;

import java.util.Locale;

public interface UrlTableSchema {

    String TABLE_NAME = "urls";

    String COLUMN_ID = "id";
    String COLUMN_URL = "url";
    String COLUMN_URL_TITLE = "urlTitle";

    /**
     * The three column pairs must match the three %s %s slots in order; otherwise String.format
     * throws when this interface is first used.
     */
    String CREATE_TABLE_SQL = String.format(Locale.ENGLISH, "CREATE TABLE %s (%s %s, %s %s, %s %s)",
            TABLE_NAME,
            COLUMN_ID,  "INTEGER PRIMARY KEY AUTOINCREMENT",
            COLUMN_URL, "TEXT NOT NULL DEFAULT ''",
            COLUMN_URL_TITLE, "TEXT NOT NULL DEFAULT ''");

    /**
     * The mapper holds no fields, so one instance serves every caller.
     */
    UrlRowMapper ROW_MAPPER = new UrlRowMapper();

    class UrlRowMapper implements CursorReader.CursorMapper<UrlBookmark> {

        @Override
        public UrlBookmark mapRow(Cursor cursor) {
            UrlBookmark bookmark = new UrlBookmark();
            bookmark.id = cursor.getLong(cursor.getColumnIndex(COLUMN_ID));
            bookmark.url = cursor.getString(cursor.getColumnIndex(COLUMN_URL));
            // The urlTitle column fills the bookmark's title field.
            bookmark.title = cursor.getString(cursor.getColumnIndex(COLUMN_URL_TITLE));
            return bookmark;
        }
    }
}
