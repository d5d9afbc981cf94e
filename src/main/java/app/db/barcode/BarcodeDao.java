/*
 * Deletes a stored barcode together with the row of its payload type, and bundles the per-type
 * DAOs so that load tasks can reach them. deleteBarcode first reads the barcode through rowMapper,
 * which is built from this DAO and every child DAO. It then calls deleteDependents inside one
 * transaction to remove the child rows and the barcode row. BarcodeLoadTask loads all emails
 * before contacts and passes the email map to the shared ContactTable.ROW_MAPPER so that contact
 * rows can resolve their emails. awaitFuture turns a failed Future into an unchecked exception for
 * callers that wait on several tasks.
 */
package app.db.barcode;

import android.annotation.SuppressLint;
import android.database.Cursor;

import app.barcode.model2.Barcode;
import app.barcode.model2.Contact2;
import app.barcode.model2.Email2;

import com.squareup.sqlbrite.BriteDatabase;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import timber.log.Timber;

public class BarcodeDao extends BaseDao<Long, Barcode> {


    public final CalendarEventDao calendarEventDao;

    public final ContactDao contactDao;

    public final EmailDao emailDao;

    public final UrlDao urlDao;

    public final SmsDao smsDao;

    public final PhoneDao phoneDao;

    public final GeoPointDao geoPointDao;

    public final WifiDao wifiDao;

    /**
     * Built once in the constructor from this DAO and all child DAOs; deleteBarcode uses it to
     * read the barcode whose children must go.
     */
    public final CursorReader.CursorMapper<Barcode> rowMapper;

    public BarcodeDao(BriteDatabase database,
                      CalendarEventDao calendarEventDao,
                      ContactDao contactDao,
                      EmailDao emailDao,
                      UrlDao urlDao,
                      SmsDao smsDao,
                      PhoneDao phoneDao,
                      GeoPointDao geoPointDao,
                      WifiDao wifiDao) {
        super(database);
        this.calendarEventDao = calendarEventDao;
        this.contactDao = contactDao;
        this.emailDao = emailDao;
        this.urlDao = urlDao;
        this.smsDao = smsDao;
        this.phoneDao = phoneDao;
        this.geoPointDao = geoPointDao;
        this.wifiDao = wifiDao;

        this.rowMapper = new BarcodeRowMapper(
                this,
                contactDao,
                emailDao,
                phoneDao,
                smsDao,
                urlDao,
                wifiDao,
                geoPointDao,
                calendarEventDao);
    }


    /**
     * Delete barcode and all dependent referenced DB instances (including Wifi, Url, ...).
     * @param id primary key of a barcode to delete
     * @return 1 if the barcode was found and deleted, 0 if there is no barcode with this id
     */
    public int deleteBarcode(long id) {
        //check if id is pointing to something at all
        Cursor cursor = database.query(String.format("SELECT * FROM %s WHERE %s=?", "barcodes", "id"), String.valueOf(id));
        // readFirst closes the cursor whether or not a row exists, so no close is needed here; the
        // mapped barcode supplies the child ids that deleteDependents uses.
        Barcode barcode = new CursorReader(cursor).readFirst(rowMapper);
        if (barcode == null) {
            Timber.e("Could not find barcode with id=%d", id);
            return 0;
        }

        // open a (possibly nested) transaction
        // Dependents and the barcode row are deleted inside this transaction.
        BriteDatabase.Transaction transaction = database.newTransaction();
        // If deleteDependents throws, markSuccessful is skipped and end() rolls the transaction
        // back, so the child rows and the parent are deleted together or not at all.
        try {
            deleteDependents(barcode);
            transaction.markSuccessful();
        } finally {
            transaction.end();
        }
        // The row count from deleteDependents is not inspected; 1 means only that the lookup above
        // found a barcode.
        return 1;
    }

    /**
     * Deletes the child row chosen by valueFormat and then the barcode row, and returns the count
     * of barcode rows deleted. Child ids come from the loaded object, so the field that matches
     * the format (urlBookmark, geoPoint, contact and so on) must be populated. A format with no
     * case here deletes only the barcode row.
     */
    public final int deleteDependents(Barcode barcode) {
        long id = barcode.id;

        switch (barcode.valueFormat) {
            case URL: {
                database.delete("urls", "id=?", String.valueOf(barcode.urlBookmark.id));
                break;
            }
            case GEO: {
                database.delete("geoPoints", "id=?", String.valueOf(barcode.geoPoint.id));
                break;
            }
            case CONTACT_INFO: {
                // A contact's email rows are found through the ids stored on its contacts row, so
                // they are deleted before that row is removed.
                long contactId = barcode.contact.id;
                for (Long emailId : contactDao.findEmailIds(database, contactId)) {
                    contactDao.emailDao.deleteById(database, emailId);
                }
                database.delete("contacts", "id=?", String.valueOf(contactId));
                break;
            }
            case PHONE: {
                database.delete("phones", "id=?", String.valueOf(barcode.phone.id));
                break;
            }
            case SMS: {
                database.delete("sms", "id=?", String.valueOf(barcode.sms.id));
                break;
            }
            case EMAIL: {
                // Email rows go through EmailDao, while the other formats delete their table row
                // directly.
                emailDao.deleteById(database, barcode.email.id);
                break;
            }
            case WIFI: {
                database.delete("wifi", "id=?", String.valueOf(barcode.wifi.id));
                break;
            }
            case CALENDAR_EVENT: {
                database.delete("calendarEvents", "id=?", String.valueOf(barcode.calendarEvent.id));
                break;
            }
        }

        //finally try to delete parent
        return database.delete("barcodes", "id=?", String.valueOf(id));
    }


    /**
     * Loads every email and then every contact on one worker thread, in that order, and exposes
     * both maps through public fields. The join step reads these fields only after this task's
     * Future has completed.
     */
    @SuppressLint("UseSparseArrays")
    public class BarcodeLoadTask implements Callable<Void> {

        public Map<Long, Email2> emailsById = new HashMap<>();

        public Map<Long, Contact2> contactsById = new HashMap<>();

        public BarcodeLoadTask() {
        }

        @Override
        public Void call() {
            emailsById = new EmailLoadTask(emailDao).call();
            // contact rows refer to emails by id
            ContactTable.ROW_MAPPER.emailsById = emailsById;
            // The email map is set on the static ContactTable.ROW_MAPPER before contacts are
            // loaded, so this shared state must be in place first; the unchecked cast assumes the
            // loader returns contacts keyed by id.
            contactsById = (Map<Long, Contact2>) new ContactsLoader(contactDao).call();
            return null;
        }
    }



    /**
     * Blocks until f finishes. An ExecutionException, an InterruptedException or any other
     * exception from get is wrapped in a RuntimeException, so a failed load task surfaces at the
     * await call.
     */
    public final <V> V awaitFuture(Future<V> f) {
        try {
            return f.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
