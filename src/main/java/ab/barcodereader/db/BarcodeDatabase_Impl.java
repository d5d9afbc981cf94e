/*
 * Defines the concrete database class for the barcode store. It names the nine tables and supplies
 * the schema callback that creates, checks, drops and opens them. It can empty all tables in one
 * transaction, and it hands out one lazily built DAO per accessor. f wraps that callback, two
 * fixed strings and the configuration's context and name into the object it returns. barcodesV2 is
 * the parent table, and each of the eight detail tables points at it through a unique, cascading
 * barcode id column. The DAO fields are shared across threads and filled by double-checked locking
 * on this instance, so each accessor builds its DAO at most once per database object.
 */
package ab.barcodereader.db;

import app.barcode.dao.BarcodeDao;
import app.barcode.dao.BarcodeDaoBase;
import app.barcode.dao.BarcodeDaoImpl;
import app.barcode.dao.BarcodeDaoImpl2;
import app.barcode.dao.BaseV2Dao;
import app.barcode.dao.CalendarEventDao;
import app.barcode.dao.CalendarEventDaoBase;
import app.barcode.dao.ContactDao;
import app.barcode.dao.ContactDaoBase;
import app.barcode.dao.EmailDao;
import app.barcode.dao.EmailDaoBase;
import app.barcode.dao.GeoDao;
import app.barcode.dao.GeoDaoBase;
import app.barcode.dao.PhoneDao;
import app.barcode.dao.PhoneDaoBase;
import app.barcode.dao.ScanDaoBase;
import app.barcode.dao.SmsDao;
import app.barcode.dao.SmsDaoBase;
import app.barcode.dao.UrlV2Inserter;
import app.barcode.dao.WifiV2Inserter;

