package app.barcode.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.barcode.content.PhoneBarcode;
import app.barcode.content.PhoneNumber;
import app.barcode.content.PhoneType;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "RedundantCast"})
public final class PhoneDao extends PhoneDaoBase {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<PhoneBarcode> __insertionAdapterOfPhoneBarcode;

    public PhoneDao(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPhoneBarcode = new EntityInsertionAdapter<PhoneBarcode>(__db) {
            @Override
            public String createQuery() {
                // nullif binds a rowId of 0 as NULL; OR REPLACE overwrites a row whose key
                // clashes.
                return "INSERT OR REPLACE INTO `phoneV2` (`phoneId`,`phoneBarcodeId`,`phoneType`,`phoneNumber`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PhoneBarcode value) {
                statement.bindLong(1, value.rowId);
                statement.bindLong(2, value.barcodeId);
                final PhoneNumber _tmpPhone = value.phone;
                if (_tmpPhone != null) {
                    // The phone type is stored as the int from PhoneType.toValue.
                    statement.bindLong(3, PhoneType.toValue(_tmpPhone.phoneType));
                    if (_tmpPhone.number == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, _tmpPhone.number);
                    }
                } else {
                    // A missing phone leaves both the type and the number NULL.
                    statement.bindNull(3);
                    statement.bindNull(4);
                }
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    // Casts to PhoneBarcode, so any other type throws ClassCastException; endTransaction() runs in finally.
    public long insert(final Object phoneBarcode) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            final long _result = this.__insertionAdapterOfPhoneBarcode.insertAndReturnId((PhoneBarcode)phoneBarcode);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }
}
