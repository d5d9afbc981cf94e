package app.barcode.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.barcode.content.GeoBarcode;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "RedundantCast"})
public final class GeoDao extends GeoDaoBase {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<GeoBarcode> __insertionAdapterOfGeoBarcode;

    public GeoDao(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGeoBarcode = new EntityInsertionAdapter<GeoBarcode>(__db) {
            @Override
            public String createQuery() {
                // nullif binds a rowId of 0 as NULL; OR REPLACE overwrites a row whose key
                // clashes.
                return "INSERT OR REPLACE INTO `geoV2` (`geoId`,`geoBarcodeId`,`geoLatitude`,`geoLongitude`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GeoBarcode value) {
                statement.bindLong(1, value.rowId);
                statement.bindLong(2, value.barcodeId);
                // Latitude must be placeholder 3 and longitude placeholder 4; swapping them stores
                // the wrong point.
                statement.bindDouble(3, value.latitude);
                statement.bindDouble(4, value.longitude);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    // Casts to GeoBarcode, so any other type throws ClassCastException.
    public long insert(final Object geoBarcode) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            final long _result = this.__insertionAdapterOfGeoBarcode.insertAndReturnId((GeoBarcode)geoBarcode);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }
}
