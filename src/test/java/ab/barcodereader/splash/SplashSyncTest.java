/*
 * Seeds the legacy database through BarcodeDatabaseHelper, launches the app and checks where each
 * row ended up. It looks in the history list, in the new database's barcodesV2 table and in the
 * legacy table. Every seeding handle is closed by try-with-resources before launch, so the app
 * reads the committed rows. Migrated rows must leave the legacy table, a row that cannot be
 * converted stays behind, and a legacy image file ends up in the media store with the original
 * file deleted.
 */
package ab.barcodereader.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;

import ab.barcodereader.AppLauncher;
import ab.barcodereader.Background;
import ab.barcodereader.R;

import app.barcode.model2.Barcode;
import app.barcode.result.actions.BarcodeFormat;
import app.db.barcode.BarcodeDatabaseHelper;
import app.db.barcode.BarcodeTable;
import app.db.barcode.UrlTableSchema;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J1: barcodes the old app left in its legacy barcode.db are moved into the history at the start.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashSyncTest {

    @Test
    public void legacyBarcodesAreMovedIntoTheHistory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Opening the helper for writing creates the legacy schema the rows are inserted into.
        try (SQLiteDatabase legacy = new BarcodeDatabaseHelper(app).getWritableDatabase()) {
            ContentValues url = new ContentValues();
            url.put(UrlTableSchema.COLUMN_URL, "https://example.org");
            ContentValues link = new ContentValues();
            link.put(BarcodeTable.COL_DISPLAY_VALUE, "https://example.org");
            link.put(BarcodeTable.COL_FORMAT, BarcodeFormat.QR_CODE.getValue());
            link.put(BarcodeTable.COL_VALUE_FORMAT, Barcode.ValueFormat.URL.getValue());
            // The URL goes into its own table; insert returns the new row id, which the barcode
            // row stores as its link.
            link.put(BarcodeTable.COL_URL, legacy.insert(UrlTableSchema.TABLE_NAME, null, url));
            legacy.insert(BarcodeTable.TABLE_NAME, null, link);
            ContentValues product = new ContentValues();
            product.put(BarcodeTable.COL_DISPLAY_VALUE, "4006381333931");
            product.put(BarcodeTable.COL_FORMAT, BarcodeFormat.EAN_13.getValue());
            product.put(BarcodeTable.COL_VALUE_FORMAT, Barcode.ValueFormat.PRODUCT.getValue());
            // The product row has no URL link, only value, format and value format.
            legacy.insert(BarcodeTable.TABLE_NAME, null, product);
        }

        Activity main = AppLauncher.launch();
        // No settle here; the wait below polls until the history shows the migrated rows.
        main.findViewById(R.id.barcode_history_fragment).performClick();

        // Waits for the URL row, since it may not be listed at once.
        Background.awaitUntil(() -> AppLauncher.visibleTexts(main).contains("https://example.org"));
        List<String> texts = AppLauncher.visibleTexts(main);
        // indexOfSubList needs the texts to be adjacent and in this order: value, then the format
        // label.
        assertTrue(texts.toString(), Collections.indexOfSubList(texts, Arrays.asList("4006381333931", "EAN-13")) >= 0);
        assertTrue(texts.toString(), Collections.indexOfSubList(texts, Arrays.asList("https://example.org", "QR code", "URL")) >= 0);
        try (SQLiteDatabase legacy = new BarcodeDatabaseHelper(app).getReadableDatabase();
             Cursor rows = legacy.rawQuery("SELECT * FROM " + BarcodeTable.TABLE_NAME, null)) {
            // moveToFirst returns false only when the legacy table has no rows left.
            assertFalse(rows.moveToFirst());
        }
    }

    @Test
    public void aRowThatCannotBeConvertedStaysWhileTheOthersMove() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (SQLiteDatabase legacy = new BarcodeDatabaseHelper(app).getWritableDatabase()) {
            ContentValues license = new ContentValues();
            license.put(BarcodeTable.COL_DISPLAY_VALUE, "@ANSI 636000");
            license.put(BarcodeTable.COL_FORMAT, BarcodeFormat.QR_CODE.getValue());
            // This value format is the row expected to stay unconverted.
            license.put(BarcodeTable.COL_VALUE_FORMAT, Barcode.ValueFormat.DRIVER_LICENSE.getValue());
            legacy.insert(BarcodeTable.TABLE_NAME, null, license);
            ContentValues text = new ContentValues();
            text.put(BarcodeTable.COL_DISPLAY_VALUE, "hello");
            text.put(BarcodeTable.COL_FORMAT, BarcodeFormat.CODE_128.getValue());
            text.put(BarcodeTable.COL_VALUE_FORMAT, Barcode.ValueFormat.TEXT.getValue());
            legacy.insert(BarcodeTable.TABLE_NAME, null, text);
        }

        // The queries below run right after launch, with no wait.
        AppLauncher.launch();

        // The new database is opened read-only by the path that getDatabasePath gives for
        // "barcode".
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("barcode").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor moved = db.rawQuery("SELECT barcodeDisplayValue FROM barcodesV2", null)) {
            assertTrue(moved.moveToFirst());
            assertEquals("hello", moved.getString(0));
            // A count of 1 shows that the license row was not copied.
            assertEquals(1, moved.getCount());
        }
        try (SQLiteDatabase legacy = new BarcodeDatabaseHelper(app).getReadableDatabase();
             Cursor kept = legacy.rawQuery("SELECT displayValue FROM " + BarcodeTable.TABLE_NAME, null)) {
            assertTrue(kept.moveToFirst());
            assertEquals("@ANSI 636000", kept.getString(0));
            // The unconverted row is the only one left in the legacy table.
            assertEquals(1, kept.getCount());
        }
    }

    @Test
    public void theImageFileOfALegacyBarcodeMovesIntoTheMediaStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File image = new File(app.getFilesDir(), "legacy.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // Writes a real 8x8 JPEG, so the file holds image data that can be decoded.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        try (SQLiteDatabase legacy = new BarcodeDatabaseHelper(app).getWritableDatabase()) {
            ContentValues generated = new ContentValues();
            generated.put(BarcodeTable.COL_DISPLAY_VALUE, "12345670");
            generated.put(BarcodeTable.COL_FORMAT, BarcodeFormat.EAN_8.getValue());
            generated.put(BarcodeTable.COL_VALUE_FORMAT, Barcode.ValueFormat.PRODUCT.getValue());
            // The legacy row points at the file by its absolute path.
            generated.put(BarcodeTable.COL_IMAGE_PATH, image.getPath());
            legacy.insert(BarcodeTable.TABLE_NAME, null, generated);
        }

        AppLauncher.launch();

        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("barcode").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor row = db.rawQuery("SELECT barcodeImagePath FROM barcodesV2 WHERE barcodeDisplayValue = '12345670'", null)) {
            assertTrue(row.moveToFirst());
            // The stored path is replaced by a media store content URI.
            assertTrue(row.getString(0), row.getString(0).startsWith("content://media/"));
        }
        // The original file is removed once it has moved.
        assertFalse(image.exists());
    }
}
