package app.barcode.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.barcode.content.SmsBarcode;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "RedundantCast"})
public final class SmsDao extends SmsDaoBase {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<SmsBarcode> __insertionAdapterOfSmsBarcode;

    public SmsDao(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSmsBarcode = new EntityInsertionAdapter<SmsBarcode>(__db) {
            @Override
            public String createQuery() {
                // nullif binds a rowId of 0 as NULL; OR REPLACE overwrites a row whose key
                // clashes.
                return "INSERT OR REPLACE INTO `smsV2` (`smsId`,`smsBarcodeId`,`smsNumber`,`smsBody`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SmsBarcode value) {
                statement.bindLong(1, value.rowId);
                statement.bindLong(2, value.barcodeId);
                // A null number or body is stored as NULL, each independently.
                if (value.phoneNumber == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.phoneNumber);
                }
                if (value.body == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.body);
                }
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    // Casts to SmsBarcode, so any other type throws ClassCastException; endTransaction() runs in finally.
    public long insert(final Object smsBarcode) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            final long _result = this.__insertionAdapterOfSmsBarcode.insertAndReturnId((SmsBarcode)smsBarcode);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }
}
