/*
 * Writes one contactV2 row per insert call from a ContactContent. Title and organization are bound
 * as text. The name, urls, phones, emails and addresses are first turned into single strings by
 * AppConstants.INSTANCE.toJson. insert casts its argument, runs the adapter's e between __db.c()
 * and __db.n(), and calls __db.g() in finally, returning the long from e.
 */
package app.barcode.dao;

import app.barcode.content.ContactContent;
import app.barcode.content.PhoneNumber;
import app.barcode.content.EmailRecord;
import ab.barcodereader.di.AppConstants;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "RedundantCast"})
public final class ContactDao extends ContactDaoBase {
    public final b.a0.j_2 __db;
    public final b.a0.f_2<ContactContent> __insertionAdapterOfContactContent;

    public ContactDao(final b.a0.j_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfContactContent = new b.a0.f_2<ContactContent>(__db) {
            @Override
            public String b() {
                // The nine columns match slots 1 to 9 in d. nullif(?, 0) turns a rowId of 0 into
                // NULL for contactId, and OR REPLACE swaps in this row wherever it conflicts on a
                // uniqueness constraint.
                return "INSERT OR REPLACE INTO `contactV2` (`contactId`,`contactBarcodeId`,`contactTitle`,`contactOrganization`,`contactName`,`contactUrl`,`contactPhone`,`contactEmail`,`contactAddress`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void d(b.c0.a.f_2 statement, ContactContent value) {
                // rowId and barcodeId are bound with S and have no null check; title and
                // organization go through q, or through z when they are null.
                statement.S(1, value.rowId);
                statement.S(2, value.barcodeId);
                if (value.title == null) {
                    statement.z(3);
                } else {
                    statement.q(3, value.title);
                }
                if (value.organization == null) {
                    statement.z(4);
                } else {
                    statement.q(4, value.organization);
                }
                // The name, urls, phones, emails and addresses each go through
                // AppConstants.INSTANCE.toJson to a single string. A null result stores NULL in that
                // column.
                final String _tmp = AppConstants.INSTANCE.toJson(value.personName);
                if (_tmp == null) {
                    statement.z(5);
                } else {
                    statement.q(5, _tmp);
                }
                final String _tmp_1 = AppConstants.INSTANCE.toJson(value.urls);
                if (_tmp_1 == null) {
                    statement.z(6);
                } else {
                    statement.q(6, _tmp_1);
                }
                final int _phoneDefaultType = PhoneNumber.DEFAULT_VALUE;
                final String _tmp_2 = AppConstants.INSTANCE.toJson(value.phones);
                if (_tmp_2 == null) {
                    statement.z(7);
                } else {
                    statement.q(7, _tmp_2);
                }
                final int _emailDefaultType = EmailRecord.DEFAULT_TYPE;
                final String _tmp_3 = AppConstants.INSTANCE.toJson(value.emails);
                if (_tmp_3 == null) {
                    statement.z(8);
                } else {
                    statement.q(8, _tmp_3);
                }
                final String _tmp_4 = AppConstants.INSTANCE.toJson(value.addresses);
                if (_tmp_4 == null) {
                    statement.z(9);
                } else {
                    statement.q(9, _tmp_4);
                }
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    // Implements ContactDaoBase.insert; an argument that is not a ContactContent throws
    // ClassCastException at the cast, and g still runs if e throws.
    public long insert(final Object contact) {
        this.__db.b();
        this.__db.c();
        try {
            final long _result = this.__insertionAdapterOfContactContent.e((ContactContent)contact);
            this.__db.n();
            return _result;
        } finally {
            this.__db.g();
        }
    }
}
