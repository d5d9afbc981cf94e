/*
 * Robolectric tests launch the app, feed frames to the camera fragment through CameraFrames, and
 * check the results as a user would see them and as they are stored. Waits poll the visible
 * counter text and the shadow vibrator, because scans finish in the background. Stored rows are
 * read with plain SQL from the "barcode" database file, opened read-only by database and
 * storedValues. Preferences and fake cameras are set up before launch, so the app sees them from
 * the start.
 */
package ab.barcodereader.barcode.scanner.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Vibrator;
import android.view.View;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageProxy;
import androidx.preference.PreferenceManager;

import com.google.zxing.BarcodeFormat;

import ab.barcodereader.AppLauncher;
import ab.barcodereader.Background;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J2: the camera screen starts on the back camera, decodes the frames CameraX hands it, counts what
 * it found and keeps it in the history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CameraFrames.ShadowAllocation.class, CameraFrames.ShadowYuvToRgb.class})
public class CameraScanTest {

    @Test
    public void aQrCodeInACameraFrameIsCountedSavedWithTheFrameAndFelt() throws Exception {
        Activity main = AppLauncher.launch();
        BarcodeScannerCameraFragment camera = CameraFrames.cameraFragment(main);

        CameraFrames.scan(camera, "https://example.org/j2");

        // The counter shows once the decoded code has been saved.
        Background.awaitUntil(() -> AppLauncher.visibleTexts(main).contains("1 barcode found"));
        Context app = RuntimeEnvironment.getApplication();
        Vibrator vibrator = app.getSystemService(Vibrator.class);
        // With default preferences a successful scan also makes the device vibrate.
        Background.awaitUntil(() -> shadowOf(vibrator).isVibrating());
        // The join with urlV2 shows that the URL code got its url row as well; the count check
        // confirms exactly one row.
        try (SQLiteDatabase db = database();
             Cursor row = db.rawQuery("SELECT barcodeDisplayValue, barcodeImagePath, url FROM barcodesV2 JOIN urlV2 ON urlBarcodeId = barcodeId", null)) {
            assertTrue(row.moveToFirst());
            assertEquals("https://example.org/j2", row.getString(0));
            // With frame capture on, the saved frame is referred to by a media content URI.
            assertTrue(row.getString(1).startsWith("content://media/"));
            assertEquals("https://example.org/j2", row.getString(2));
            assertEquals(1, row.getCount());
        }
    }

    @Test
    public void theScanStartsOnTheBackCameraWithItsTorchAndTheFacingChipSwitchesToTheFront() throws Exception {
        // The fake cameras must exist before launch, so that CameraX finds them when the screen
        // binds.
        CameraFrames.backAndFrontCameras(RuntimeEnvironment.getApplication());
        Activity main = AppLauncher.launch();
        BarcodeScannerCameraFragment camera = CameraFrames.cameraFragment(main);

        // Binding is asynchronous, so the test waits for the controller's camera before checking
        // its facing.
        Background.awaitUntil(() -> camera.cameraController.camera != null);
        assertEquals(CameraSelector.LENS_FACING_BACK, camera.cameraController.camera.getCameraInfo().getLensFacing());
        // The flashlight chip shows because the back camera reports a flash.
        Background.awaitUntil(() -> camera.binding.flashlightChip.getVisibility() == View.VISIBLE);
        // The facing chip names the camera it would switch to, so it reads "Front camera" while
        // the back one is active.
        assertEquals("Front camera", camera.binding.cameraFacingChip.getText().toString());

        camera.binding.cameraFacingChip.performClick();
        Background.awaitUntil(() -> camera.cameraController.camera.getCameraInfo().getLensFacing() == CameraSelector.LENS_FACING_FRONT);
        assertEquals("Back camera", camera.binding.cameraFacingChip.getText().toString());
    }

    @Test
    public void aCodeSeenAgainOrAFrameWithin200MsAddsNothing() throws Exception {
        Activity main = AppLauncher.launch();
        BarcodeScannerCameraFragment camera = CameraFrames.cameraFragment(main);
        // This frame is built ahead of time, so it can be analyzed right after the first scan
        // without scan's 250 ms wait, inside the 200 ms window.
        ImageProxy tooSoon = CameraFrames.qrFrame(BarcodeFormat.QR_CODE, "second");

        CameraFrames.scan(camera, "first");
        // This frame falls within 200 ms of the previous decode, so "second" is not decoded here;
        // the repeated "first" that follows is ignored as a duplicate.
        CameraFrames.analyze(camera, tooSoon);
        CameraFrames.scan(camera, "first");
        Background.awaitUntil(() -> AppLauncher.visibleTexts(main).contains("1 barcode found"));
        CameraFrames.scan(camera, "second");
        Background.awaitUntil(() -> AppLauncher.visibleTexts(main).contains("2 barcodes found"));

        // Only two rows exist, in scan order, so neither the early frame nor the repeat added
        // anything.
        assertEquals(Arrays.asList("first", "second"), storedValues());
    }

    @Test
    public void withVibrationAndFrameCaptureOffTheCodeIsSavedWithoutTheFrame() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so both settings are in place before the app launches.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("pref_vibrate", false).putBoolean("pref_capture_scanned_frame", false).commit();
        Activity main = AppLauncher.launch();

        CameraFrames.scan(CameraFrames.cameraFragment(main), "quiet");
        Background.awaitUntil(() -> AppLauncher.visibleTexts(main).contains("1 barcode found"));

        assertEquals(Arrays.asList("quiet"), storedValues());
        try (SQLiteDatabase db = database(); Cursor row = db.rawQuery("SELECT barcodeImagePath FROM barcodesV2", null)) {
            assertTrue(row.moveToFirst());
            // With capture off, the row has no image path.
            assertNull(row.getString(0));
        }
        // With vibration off, the scan leaves the vibrator idle.
        assertFalse(shadowOf(app.getSystemService(Vibrator.class)).isVibrating());
    }

    private static SQLiteDatabase database() {
        Context app = RuntimeEnvironment.getApplication();
        // The app's "barcode" database file is opened read-only; callers close it with
        // try-with-resources.
        return SQLiteDatabase.openDatabase(app.getDatabasePath("barcode").getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    private static List<String> storedValues() {
        List<String> values = new ArrayList<>();
        try (SQLiteDatabase db = database();
             Cursor rows = db.rawQuery("SELECT barcodeDisplayValue FROM barcodesV2 ORDER BY barcodeId", null)) {
            while (rows.moveToNext()) {
                values.add(rows.getString(0));
            }
        }
        return values;
    }
}
