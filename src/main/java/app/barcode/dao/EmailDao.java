/*
 * Writes one emailV2 row per insert call from an EmailContent, flattening its nested EmailRecord
 * into the address, subject, body and location columns. insert casts its argument, runs the
 * adapter's e between __db.c() and __db.n(), and calls __db.g() in finally.
 */
package app.barcode.dao;

import app.barcode.content.AddressType;
import app.barcode.content.EmailRecord;
import app.barcode.content.EmailContent;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "RedundantCast"})
public final class EmailDao extends EmailDaoBase {
    public final b.a0.j_2 __db;
    public final b.a0.f_2<EmailContent> __insertionAdapterOfEmailContent;

    public EmailDao(final b.a0.j_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfEmailContent = new b.a0.f_2<EmailContent>(__db) {
            @Override
            public String b() {
                // nullif(?, 0) turns a rowId of 0 into NULL for emailId; slots 3 to 6 come from
                // the nested record.
                return "INSERT OR REPLACE INTO `emailV2` (`emailId`,`emailBarcodeId`,`emailAddress`,`emailSubject`,`emailBody`,`emailLocation`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void d(b.c0.a.f_2 statement, EmailContent value) {
                statement.S(1, value.rowId);
                statement.S(2, value.barcodeId);
                final EmailRecord _tmpEmail = value.email;
                // With no EmailRecord, all four of its slots go through z, the same call used for
                // each null string. Otherwise the location is stored as the int from
                // AddressType.toValue.
                if (_tmpEmail != null) {
                    if (_tmpEmail.address == null) {
                        statement.z(3);
                    } else {
                        statement.q(3, _tmpEmail.address);
                    }
                    if (_tmpEmail.subject == null) {
                        statement.z(4);
                    } else {
                        statement.q(4, _tmpEmail.subject);
                    }
                    if (_tmpEmail.body == null) {
                        statement.z(5);
                    } else {
                        statement.q(5, _tmpEmail.body);
                    }
                    statement.S(6, AddressType.toValue(_tmpEmail.location));
                } else {
                    statement.z(3);
                    statement.z(4);
                    statement.z(5);
                    statement.z(6);
                }
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    // Implements EmailDaoBase.insert; an argument that is not an EmailContent throws
    // ClassCastException at the cast.
    public long insert(final Object emailContentExt) {
        this.__db.b();
        this.__db.c();
        try {
            final long _result = this.__insertionAdapterOfEmailContent.e((EmailContent)emailContentExt);
            this.__db.n();
            return _result;
        } finally {
            this.__db.g();
        }
    }
}