import android.content.Context;
import android.os.Build;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import b.a0.p.d_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BarcodeDatabase_Impl extends BarcodeDatabase {
    /**
     * Holds the CalendarEventDao built by calendarEventDao(); volatile is what lets that
     * accessor's unlocked null check see a fully built object written by another thread.
     */
    public volatile CalendarEventDaoBase _wifiDao;

    /**
     * Holds the BarcodeDaoImpl built by barcodeAndFormatDao().
     */
    public volatile BarcodeDao _roomMasterDao;

    /**
     * Holds the BarcodeDaoImpl2 built by barcodeDao().
     */
    public volatile BarcodeDaoBase _barcodeDao;

    /**
     * Holds the ContactDao built by contactDao().
     */
    public volatile ContactDaoBase _emailDao;

    /**
     * Holds the EmailDao built by emailDao().
     */
    public volatile EmailDaoBase _calendarEventDao1;

    /**
     * Holds the GeoDao built by geoDao().
     */
    public volatile GeoDaoBase _urlDao;

    /**
     * Holds the PhoneDao built by phoneDao().
     */
    public volatile PhoneDaoBase _contactDao;

    /**
     * Holds the SmsDao built by smsDao().
     */
    public volatile SmsDaoBase _smsDao;

    /**
     * Holds the UrlV2Inserter built by scanDao().
     */
    public volatile ScanDaoBase _geoDao;

    /**
     * Holds the WifiV2Inserter built by y().
     */
    public volatile BaseV2Dao _phoneDao;

    /**
     * Returns a new object built from this instance, two empty maps and the nine table names. The
     * names appear in the same order as in the CREATE, DROP and DELETE statements below, so keep
     * all four lists in step when adding or renaming a table.
     */
    @Override
    public b.a0.i_2 e() {
        // Both maps start with capacity 0, and nothing is put into them here.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new b.a0.i_2(this, _shadowTablesMap, _viewTables, "barcodesV2","calendarEventV2","contactV2","emailV2","geoV2","phoneV2","smsV2","urlV2","wifiV2");
    }

    /**
     * Builds the schema callback and pairs it with the configuration and two fixed strings. It
     * then returns a new b.c0.a.g.b_2 made from the configuration's context and name. A null
     * context ends the call with an IllegalArgumentException, but only after the callback has
     * already been built.
     */
    @Override
    public b.c0.a.c_2 f(final b.a0.c_2 config) {
        // The first of the two strings after the callback is the same literal that the create step
        // writes into room_master_table, so edit both together.
        final b.a0.k_2 _openCallback = new b.a0.k_2(config, new b.a0.k_2.a_2(3) {
            // Creates every table and index of the schema
            @Override
            public void a(final b.c0.a.b_2 db) {
                // This is the parent table, and SQLite assigns barcodeId through AUTOINCREMENT.
                // Besides the key, barcodeFavorite is the only NOT NULL column, and it has no
                // default, so an insert that leaves it out fails.
                db.o("CREATE TABLE IF NOT EXISTS `barcodesV2` (`barcodeId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `barcodeNotes` TEXT, `barcodeRawValue` TEXT, `barcodeDisplayValue` TEXT, `barcodeFormat` INTEGER, `barcodeFormatValue` INTEGER, `barcodeFavorite` INTEGER NOT NULL, `barcodeImagePath` TEXT, `barcodeCreateTime` INTEGER, `barcodeLastUpdated` INTEGER, `barcodeSourceType` INTEGER)");

                // Each detail table follows this pattern: its own autoincrement key plus a NOT
                // NULL barcode id referencing barcodesV2 with cascading update and delete. While
                // foreign keys are enforced, deleting barcode 5 also deletes the event row whose
                // eventBarcodeId is 5. Renumbering barcode 5 to 6 rewrites that column to 6.
                db.o("CREATE TABLE IF NOT EXISTS `calendarEventV2` (`eventId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventBarcodeId` INTEGER NOT NULL, `eventSummary` TEXT, `eventStartTime` INTEGER, `eventEndTime` INTEGER, `eventStatus` TEXT, `eventLocation` TEXT, `eventOrganizer` TEXT, `eventDescription` TEXT, FOREIGN KEY(`eventBarcodeId`) REFERENCES `barcodesV2`(`barcodeId`) ON UPDATE CASCADE ON DELETE CASCADE )");

                // The UNIQUE index allows at most one calendar event per barcode, so a plain
                // second insert with the same eventBarcodeId fails. The other detail tables keep
                // the same one-row-per-barcode rule through their own unique indexes.
                db.o("CREATE UNIQUE INDEX IF NOT EXISTS `index_calendarEventV2_eventBarcodeId` ON `calendarEventV2` (`eventBarcodeId`)");

                db.o("CREATE TABLE IF NOT EXISTS `contactV2` (`contactId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contactBarcodeId` INTEGER NOT NULL, `contactTitle` TEXT, `contactOrganization` TEXT, `contactName` TEXT, `contactUrl` TEXT, `contactPhone` TEXT, `contactEmail` TEXT, `contactAddress` TEXT, FOREIGN KEY(`contactBarcodeId`) REFERENCES `barcodesV2`(`barcodeId`) ON UPDATE CASCADE ON DELETE CASCADE )");

                db.o("CREATE UNIQUE INDEX IF NOT EXISTS `index_contactV2_contactBarcodeId` ON `contactV2` (`contactBarcodeId`)");

                db.o("CREATE TABLE IF NOT EXISTS `emailV2` (`emailId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `emailBarcodeId` INTEGER NOT NULL, `emailAddress` TEXT, `emailSubject` TEXT, `emailBody` TEXT, `emailLocation` INTEGER, FOREIGN KEY(`emailBarcodeId`) REFERENCES `barcodesV2`(`barcodeId`) ON UPDATE CASCADE ON DELETE CASCADE )");

                db.o("CREATE UNIQUE INDEX IF NOT EXISTS `index_emailV2_emailBarcodeId` ON `emailV2` (`emailBarcodeId`)");

                // geoLatitude and geoLongitude are REAL NOT NULL, unlike the other detail tables,
                // whose non-key columns are all nullable.
                db.o("CREATE TABLE IF NOT EXISTS `geoV2` (`geoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `geoBarcodeId` INTEGER NOT NULL, `geoLatitude` REAL NOT NULL, `geoLongitude` REAL NOT NULL, FOREIGN KEY(`geoBarcodeId`) REFERENCES `barcodesV2`(`barcodeId`) ON UPDATE CASCADE ON DELETE CASCADE )");

                db.o("CREATE UNIQUE INDEX IF NOT EXISTS `index_geoV2_geoBarcodeId` ON `geoV2` (`geoBarcodeId`)");

                db.o("CREATE TABLE IF NOT EXISTS `phoneV2` (`phoneId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phoneBarcodeId` INTEGER NOT NULL, `phoneType` INTEGER, `phoneNumber` TEXT, FOREIGN KEY(`phoneBarcodeId`) REFERENCES `barcodesV2`(`barcodeId`) ON UPDATE CASCADE ON DELETE CASCADE )");

                db.o("CREATE UNIQUE INDEX IF NOT EXISTS `index_phoneV2_phoneBarcodeId` ON `phoneV2` (`phoneBarcodeId`)");

                db.o("CREATE TABLE IF NOT EXISTS `smsV2` (`smsId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `smsBarcodeId` INTEGER NOT NULL, `smsNumber` TEXT, `smsBody` TEXT, FOREIGN KEY(`smsBarcodeId`) REFERENCES `barcodesV2`(`barcodeId`) ON UPDATE CASCADE ON DELETE CASCADE )");

                db.o("CREATE UNIQUE INDEX IF NOT EXISTS `index_smsV2_smsBarcodeId` ON `smsV2` (`smsBarcodeId`)");

                db.o("CREATE TABLE IF NOT EXISTS `urlV2` (`urlId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `urlBarcodeId` INTEGER NOT NULL, `urlTitle` TEXT, `url` TEXT, FOREIGN KEY(`urlBarcodeId`) REFERENCES `barcodesV2`(`barcodeId`) ON UPDATE CASCADE ON DELETE CASCADE )");

                db.o("CREATE UNIQUE INDEX IF NOT EXISTS `index_urlV2_urlBarcodeId` ON `urlV2` (`urlBarcodeId`)");

                db.o("CREATE TABLE IF NOT EXISTS `wifiV2` (`wifiId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wifiBarcodeId` INTEGER NOT NULL, `wifiSsid` TEXT, `wifiEncryptionType` INTEGER, `wifiPassword` TEXT, FOREIGN KEY(`wifiBarcodeId`) REFERENCES `barcodesV2`(`barcodeId`) ON UPDATE CASCADE ON DELETE CASCADE )");

                db.o("CREATE UNIQUE INDEX IF NOT EXISTS `index_wifiV2_wifiBarcodeId` ON `wifiV2` (`wifiBarcodeId`)");

                db.o("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");

                // The fixed id with INSERT OR REPLACE means running this again overwrites the
                // single row instead of adding a second one.
                db.o("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3ece36cc7fb35e7b94f3465fb6974ba8')");
            }

            // Compares each table found on disk with the expected table layout
            @Override
            public b.a0.k_2.b_2 b(final b.c0.a.b_2 db) {
                // Each table's expected layout is rebuilt from scratch on every check. The map
                // capacity matches that table's column count: 11 here, 9 for the event and contact
                // tables, 6 for email, 5 for wifi, and 4 for geo, phone, sms and url.
                final HashMap<String, d_2.a_2> _columnsBarcodesV2 = new HashMap<String, d_2.a_2>(11);
                _columnsBarcodesV2.put("barcodeId", new d_2.a_2("barcodeId", "INTEGER", true, 1, null, 1));
                _columnsBarcodesV2.put("barcodeNotes", new d_2.a_2("barcodeNotes", "TEXT", false, 0, null, 1));
                _columnsBarcodesV2.put("barcodeRawValue", new d_2.a_2("barcodeRawValue", "TEXT", false, 0, null, 1));
                _columnsBarcodesV2.put("barcodeDisplayValue", new d_2.a_2("barcodeDisplayValue", "TEXT", false, 0, null, 1));
                _columnsBarcodesV2.put("barcodeFormat", new d_2.a_2("barcodeFormat", "INTEGER", false, 0, null, 1));
                _columnsBarcodesV2.put("barcodeFormatValue", new d_2.a_2("barcodeFormatValue", "INTEGER", false, 0, null, 1));
                // Apart from barcodeId, barcodeFavorite is the only column given true as the third
                // argument, which lines up with the two NOT NULL columns in its CREATE statement.
                _columnsBarcodesV2.put("barcodeFavorite", new d_2.a_2("barcodeFavorite", "INTEGER", true, 0, null, 1));
                _columnsBarcodesV2.put("barcodeImagePath", new d_2.a_2("barcodeImagePath", "TEXT", false, 0, null, 1));
                _columnsBarcodesV2.put("barcodeCreateTime", new d_2.a_2("barcodeCreateTime", "INTEGER", false, 0, null, 1));
                _columnsBarcodesV2.put("barcodeLastUpdated", new d_2.a_2("barcodeLastUpdated", "INTEGER", false, 0, null, 1));
                _columnsBarcodesV2.put("barcodeSourceType", new d_2.a_2("barcodeSourceType", "INTEGER", false, 0, null, 1));
                // barcodesV2 is the only table expected with empty foreign key and index sets,
                // since its CREATE statement declares neither.
                final HashSet<d_2.b_2> _foreignKeysBarcodesV2 = new HashSet<d_2.b_2>(0);
                final HashSet<d_2.d_3> _indicesBarcodesV2 = new HashSet<d_2.d_3>(0);
                final d_2 _infoBarcodesV2 = new d_2("barcodesV2", _columnsBarcodesV2, _foreignKeysBarcodesV2, _indicesBarcodesV2);
                final d_2 _existingBarcodesV2 = d_2.a(db, "barcodesV2");
                // The first table that differs ends the check at once with a false result, so
                // later tables are not compared. Tables are checked in the same order they are
                // created.
                if (! _infoBarcodesV2.equals(_existingBarcodesV2)) {
                    // The message names the table and a model class in parentheses, then prints
                    // the expected and found layouts on separate lines.
                    return new b.a0.k_2.b_2(false, "barcodesV2(ab.barcodereader.barcode.domain.model.Barcode).\n"
                            + " Expected:\n" + _infoBarcodesV2 + "\n"
                            + " Found:\n" + _existingBarcodesV2);
                }
                final HashMap<String, d_2.a_2> _columnsCalendarEventV2 = new HashMap<String, d_2.a_2>(9);
                _columnsCalendarEventV2.put("eventId", new d_2.a_2("eventId", "INTEGER", true, 1, null, 1));
                _columnsCalendarEventV2.put("eventBarcodeId", new d_2.a_2("eventBarcodeId", "INTEGER", true, 0, null, 1));
                _columnsCalendarEventV2.put("eventSummary", new d_2.a_2("eventSummary", "TEXT", false, 0, null, 1));
                _columnsCalendarEventV2.put("eventStartTime", new d_2.a_2("eventStartTime", "INTEGER", false, 0, null, 1));
                _columnsCalendarEventV2.put("eventEndTime", new d_2.a_2("eventEndTime", "INTEGER", false, 0, null, 1));
                _columnsCalendarEventV2.put("eventStatus", new d_2.a_2("eventStatus", "TEXT", false, 0, null, 1));
                _columnsCalendarEventV2.put("eventLocation", new d_2.a_2("eventLocation", "TEXT", false, 0, null, 1));
                _columnsCalendarEventV2.put("eventOrganizer", new d_2.a_2("eventOrganizer", "TEXT", false, 0, null, 1));
                _columnsCalendarEventV2.put("eventDescription", new d_2.a_2("eventDescription", "TEXT", false, 0, null, 1));
                final HashSet<d_2.b_2> _foreignKeysCalendarEventV2 = new HashSet<d_2.b_2>(1);
                // The parent table name, both CASCADE strings and the paired column lists restate
                // the FOREIGN KEY clause of calendarEventV2. Keep each such entry in step with its
                // CREATE statement, since the two are compared.
                _foreignKeysCalendarEventV2.add(new d_2.b_2("barcodesV2", "CASCADE", "CASCADE", Arrays.asList("eventBarcodeId"), Arrays.asList("barcodeId")));
                final HashSet<d_2.d_3> _indicesCalendarEventV2 = new HashSet<d_2.d_3>(1);
                // The true flag and the single column restate the UNIQUE index on eventBarcodeId.
                _indicesCalendarEventV2.add(new d_2.d_3("index_calendarEventV2_eventBarcodeId", true, Arrays.asList("eventBarcodeId")));
                final d_2 _infoCalendarEventV2 = new d_2("calendarEventV2", _columnsCalendarEventV2, _foreignKeysCalendarEventV2, _indicesCalendarEventV2);
                final d_2 _existingCalendarEventV2 = d_2.a(db, "calendarEventV2");
                if (! _infoCalendarEventV2.equals(_existingCalendarEventV2)) {
                    return new b.a0.k_2.b_2(false, "calendarEventV2(ab.barcodereader.barcode.domain.model.values.CalendarEventBarcodeFormat).\n"
                            + " Expected:\n" + _infoCalendarEventV2 + "\n"
                            + " Found:\n" + _existingCalendarEventV2);
                }
                final HashMap<String, d_2.a_2> _columnsContactV2 = new HashMap<String, d_2.a_2>(9);
                _columnsContactV2.put("contactId", new d_2.a_2("contactId", "INTEGER", true, 1, null, 1));
                _columnsContactV2.put("contactBarcodeId", new d_2.a_2("contactBarcodeId", "INTEGER", true, 0, null, 1));
                _columnsContactV2.put("contactTitle", new d_2.a_2("contactTitle", "TEXT", false, 0, null, 1));
                _columnsContactV2.put("contactOrganization", new d_2.a_2("contactOrganization", "TEXT", false, 0, null, 1));
                _columnsContactV2.put("contactName", new d_2.a_2("contactName", "TEXT", false, 0, null, 1));
                _columnsContactV2.put("contactUrl", new d_2.a_2("contactUrl", "TEXT", false, 0, null, 1));
                _columnsContactV2.put("contactPhone", new d_2.a_2("contactPhone", "TEXT", false, 0, null, 1));
                _columnsContactV2.put("contactEmail", new d_2.a_2("contactEmail", "TEXT", false, 0, null, 1));
                _columnsContactV2.put("contactAddress", new d_2.a_2("contactAddress", "TEXT", false, 0, null, 1));
                final HashSet<d_2.b_2> _foreignKeysContactV2 = new HashSet<d_2.b_2>(1);
                _foreignKeysContactV2.add(new d_2.b_2("barcodesV2", "CASCADE", "CASCADE", Arrays.asList("contactBarcodeId"), Arrays.asList("barcodeId")));
                final HashSet<d_2.d_3> _indicesContactV2 = new HashSet<d_2.d_3>(1);
                _indicesContactV2.add(new d_2.d_3("index_contactV2_contactBarcodeId", true, Arrays.asList("contactBarcodeId")));
                final d_2 _infoContactV2 = new d_2("contactV2", _columnsContactV2, _foreignKeysContactV2, _indicesContactV2);
                final d_2 _existingContactV2 = d_2.a(db, "contactV2");
                if (! _infoContactV2.equals(_existingContactV2)) {
                    return new b.a0.k_2.b_2(false, "contactV2(ab.barcodereader.barcode.domain.model.values.ContactBarcodeFormat).\n"
                            + " Expected:\n" + _infoContactV2 + "\n"
                            + " Found:\n" + _existingContactV2);
                }
                final HashMap<String, d_2.a_2> _columnsEmailV2 = new HashMap<String, d_2.a_2>(6);
                _columnsEmailV2.put("emailId", new d_2.a_2("emailId", "INTEGER", true, 1, null, 1));
                _columnsEmailV2.put("emailBarcodeId", new d_2.a_2("emailBarcodeId", "INTEGER", true, 0, null, 1));
                _columnsEmailV2.put("emailAddress", new d_2.a_2("emailAddress", "TEXT", false, 0, null, 1));
                _columnsEmailV2.put("emailSubject", new d_2.a_2("emailSubject", "TEXT", false, 0, null, 1));
                _columnsEmailV2.put("emailBody", new d_2.a_2("emailBody", "TEXT", false, 0, null, 1));
                _columnsEmailV2.put("emailLocation", new d_2.a_2("emailLocation", "INTEGER", false, 0, null, 1));
                final HashSet<d_2.b_2> _foreignKeysEmailV2 = new HashSet<d_2.b_2>(1);
                _foreignKeysEmailV2.add(new d_2.b_2("barcodesV2", "CASCADE", "CASCADE", Arrays.asList("emailBarcodeId"), Arrays.asList("barcodeId")));
                final HashSet<d_2.d_3> _indicesEmailV2 = new HashSet<d_2.d_3>(1);
                _indicesEmailV2.add(new d_2.d_3("index_emailV2_emailBarcodeId", true, Arrays.asList("emailBarcodeId")));
                final d_2 _infoEmailV2 = new d_2("emailV2", _columnsEmailV2, _foreignKeysEmailV2, _indicesEmailV2);
                final d_2 _existingEmailV2 = d_2.a(db, "emailV2");
                if (! _infoEmailV2.equals(_existingEmailV2)) {
                    return new b.a0.k_2.b_2(false, "emailV2(ab.barcodereader.barcode.domain.model.values.EmailBarcodeFormat).\n"
                            + " Expected:\n" + _infoEmailV2 + "\n"
                            + " Found:\n" + _existingEmailV2);
                }
                final HashMap<String, d_2.a_2> _columnsGeoV2 = new HashMap<String, d_2.a_2>(4);
                _columnsGeoV2.put("geoId", new d_2.a_2("geoId", "INTEGER", true, 1, null, 1));
                _columnsGeoV2.put("geoBarcodeId", new d_2.a_2("geoBarcodeId", "INTEGER", true, 0, null, 1));
                // Both coordinates are expected with true as the third argument, lining up with
                // their NOT NULL declarations.
                _columnsGeoV2.put("geoLatitude", new d_2.a_2("geoLatitude", "REAL", true, 0, null, 1));
                _columnsGeoV2.put("geoLongitude", new d_2.a_2("geoLongitude", "REAL", true, 0, null, 1));
                final HashSet<d_2.b_2> _foreignKeysGeoV2 = new HashSet<d_2.b_2>(1);
                _foreignKeysGeoV2.add(new d_2.b_2("barcodesV2", "CASCADE", "CASCADE", Arrays.asList("geoBarcodeId"), Arrays.asList("barcodeId")));
                final HashSet<d_2.d_3> _indicesGeoV2 = new HashSet<d_2.d_3>(1);
                _indicesGeoV2.add(new d_2.d_3("index_geoV2_geoBarcodeId", true, Arrays.asList("geoBarcodeId")));
                final d_2 _infoGeoV2 = new d_2("geoV2", _columnsGeoV2, _foreignKeysGeoV2, _indicesGeoV2);
                final d_2 _existingGeoV2 = d_2.a(db, "geoV2");
                if (! _infoGeoV2.equals(_existingGeoV2)) {
                    return new b.a0.k_2.b_2(false, "geoV2(ab.barcodereader.barcode.domain.model.values.GeoBarcodeFormat).\n"
                            + " Expected:\n" + _infoGeoV2 + "\n"
                            + " Found:\n" + _existingGeoV2);
                }
                final HashMap<String, d_2.a_2> _columnsPhoneV2 = new HashMap<String, d_2.a_2>(4);
                _columnsPhoneV2.put("phoneId", new d_2.a_2("phoneId", "INTEGER", true, 1, null, 1));
                _columnsPhoneV2.put("phoneBarcodeId", new d_2.a_2("phoneBarcodeId", "INTEGER", true, 0, null, 1));
                _columnsPhoneV2.put("phoneType", new d_2.a_2("phoneType", "INTEGER", false, 0, null, 1));
                _columnsPhoneV2.put("phoneNumber", new d_2.a_2("phoneNumber", "TEXT", false, 0, null, 1));
                final HashSet<d_2.b_2> _foreignKeysPhoneV2 = new HashSet<d_2.b_2>(1);
                _foreignKeysPhoneV2.add(new d_2.b_2("barcodesV2", "CASCADE", "CASCADE", Arrays.asList("phoneBarcodeId"), Arrays.asList("barcodeId")));
                final HashSet<d_2.d_3> _indicesPhoneV2 = new HashSet<d_2.d_3>(1);
                _indicesPhoneV2.add(new d_2.d_3("index_phoneV2_phoneBarcodeId", true, Arrays.asList("phoneBarcodeId")));
                final d_2 _infoPhoneV2 = new d_2("phoneV2", _columnsPhoneV2, _foreignKeysPhoneV2, _indicesPhoneV2);
                final d_2 _existingPhoneV2 = d_2.a(db, "phoneV2");
                if (! _infoPhoneV2.equals(_existingPhoneV2)) {
                    return new b.a0.k_2.b_2(false, "phoneV2(ab.barcodereader.barcode.domain.model.values.PhoneBarcodeFormat).\n"
                            + " Expected:\n" + _infoPhoneV2 + "\n"
                            + " Found:\n" + _existingPhoneV2);
                }
                final HashMap<String, d_2.a_2> _columnsSmsV2 = new HashMap<String, d_2.a_2>(4);
                _columnsSmsV2.put("smsId", new d_2.a_2("smsId", "INTEGER", true, 1, null, 1));
                _columnsSmsV2.put("smsBarcodeId", new d_2.a_2("smsBarcodeId", "INTEGER", true, 0, null, 1));
                _columnsSmsV2.put("smsNumber", new d_2.a_2("smsNumber", "TEXT", false, 0, null, 1));
                _columnsSmsV2.put("smsBody", new d_2.a_2("smsBody", "TEXT", false, 0, null, 1));
                final HashSet<d_2.b_2> _foreignKeysSmsV2 = new HashSet<d_2.b_2>(1);
                _foreignKeysSmsV2.add(new d_2.b_2("barcodesV2", "CASCADE", "CASCADE", Arrays.asList("smsBarcodeId"), Arrays.asList("barcodeId")));
                final HashSet<d_2.d_3> _indicesSmsV2 = new HashSet<d_2.d_3>(1);
                _indicesSmsV2.add(new d_2.d_3("index_smsV2_smsBarcodeId", true, Arrays.asList("smsBarcodeId")));
                final d_2 _infoSmsV2 = new d_2("smsV2", _columnsSmsV2, _foreignKeysSmsV2, _indicesSmsV2);
                final d_2 _existingSmsV2 = d_2.a(db, "smsV2");
                if (! _infoSmsV2.equals(_existingSmsV2)) {
                    return new b.a0.k_2.b_2(false, "smsV2(ab.barcodereader.barcode.domain.model.values.SmsBarcodeFormat).\n"
                            + " Expected:\n" + _infoSmsV2 + "\n"
                            + " Found:\n" + _existingSmsV2);
                }
                final HashMap<String, d_2.a_2> _columnsUrlV2 = new HashMap<String, d_2.a_2>(4);
                _columnsUrlV2.put("urlId", new d_2.a_2("urlId", "INTEGER", true, 1, null, 1));
                _columnsUrlV2.put("urlBarcodeId", new d_2.a_2("urlBarcodeId", "INTEGER", true, 0, null, 1));
                _columnsUrlV2.put("urlTitle", new d_2.a_2("urlTitle", "TEXT", false, 0, null, 1));
                _columnsUrlV2.put("url", new d_2.a_2("url", "TEXT", false, 0, null, 1));
                final HashSet<d_2.b_2> _foreignKeysUrlV2 = new HashSet<d_2.b_2>(1);
                _foreignKeysUrlV2.add(new d_2.b_2("barcodesV2", "CASCADE", "CASCADE", Arrays.asList("urlBarcodeId"), Arrays.asList("barcodeId")));
                final HashSet<d_2.d_3> _indicesUrlV2 = new HashSet<d_2.d_3>(1);
                _indicesUrlV2.add(new d_2.d_3("index_urlV2_urlBarcodeId", true, Arrays.asList("urlBarcodeId")));
                final d_2 _infoUrlV2 = new d_2("urlV2", _columnsUrlV2, _foreignKeysUrlV2, _indicesUrlV2);
                final d_2 _existingUrlV2 = d_2.a(db, "urlV2");
                if (! _infoUrlV2.equals(_existingUrlV2)) {
                    return new b.a0.k_2.b_2(false, "urlV2(ab.barcodereader.barcode.domain.model.values.UrlBarcodeFormat).\n"
                            + " Expected:\n" + _infoUrlV2 + "\n"
                            + " Found:\n" + _existingUrlV2);
                }
                final HashMap<String, d_2.a_2> _columnsWifiV2 = new HashMap<String, d_2.a_2>(5);
                _columnsWifiV2.put("wifiId", new d_2.a_2("wifiId", "INTEGER", true, 1, null, 1));
                _columnsWifiV2.put("wifiBarcodeId", new d_2.a_2("wifiBarcodeId", "INTEGER", true, 0, null, 1));
                _columnsWifiV2.put("wifiSsid", new d_2.a_2("wifiSsid", "TEXT", false, 0, null, 1));
                _columnsWifiV2.put("wifiEncryptionType", new d_2.a_2("wifiEncryptionType", "INTEGER", false, 0, null, 1));
                _columnsWifiV2.put("wifiPassword", new d_2.a_2("wifiPassword", "TEXT", false, 0, null, 1));
                final HashSet<d_2.b_2> _foreignKeysWifiV2 = new HashSet<d_2.b_2>(1);
                _foreignKeysWifiV2.add(new d_2.b_2("barcodesV2", "CASCADE", "CASCADE", Arrays.asList("wifiBarcodeId"), Arrays.asList("barcodeId")));
                final HashSet<d_2.d_3> _indicesWifiV2 = new HashSet<d_2.d_3>(1);
                _indicesWifiV2.add(new d_2.d_3("index_wifiV2_wifiBarcodeId", true, Arrays.asList("wifiBarcodeId")));
                final d_2 _infoWifiV2 = new d_2("wifiV2", _columnsWifiV2, _foreignKeysWifiV2, _indicesWifiV2);
                final d_2 _existingWifiV2 = d_2.a(db, "wifiV2");
                if (! _infoWifiV2.equals(_existingWifiV2)) {
                    return new b.a0.k_2.b_2(false, "wifiV2(ab.barcodereader.barcode.domain.model.values.WifiBarcodeFormat).\n"
                            + " Expected:\n" + _infoWifiV2 + "\n"
                            + " Found:\n" + _existingWifiV2);
                }
                // Reached only when all nine tables matched their expected layouts.
                return new b.a0.k_2.b_2(true, null);
            }

            // Drops every table of the schema, before a destructive migration recreates them.
            @Override
            protected void dropAllTables(final SupportSQLiteDatabase db) {
                // Tables are dropped in the order they were created, parent first. IF EXISTS lets
                // this run on a database where some tables were never made.
                db.execSQL("DROP TABLE IF EXISTS `barcodesV2`");
                db.execSQL("DROP TABLE IF EXISTS `calendarEventV2`");
                db.execSQL("DROP TABLE IF EXISTS `contactV2`");
                db.execSQL("DROP TABLE IF EXISTS `emailV2`");
                db.execSQL("DROP TABLE IF EXISTS `geoV2`");
                db.execSQL("DROP TABLE IF EXISTS `phoneV2`");
                db.execSQL("DROP TABLE IF EXISTS `smsV2`");
                db.execSQL("DROP TABLE IF EXISTS `urlV2`");
                db.execSQL("DROP TABLE IF EXISTS `wifiV2`");
                // A null callback list means none were registered, so the loop is skipped.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            // Passes the database to each registered callback in list order; the schema itself is
            // not touched here.
            @Override
            protected void onCreate(final SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            // The detail tables cascade from barcodesV2 only while foreign keys are enforced, so
            // every connection turns them on.
            @Override
            protected void onOpen(final SupportSQLiteDatabase db) {
                mDatabase = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }
        }, "3ece36cc7fb35e7b94f3465fb6974ba8", "a6bc60978d04f16e1ce78d38b5c4d7b3");
        // config.b supplies the context and config.c the name handed to the returned object; only
        // the context is checked for null.
        final Context _context = config.b;
        final String _name = config.c;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return new b.c0.a.g.b_2(_context, _name, _openCallback, false);
    }

    /**
     * Empties every table in one transaction. Foreign keys are deferred (or, before Lollipop,
     * switched off) so the parent and detail rows can go in any order.
     */
    @Override
    public void clearAllTables() {
        // The base-class check runs before any database handle is taken.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // LOLLIPOP is API 21. On API 19, for example, the code takes the branch that switches
        // enforcement off instead of deferring it.
        final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        try {
            // SQLite ignores a change to foreign_keys while a transaction is open, so on older
            // releases enforcement is switched off before the transaction begins.
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = FALSE");
            }
            super.beginTransaction();
            // SQLite resets defer_foreign_keys at every commit or rollback, so it is set inside
            // the transaction, where it lasts until endTransaction.
            if (_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            }
            // The parent is emptied first, and with enforcement on its cascades already remove the
            // detail rows. With enforcement off on older releases nothing cascades, so each detail
            // table still gets its own DELETE.
            _db.execSQL("DELETE FROM `barcodesV2`");
            _db.execSQL("DELETE FROM `calendarEventV2`");
            _db.execSQL("DELETE FROM `contactV2`");
            _db.execSQL("DELETE FROM `emailV2`");
            _db.execSQL("DELETE FROM `geoV2`");
            _db.execSQL("DELETE FROM `phoneV2`");
            _db.execSQL("DELETE FROM `smsV2`");
            _db.execSQL("DELETE FROM `urlV2`");
            _db.execSQL("DELETE FROM `wifiV2`");
            // Marks the transaction for commit only if every DELETE ran. An exception skips this
            // line, and the endTransaction in the finally block then rolls all of the DELETEs
            // back.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Enforcement is turned back on only after the transaction has ended, for the same
            // reason it was turned off before the transaction began.
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = TRUE");
            }
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so when this call runs within a
            // transaction still open on the handle, the VACUUM is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * The keys are the same ten types as the DAO fields, in a different order, and every value is
     * an empty immutable list.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> h() {
        final HashMap<Class<?>, List<Class<?>>> _dependencies = new HashMap<Class<?>, List<Class<?>>>();
        _dependencies.put(BarcodeDao.class, Collections.<Class<?>>emptyList());
        _dependencies.put(EmailDaoBase.class, Collections.<Class<?>>emptyList());
        _dependencies.put(PhoneDaoBase.class, Collections.<Class<?>>emptyList());
        _dependencies.put(ContactDaoBase.class, Collections.<Class<?>>emptyList());
        _dependencies.put(ScanDaoBase.class, Collections.<Class<?>>emptyList());
        _dependencies.put(BaseV2Dao.class, Collections.<Class<?>>emptyList());
        _dependencies.put(SmsDaoBase.class, Collections.<Class<?>>emptyList());
        _dependencies.put(GeoDaoBase.class, Collections.<Class<?>>emptyList());
        _dependencies.put(BarcodeDaoBase.class, Collections.<Class<?>>emptyList());
        _dependencies.put(CalendarEventDaoBase.class, Collections.<Class<?>>emptyList());
        return _dependencies;
    }

    /**
     * Double-checked locking: after the first call, the unlocked read returns the cached DAO. The
     * lock plus the second null check stop two threads that both saw null from building two
     * instances. The nine other accessors repeat this pattern on their own fields.
     */
    @Override
    public CalendarEventDaoBase calendarEventDao() {
        if (_wifiDao != null) {
            return _wifiDao;
        } else {
            // Every accessor locks on this same instance, so concurrent first-time creation of
            // different DAOs takes turns here.
            synchronized(this) {
                if(_wifiDao == null) {
                    // Each DAO is given this database instance; the other accessors pass the same
                    // one.
                    _wifiDao = new CalendarEventDao(this);
                }
                return _wifiDao;
            }
        }
    }

    /**
     * barcodeAndFormatDao() and barcodeDao() return two different classes, BarcodeDaoImpl and
     * BarcodeDaoImpl2, each cached in its own field.
     */
    @Override
    public BarcodeDao barcodeAndFormatDao() {
        if (_roomMasterDao != null) {
            return _roomMasterDao;
        } else {
            synchronized(this) {
                if(_roomMasterDao == null) {
                    _roomMasterDao = new BarcodeDaoImpl(this);
                }
                return _roomMasterDao;
            }
        }
    }

    @Override
    public BarcodeDaoBase barcodeDao() {
        if (_barcodeDao != null) {
            return _barcodeDao;
        } else {
            synchronized(this) {
                if(_barcodeDao == null) {
                    _barcodeDao = new BarcodeDaoImpl2(this);
                }
                return _barcodeDao;
            }
        }
    }

    @Override
    public ContactDaoBase contactDao() {
        if (_emailDao != null) {
            return _emailDao;
        } else {
            synchronized(this) {
                if(_emailDao == null) {
                    _emailDao = new ContactDao(this);
                }
                return _emailDao;
            }
        }
    }

    @Override
    public EmailDaoBase emailDao() {
        if (_calendarEventDao1 != null) {
            return _calendarEventDao1;
        } else {
            synchronized(this) {
                if(_calendarEventDao1 == null) {
                    _calendarEventDao1 = new EmailDao(this);
                }
                return _calendarEventDao1;
            }
        }
    }

    @Override
    public GeoDaoBase geoDao() {
        if (_urlDao != null) {
            return _urlDao;
        } else {
            synchronized(this) {
                if(_urlDao == null) {
                    _urlDao = new GeoDao(this);
                }
                return _urlDao;
            }
        }
    }

    @Override
    public PhoneDaoBase phoneDao() {
        if (_contactDao != null) {
            return _contactDao;
        } else {
            synchronized(this) {
                if(_contactDao == null) {
                    _contactDao = new PhoneDao(this);
                }
                return _contactDao;
            }
        }
    }

    @Override
    public SmsDaoBase smsDao() {
        if (_smsDao != null) {
            return _smsDao;
        } else {
            synchronized(this) {
                if(_smsDao == null) {
                    _smsDao = new SmsDao(this);
                }
                return _smsDao;
            }
        }
    }

    /**
     * Returns a UrlV2Inserter typed as ScanDaoBase, cached in _geoDao.
     */
    @Override
    public ScanDaoBase scanDao() {
        if (_geoDao != null) {
            return _geoDao;
        } else {
            synchronized(this) {
                if(_geoDao == null) {
                    _geoDao = new UrlV2Inserter(this);
                }
                return _geoDao;
            }
        }
    }

    /**
     * Returns a WifiV2Inserter typed as BaseV2Dao, cached in _phoneDao.
     */
    @Override
    public BaseV2Dao y() {
        if (_phoneDao != null) {
            return _phoneDao;
        } else {
            synchronized(this) {
                if(_phoneDao == null) {
                    _phoneDao = new WifiV2Inserter(this);
                }
                return _phoneDao;
            }
        }
    }
}
