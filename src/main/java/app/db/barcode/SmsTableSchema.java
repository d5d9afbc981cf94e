/*
 * Defines the sms table: its name, its three column names, its creation SQL and a shared mapper
 * from a cursor row to Sms. Both text columns are NOT NULL with an empty-string default.
 */
package app.db.barcode;

import android.database.Cursor;

import app.barcode.model2.Sms;

import java.util.Locale;

public interface SmsTableSchema {

    String TABLE_NAME = "sms";

    String COLUMN_ID = "id";
    String COLUMN_SMS_PHONE_NUMBER = "smsPhoneNumber";
    String COLUMN_SMS_MESSAGE = "smsMessage";

    /**
     * The three column pairs must match the three %s %s slots in order, or String.format throws
     * when the interface is first used.
     */
    String CREATE_TABLE_SQL = String.format(Locale.ENGLISH, "CREATE TABLE %s (%s %s, %s %s, %s %s)",
            TABLE_NAME,
            COLUMN_ID, "INTEGER PRIMARY KEY AUTOINCREMENT",
            COLUMN_SMS_PHONE_NUMBER, "TEXT NOT NULL DEFAULT ''",
            COLUMN_SMS_MESSAGE, "TEXT NOT NULL DEFAULT ''");

    /**
     * Has no fields, so the single instance serves every load task.
     */
    SmsRowMapper ROW_MAPPER = new SmsRowMapper();

    class SmsRowMapper implements CursorReader.CursorMapper<Sms> {

        @Override
        public Sms mapRow(Cursor cursor) {
            Sms sms = new Sms();
            // Each column is looked up by name, so the query may select the columns in any order
            // as long as all three are present.
            sms.id = cursor.getLong(cursor.getColumnIndex(COLUMN_ID));
            sms.phoneNumber = cursor.getString(cursor.getColumnIndex(COLUMN_SMS_PHONE_NUMBER));
            sms.message = cursor.getString(cursor.getColumnIndex(COLUMN_SMS_MESSAGE));
            return sms;
        }
    }
}
