package ab.barcodereader.barcode.scanner.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Vibrator;

import ab.barcodereader.AppLauncher;
import ab.barcodereader.Background;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J2: the camera screen decodes the frames CameraX hands it, counts what it found and keeps it in
 * the history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CameraFrames.ShadowAllocation.class, CameraFrames.ShadowYuvToRgb.class})
public class CameraScanTest {

    @Test
    public void aQrCodeInACameraFrameIsCountedSavedWithTheFrameAndFelt() throws Exception {
        Activity main = AppLauncher.launch();
        BarcodeScannerCameraFragment camera = CameraFrames.cameraFragment(main);

        CameraFrames.scan(camera, "https://example.org/j2");

        Background.awaitUntil(() -> AppLauncher.visibleTexts(main).contains("1 barcode found"));
        Context app = RuntimeEnvironment.getApplication();
        Vibrator vibrator = app.getSystemService(Vibrator.class);
        Background.awaitUntil(() -> shadowOf(vibrator).isVibrating());
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("barcode").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor row = db.rawQuery("SELECT barcodeDisplayValue, barcodeImagePath, url FROM barcodesV2 JOIN urlV2 ON urlBarcodeId = barcodeId", null)) {
            assertTrue(row.moveToFirst());
            assertEquals("https://example.org/j2", row.getString(0));
            assertTrue(row.getString(1).startsWith("content://media/"));
            assertEquals("https://example.org/j2", row.getString(2));
            assertEquals(1, row.getCount());
        }
    }
}
