/*
 * Finds the email rows that one contact row refers to. findEmailIds reads the workEmail, homeEmail
 * and unknownEmail columns of a single contacts row and collects the ids that are positive.
 * BarcodeDao calls it to delete a contact's emails before the contact itself.
 */
package app.db.barcode;

import android.database.Cursor;

import app.barcode.model2.Contact2;

import com.squareup.sqlbrite.BriteDatabase;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class ContactDao extends BaseDao<Long, Contact2> {

    public final EmailDao emailDao;

    public ContactDao(BriteDatabase database, EmailDao emailDao) {
        super(database);
        this.emailDao = emailDao;
    }

    /**
     * Returns null when no contacts row has this key, and an empty set when the row has no
     * positive email id; the database passed in is queried, not the inherited field.
     */
    public final Set<Long> findEmailIds(BriteDatabase database, long contactPrimaryKey) {
        Cursor c = database.query(String.format(Locale.ENGLISH,
                "SELECT %s, %s, %s FROM %s WHERE %s=?",
                "workEmail",
                "homeEmail",
                "unknownEmail",
                "contacts",
                "id"), String.valueOf(contactPrimaryKey));
        Set<Long> emailIds = null;

        if (c.moveToFirst()) {
            try {
                // A HashSet keeps an id once even when two columns hold the same value, so callers
                // see each email id one time.
                emailIds = new HashSet<Long>();
                long homeEmailId = c.getLong(c.getColumnIndex("homeEmail"));

                // Only ids above 0 are collected; 0 or less means no email of that kind.
                if (homeEmailId > 0) {
                    emailIds.add(homeEmailId);
                }

                long unknownId = c.getLong(c.getColumnIndex("unknownEmail"));

                if (unknownId > 0) {
                    emailIds.add(unknownId);
                }

                long workEmailId = c.getLong(c.getColumnIndex("workEmail"));

                if (workEmailId > 0) {
                    emailIds.add(workEmailId);
                }
            } finally {
                c.close();
            }
        } else {
            c.close();
        }

        return emailIds;
    }
}
