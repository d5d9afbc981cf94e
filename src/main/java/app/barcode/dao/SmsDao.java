/*
 * Writes one smsV2 row per insert call from an SmsBarcode: the ids go in slots 1 and 2, and the
 * number and body are bound as text. insert casts its argument, runs the adapter's e between
 * __db.c() and __db.n(), and calls __db.g() in finally.
 */
package app.barcode.dao;

import app.barcode.content.SmsBarcode;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "RedundantCast"})
public final class SmsDao extends SmsDaoBase {
    public final b.a0.j_2 __db;
    public final b.a0.f_2<SmsBarcode> __insertionAdapterOfSmsBarcode;

    public SmsDao(final b.a0.j_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfSmsBarcode = new b.a0.f_2<SmsBarcode>(__db) {
            @Override
            public String b() {
                // nullif(?, 0) turns a rowId of 0 into NULL for smsId.
                return "INSERT OR REPLACE INTO `smsV2` (`smsId`,`smsBarcodeId`,`smsNumber`,`smsBody`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void d(b.c0.a.f_2 statement, SmsBarcode value) {
                statement.S(1, value.rowId);
                statement.S(2, value.barcodeId);
                if (value.phoneNumber == null) {
                    statement.z(3);
                } else {
                    statement.q(3, value.phoneNumber);
                }
                if (value.body == null) {
                    statement.z(4);
                } else {
                    statement.q(4, value.body);
                }
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    // An argument that is not an SmsBarcode throws ClassCastException at the cast; g still runs if
    // e throws.
    public long insert(final Object smsBarcode) {
        this.__db.b();
        this.__db.c();
        try {
            final long _result = this.__insertionAdapterOfSmsBarcode.e((SmsBarcode)smsBarcode);
            this.__db.n();
            return _result;
        } finally {
            this.__db.g();
        }
    }
}
