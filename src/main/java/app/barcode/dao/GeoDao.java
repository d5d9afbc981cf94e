/*
 * Writes one geoV2 row per insert call from a GeoBarcode: the ids go in slots 1 and 2, and
 * latitude and longitude go through A into slots 3 and 4. insert casts its argument, runs the
 * adapter's e between __db.c() and __db.n(), and calls __db.g() in finally.
 */
package app.barcode.dao;

import app.barcode.content.GeoBarcode;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "RedundantCast"})
public final class GeoDao extends GeoDaoBase {
    public final b.a0.j_2 __db;
    public final b.a0.f_2<GeoBarcode> __insertionAdapterOfGeoBarcode;

    public GeoDao(final b.a0.j_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfGeoBarcode = new b.a0.f_2<GeoBarcode>(__db) {
            @Override
            public String b() {
                // nullif(?, 0) turns a rowId of 0 into NULL for geoId.
                return "INSERT OR REPLACE INTO `geoV2` (`geoId`,`geoBarcodeId`,`geoLatitude`,`geoLongitude`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void d(b.c0.a.f_2 statement, GeoBarcode value) {
                statement.S(1, value.rowId);
                statement.S(2, value.barcodeId);
                statement.A(3, value.latitude);
                statement.A(4, value.longitude);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    public long insert(final Object geoBarcode) {
        this.__db.b();
        this.__db.c();
        try {
            final long _result = this.__insertionAdapterOfGeoBarcode.e((GeoBarcode)geoBarcode);
            this.__db.n();
            return _result;
        } finally {
            this.__db.g();
        }
    }
}
