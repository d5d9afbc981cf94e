/*
 * Declares one abstract accessor for each data-access object (barcodes with formats, scans,
 * contacts, messages, email, locations, phones, calendar events and y) for a concrete subclass to
 * implement, so callers reach every table through these methods.
 */
package ab.barcodereader.db;

import androidx.room.RoomDatabase;

import app.barcode.dao.BarcodeDao;
import app.barcode.dao.BarcodeDaoBase;
import app.barcode.dao.CalendarEventDaoBase;
import app.barcode.dao.ContactDaoBase;
import app.barcode.dao.EmailDaoBase;
import app.barcode.dao.GeoDaoBase;
import app.barcode.dao.PhoneDaoBase;
import app.barcode.dao.ScanDaoBase;
import app.barcode.dao.SmsDaoBase;
import app.barcode.dao.BaseV2Dao;

public abstract class BarcodeDatabase extends b.a0.j_2 {
    /**
     * Static slot for one shared database; it starts null, so any reader must handle null until
     * something assigns it.
     */
    public static BarcodeDatabase instance = null;
    public abstract BarcodeDao barcodeAndFormatDao();
    public abstract SmsDaoBase smsDao();
    public abstract BarcodeDaoBase barcodeDao();
    public abstract ContactDaoBase contactDao();
    public abstract ScanDaoBase scanDao();
    public abstract EmailDaoBase emailDao();
    public abstract GeoDaoBase geoDao();
    public abstract BaseV2Dao y();
    public abstract PhoneDaoBase phoneDao();
    public abstract CalendarEventDaoBase calendarEventDao();
}
