/*
 * Barcode repository built on the Room database. Bulk calls copy the id collection into a list for
 * the barcode DAO. Reads go through the barcode-and-format DAO and are turned into Barcode objects
 * by toBarcode, which takes the content from the first non-empty typed list and otherwise falls
 * back to text. Inserts stamp both timestamps. toggleFavorite runs its update in an explicit
 * transaction on the DAO's database.
 */
package app.data;

import app.barcode.display.BarcodeImageUtils;
import app.barcode.model.Barcode;
import app.barcode.content.BarcodeType;
import app.barcode.content.TextBarcode;
import app.barcode.dao.BarcodeDaoImpl2;
import app.model.barcode.BarcodeAndFormat;
import app.model.barcode.PreScopedStorageBarcode;

import ab.barcodereader.db.BarcodeDatabase;

import android.net.Uri;


import java.time.ZonedDateTime;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public class BarcodeRepositoryImpl implements BarcodeRepository {

    public final BarcodeDatabase database;

    public BarcodeRepositoryImpl(BarcodeDatabase database) {
        this.database = database;
    }

    @Override
    public List<Uri> getImageUris(Collection<Long> barcodeIds) {
        // Blank paths are dropped before parsing. Paths that fail to parse come back null from
        // ParseUriFunction and are dropped too, so the result can be shorter than the id list.
        return (database.barcodeDao().getImagePaths(new ArrayList<>(barcodeIds))).stream()
                .filter(BarcodeImageUtils::isNotBlank)
                .map(new ParseUriFunction(this))
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    @Override
    public void setFavorite(Collection<Long> barcodeIds, boolean favorite) {
        // The DAO takes a List, so any Collection is copied into an ArrayList first; the same
        // applies to the other bulk calls.
        database.barcodeDao().setFavorite(new ArrayList<>(barcodeIds), favorite);
    }

    @Override
    public void deleteById(long barcodeId) {
        database.barcodeDao().deleteById(barcodeId);
    }

    @Override
    public List<PreScopedStorageBarcode> findPreScopedStorageBarcodes() {
        // The argument is a pattern of "/" followed by anything. It matches stored paths that
        // start with a slash, as absolute file paths do, and not strings that begin with a URI
        // scheme.
        return database.barcodeDao().findByImagePath("/%");
    }

    @Override
    public List<Barcode> getBarcodesByIds(Collection<Long> barcodeIds) {
        // Rows whose barcode has no format are dropped by toBarcodes, so fewer barcodes than ids
        // can come back.
        return toBarcodes(database.barcodeAndFormatDao().findByIds(new ArrayList<>(barcodeIds)));
    }

    @Override
    public void insertAll(Collection<Barcode> backupBarcodes) {
        // Each barcode is inserted on its own, and any failure is logged and skipped, so one bad
        // backup entry does not stop the rest. There is no enclosing transaction, so earlier
        // inserts stay if a later one fails.
        for (Barcode barcode : backupBarcodes) {
            try {
                insert(barcode);
            } catch (Throwable e) {
                Timber.e(e);
            }
        }
    }

    @Override
    public void insert(Barcode input) {
        // Both timestamps are overwritten on every insert, including restored backups, so the
        // incoming times are not kept.
        input.createTime = ZonedDateTime.now();
        input.lastUpdated = ZonedDateTime.now();
        // The DAO's return value is wrapped in an array to serve as Timber's varargs for the %s
        // placeholder.
        Object[] args = {database.barcodeDao().insertBarcode(input)};
        Timber.v("inserted barcode=%s", args);
    }

    @Override
    public void deleteByIds(Collection<Long> barcodeIds) {
        database.barcodeDao().deleteByIds(new ArrayList<>(barcodeIds));
    }

    @Override
    public List<Barcode> getAllBarcodes() {
        return toBarcodes(database.barcodeAndFormatDao().getAll());
    }

    @Override
    public void toggleFavorite(Barcode input) {
        // The passed object is changed in place, so the caller sees the new flag and time even if
        // the write below fails.
        input.isFavorite = !input.isFavorite;
        input.lastUpdated = ZonedDateTime.now();
        // update the barcode row inside a transaction
        BarcodeDaoImpl2 dao = (BarcodeDaoImpl2) database.barcodeDao();
        // The cast above makes this method depend on the BarcodeDaoImpl2 implementation, whose
        // fields give the database and update adapter. Room's check here throws if the call is
        // made inside a suspending transaction.
        dao.__db.assertNotSuspendingTransaction();
        dao.__db.beginTransaction();
        try {
            dao.__updateAdapterOfBarcode.handle(input);
            // If handle throws, this line is skipped, and endTransaction in the finally block
            // rolls the update back.
            dao.__db.setTransactionSuccessful();
        } finally {
            dao.__db.endTransaction();
        }
    }

    @Override
    public Barcode getBarcode(long barcodeId) {
        // toBarcode reads the row's fields at once, so a null row causes a NullPointerException
        // rather than a null result. Unlike the list reads, this path does not drop rows whose
        // barcode has no format.
        return toBarcode(database.barcodeAndFormatDao().findById(barcodeId));
    }

    @Override
    public void updateImageUri(long barcodeId, Uri imageUri) {
        e.g.a.d.b.b_2.l(imageUri != null, "Must provide image uri");
        // The URI is stored in its toString form through the image-path update.
        database.barcodeDao().updateImagePath(barcodeId, imageUri.toString());
    }

    /**
     * Content lists are tried in a fixed order: calendar events, contacts, emails, geo points,
     * phones, SMS, URLs, Wi-Fi. The first non-empty list wins, and only its first element is used.
     * For example, a row with no calendar events but two contacts and one URL gets the first
     * contact. If every list is empty, an existing format value is kept, and a null one becomes a
     * new TextBarcode.
     */
    public final Barcode toBarcode(BarcodeAndFormat input) {
        if (setFirstContent(input, input.calendarEvents)) {
            return input.barcode;
        } else if (setFirstContent(input, input.contacts)) {
            return input.barcode;
        } else if (setFirstContent(input, input.emails)) {
            return input.barcode;
        } else if (setFirstContent(input, input.geoPoints)) {
            return input.barcode;
        } else if (setFirstContent(input, input.phones)) {
            return input.barcode;
        } else if (setFirstContent(input, input.smsList)) {
            return input.barcode;
        } else if (setFirstContent(input, input.urls)) {
            return input.barcode;
        } else if (setFirstContent(input, input.wifis)) {
            return input.barcode;
        }

        final Barcode barcode = input.barcode;
        if (barcode.formatValue == null) {
            barcode.setFormatValue(new TextBarcode());
        }
        return input.barcode;
    }

    public final List<Barcode> toBarcodes(List<BarcodeAndFormat> barcodeAndFormats) {
        // Null rows and rows whose barcode has no format are removed before conversion, and the
        // remaining rows keep their order.
        return barcodeAndFormats.stream()
                .filter(Objects::nonNull)
                .filter(HasImagePredicate.INSTANCE)
                .map(this::toBarcode)
                .collect(Collectors.toList());
    }

    /**
     * Sets the list's first element as the barcode's format value and returns true. An empty list
     * changes nothing and returns false, and a null list throws.
     */
    public final boolean setFirstContent(BarcodeAndFormat barcodeAndFormat, List<? extends BarcodeType> contentList) {
        final Iterator<? extends BarcodeType> iterator = contentList.iterator();
        if (iterator.hasNext()) {
            final BarcodeType content = iterator.next();
            barcodeAndFormat.barcode.setFormatValue(content);
            return true;
        }
        return false;
    }
}
