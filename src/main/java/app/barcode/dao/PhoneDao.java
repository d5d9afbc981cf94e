/*
 * Writes one phoneV2 row per insert call from a PhoneBarcode, flattening its nested PhoneNumber
 * into the type and number columns. insert casts its argument, runs the adapter's e between
 * __db.c() and __db.n(), and calls __db.g() in finally, returning the long from e.
 */
package app.barcode.dao;

import app.barcode.content.PhoneBarcode;
import app.barcode.content.PhoneNumber;
import app.barcode.content.PhoneType;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "RedundantCast"})
public final class PhoneDao extends PhoneDaoBase {
    public final b.a0.j_2 __db;
    public final b.a0.f_2<PhoneBarcode> __insertionAdapterOfPhoneBarcode;

    public PhoneDao(final b.a0.j_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfPhoneBarcode = new b.a0.f_2<PhoneBarcode>(__db) {
            @Override
            public String b() {
                // nullif(?, 0) turns a rowId of 0 into NULL for phoneId.
                return "INSERT OR REPLACE INTO `phoneV2` (`phoneId`,`phoneBarcodeId`,`phoneType`,`phoneNumber`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void d(b.c0.a.f_2 statement, PhoneBarcode value) {
                statement.S(1, value.rowId);
                statement.S(2, value.barcodeId);
                final PhoneNumber _tmpPhone = value.phone;
                // Without a PhoneNumber, slots 3 and 4 both go through z. Otherwise the type is
                // stored as the int from PhoneType.toValue, and the number goes through q, or
                // through z when it is null.
                if (_tmpPhone != null) {
                    statement.S(3, PhoneType.toValue(_tmpPhone.phoneType));
                    if (_tmpPhone.number == null) {
                        statement.z(4);
                    } else {
                        statement.q(4, _tmpPhone.number);
                    }
                } else {
                    statement.z(3);
                    statement.z(4);
                }
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    public long insert(final Object phoneBarcode) {
        this.__db.b();
        this.__db.c();
        try {
            final long _result = this.__insertionAdapterOfPhoneBarcode.e((PhoneBarcode)phoneBarcode);
            this.__db.n();
            return _result;
        } finally {
            this.__db.g();
        }
    }
}
