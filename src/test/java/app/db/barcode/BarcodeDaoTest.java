/*
 * Robolectric tests that put raw rows into the legacy database through a SqlBrite BriteDatabase
 * over BarcodeDatabaseHelper, then check what BarcodeDao's row mapper or deleteBarcode makes of
 * them. Child rows such as wifi, contacts or emails go in first, and their row ids fill the
 * barcode's foreign-key columns, so each test fixes the stored form without using the DAOs' own
 * writers. The upgrade test closes the database from setUp, builds the file by hand at version 1
 * and calls setUp again so that the helper upgrades it on open.
 */
package app.db.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.barcode.content.WifiEncryptionType;
import app.barcode.model2.Barcode;
import app.barcode.model2.Contact2;
import app.barcode.model2.EmailType;
import app.barcode.result.actions.BarcodeFormat;

import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import java.time.Instant;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.schedulers.Schedulers;

/**
 * Rows of the legacy barcode.db, written as the old app stored them, read back and deleted
 * through its DAOs, as the splash migration does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BarcodeDaoTest {

    private BriteDatabase db;
    private BarcodeDao dao;

    @Before
    public void setUp() {
        Application context = RuntimeEnvironment.getApplication();
        db = SqlBrite.create().wrapDatabaseHelper(new BarcodeDatabaseHelper(context), Schedulers.immediate());
        EmailDao emailDao = new EmailDao(db);
        dao = new BarcodeDao(db, new CalendarEventDao(db), new ContactDao(db, emailDao), emailDao,
                new UrlDao(db), new SmsDao(db), new PhoneDao(db), new GeoPointDao(db), new WifiDao(db));
    }

    @After
    public void tearDown() {
        db.close();
    }

    /**
     * Takes alternating column names and values and stores each value as its String.valueOf text,
     * so 2 goes in as "2" and the column's declared type decides the stored form. An odd number of
     * arguments ends in ArrayIndexOutOfBoundsException. The returned row id serves as the foreign
     * key of the parent row.
     */
    private long insert(String table, Object... columnsAndValues) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            values.put((String) columnsAndValues[i], String.valueOf(columnsAndValues[i + 1]));
        }
        return db.insert(table, values);
    }

    private long insertBarcode(Barcode.ValueFormat valueFormat, String contentColumn, long contentId) {
        return insert(BarcodeTable.TABLE_NAME, BarcodeTable.COL_DISPLAY_VALUE, "value",
                BarcodeTable.COL_FORMAT, BarcodeFormat.QR_CODE.getValue(),
                BarcodeTable.COL_VALUE_FORMAT, valueFormat.getValue(), contentColumn, contentId);
    }

    /**
     * Maps the barcode row with this id through the DAO's own rowMapper; the deletion test expects
     * null when no such row exists.
     */
    private Barcode read(long id) {
        return new CursorReader(db.query("SELECT * FROM barcodes WHERE id=?", String.valueOf(id)))
                .readFirst(dao.rowMapper);
    }

    @Test
    public void wifiBarcodeReadsBackWithItsNetwork() {
        // Encryption type is stored as a raw number; the test pins that 2 reads back as WPA.
        long wifiId = insert(WifiTableSchema.TABLE_NAME, WifiTableSchema.COLUMN_SSID, "Home",
                WifiTableSchema.COLUMN_PASSWORD, "secret", WifiTableSchema.COLUMN_ENCRYPTION_TYPE, 2);
        // Favorite is written as 1 and expected back as true; imagePath is never written, so it
        // must read back null.
        long id = insert(BarcodeTable.TABLE_NAME, BarcodeTable.COL_DISPLAY_VALUE, "WIFI:S:Home;;",
                BarcodeTable.COL_FORMAT, BarcodeFormat.AZTEC.getValue(),
                BarcodeTable.COL_VALUE_FORMAT, Barcode.ValueFormat.WIFI.getValue(),
                BarcodeTable.COL_WIFI, wifiId, BarcodeTable.COL_NOTES, "hall", BarcodeTable.COL_FAVORITE, 1);

        Barcode barcode = read(id);

        assertEquals(BarcodeFormat.AZTEC, barcode.format);
        assertEquals(Barcode.ValueFormat.WIFI, barcode.valueFormat);
        assertEquals("WIFI:S:Home;;", barcode.displayValue);
        assertEquals("hall", barcode.notes);
        assertTrue(barcode.favorite);
        assertNull(barcode.imagePath);
        assertEquals("Home", barcode.wifi.ssid);
        assertEquals("secret", barcode.wifi.password);
        assertEquals(WifiEncryptionType.WPA, barcode.wifi.encryptionType);
    }

    @Test
    public void contactBarcodeReadsBackWithPhonesEmailsAndAddresses() {
        long workEmail = insert(EmailTable.TABLE_NAME, EmailTable.COL_EMAIL_ADDRESS, "jane@acme.com",
                EmailTable.COL_EMAIL_TYPE, EmailType.WORK.getValue());
        // URLs and the work address are each stored as one newline-separated text, and the work
        // email as the id of a row in the emails table.
        long contactId = insert(ContactTable.TABLE_NAME, ContactTable.COL_TITLE, "CEO",
                ContactTable.COL_ORGANIZATION, "Acme", ContactTable.COL_URLS, "acme.com\nblog.acme.com",
                ContactTable.COL_WORK_ADDRESS, "2 Main St\nSpringfield",
                ContactTable.COL_MOBILE_PHONE, "555-2", ContactTable.COL_FAX_PHONE, "555-4",
                ContactTable.COL_WORK_EMAIL, workEmail);

        Contact2 contact = read(insertBarcode(Barcode.ValueFormat.CONTACT_INFO, BarcodeTable.COL_CONTACT, contactId)).contact;

        assertEquals("CEO", contact.title);
        assertEquals("Acme", contact.organization);
        assertEquals(Arrays.asList("acme.com", "blog.acme.com"), contact.urls);
        // The address text is split on newlines; the home address column was never written and
        // comes back as an empty list, not null.
        assertEquals(Arrays.asList("2 Main St", "Springfield"), contact.workAddress);
        assertTrue(contact.homeAddress.isEmpty());
        // Only the mobile and fax columns are set, giving two phones; the mapper lists fax, with
        // type 3, ahead of mobile, with type 4.
        assertEquals(2, contact.phones.size());
        assertEquals("555-4", contact.phones.get(0).number);
        assertEquals(3, contact.phones.get(0).type);
        assertEquals("555-2", contact.phones.get(1).number);
        assertEquals(4, contact.phones.get(1).type);
        assertEquals(1, contact.emails.size());
        assertEquals("jane@acme.com", contact.emails.get(0).address);
        assertEquals(EmailType.WORK, contact.emails.get(0).type);
    }

    @Test
    public void calendarEventReadsBackAtTheSameInstants() {
        // Times are stored as epoch milliseconds; the end is 3_600_000 ms, one hour, after the
        // start, and both must come back as the same instants.
        long eventId = insert(CalendarEventTableSchema.TABLE_NAME, CalendarEventTableSchema.COLUMN_SUMMARY, "Review",
                CalendarEventTableSchema.COLUMN_START_TIME, 1_600_000_000_000L,
                CalendarEventTableSchema.COLUMN_END_TIME, 1_600_003_600_000L);

        Barcode barcode = read(insertBarcode(Barcode.ValueFormat.CALENDAR_EVENT, BarcodeTable.COL_CALENDAR_EVENT, eventId));

        assertEquals("Review", barcode.calendarEvent.summary);
        assertEquals(Instant.ofEpochMilli(1_600_000_000_000L), barcode.calendarEvent.start.toInstant());
        assertEquals(Instant.ofEpochMilli(1_600_003_600_000L), barcode.calendarEvent.end.toInstant());
    }

    @Test
    public void deletingABarcodeDeletesItsContentAndNothingElse() {
        long email = insert(EmailTable.TABLE_NAME, EmailTable.COL_EMAIL_ADDRESS, "jane@home.org",
                EmailTable.COL_EMAIL_TYPE, EmailType.HOME.getValue());
        // The contact refers to the email row, so deleting the contact's barcode must reach two
        // levels of content, while the URL barcode stays.
        long contactId = insert(ContactTable.TABLE_NAME, ContactTable.COL_HOME_EMAIL, email);
        long contact = insertBarcode(Barcode.ValueFormat.CONTACT_INFO, BarcodeTable.COL_CONTACT, contactId);
        long url = insertBarcode(Barcode.ValueFormat.URL, BarcodeTable.COL_URL,
                insert(UrlTableSchema.TABLE_NAME, UrlTableSchema.COLUMN_URL, "acme.com"));

        // deleteBarcode returns the number of barcode rows removed: 1 the first time, 0 once the
        // row is gone.
        assertEquals(1, dao.deleteBarcode(contact));
        assertEquals(0, dao.deleteBarcode(contact));

        assertNull(read(contact));
        // The contact and its email went with the barcode, though the test deleted only by barcode
        // id.
        assertFalse(db.query("SELECT * FROM contacts").moveToFirst());
        assertFalse(db.query("SELECT * FROM emails").moveToFirst());
        assertEquals("acme.com", read(url).urlBookmark.url);
    }

    @Test
    public void upgradeFromVersionOneKeepsRowsAndAddsNotesAndFavorite() {
        // Closed first so the file from setUp can be deleted and replaced by a hand-built
        // version-1 database without notes or favorite columns.
        db.close();
        Application context = RuntimeEnvironment.getApplication();
        context.deleteDatabase("barcode.db");
        SQLiteDatabase old = context.openOrCreateDatabase("barcode.db", 0, null);
        old.execSQL("CREATE TABLE barcodes (id INTEGER PRIMARY KEY AUTOINCREMENT, displayValue TEXT NOT NULL DEFAULT '', "
                + "format INTEGER NOT NULL, valueFormat INTEGER NOT NULL, imagePath TEXT, contact INTEGER, email INTEGER, "
                + "phone INTEGER, sms INTEGER, url INTEGER, wifi INTEGER, geoPoint INTEGER, calendarEvent INTEGER)");
        // Raw format 32 and value format 5, which the test expects to map to EAN_13 and PRODUCT.
        old.execSQL("INSERT INTO barcodes (displayValue, format, valueFormat) VALUES ('4006381333931', 32, 5)");
        // With version 1 stored, SQLiteOpenHelper treats the file as an existing older database
        // when setUp reopens it, so as long as the helper's version is above 1, onUpgrade runs
        // rather than onCreate; tearDown then closes the reopened database.
        old.setVersion(1);
        old.close();
        setUp();

        // Id 1 is the first AUTOINCREMENT id, given to the one inserted row.
        Barcode barcode = read(1);

        assertEquals("4006381333931", barcode.displayValue);
        assertEquals(BarcodeFormat.EAN_13, barcode.format);
        assertEquals(Barcode.ValueFormat.PRODUCT, barcode.valueFormat);
        // Columns added by the upgrade give null notes and false favorite for the old row.
        assertNull(barcode.notes);
        assertFalse(barcode.favorite);
    }
}
