/*
 * Robolectric tests launch the whole app, feed QR frames to the camera fragment through
 * CameraFrames, and inspect the bottom sheet that lists the session's scans. The two shadows in
 * the config stand in for RenderScript's conversion, which the camera path needs. The list is read
 * straight from the dialog's binding, and rows are checked by their direct TextView children,
 * through rowTexts. Taps are checked through the intents started from the application and from the
 * main activity.
 */
package ab.barcodereader.barcode.scan.camera.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ab.barcodereader.AppHost;
import ab.barcodereader.AppLauncher;
import ab.barcodereader.Background;
import ab.barcodereader.R;
import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraFragment;
import ab.barcodereader.barcode.scanner.camera.CameraFrames;
import ab.barcodereader.barcode.ui.DisplayBarcodeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J3: the barcodes scanned in this camera session are listed in a bottom sheet, newest first; a
 * row's action icon runs its main action, and a tap on the row opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CameraFrames.ShadowAllocation.class, CameraFrames.ShadowYuvToRgb.class})
public class TemporalBarcodesDialogTest {

    @Test
    public void theSessionsBarcodesAreListedAndATapOpensOne() throws Exception {
        Activity main = AppLauncher.launch();
        // A handler for https ACTION_VIEW is registered, so the URL row's action icon has an
        // activity to resolve to.
        AppHost.installApp("browser", Intent.ACTION_VIEW, "https");
        BarcodeScannerCameraFragment camera = CameraFrames.cameraFragment(main);
        CameraFrames.scan(camera, "https://example.org/first");
        CameraFrames.scan(camera, "second code");
        // Scans are handled in the background, so the test waits for the counter text before
        // opening the sheet.
        Background.awaitUntil(() -> AppLauncher.visibleTexts(main).contains("2 barcodes found"));

        camera.requireView().findViewById(R.id.button_view_scanned_barcodes).performClick();
        // The sheet is added asynchronously under the tag "showBarcodesDialog" in the camera
        // fragment's child manager.
        Background.awaitUntil(() -> camera.getChildFragmentManager().findFragmentByTag("showBarcodesDialog") != null);
        TemporalBarcodesDialog dialog = (TemporalBarcodesDialog) camera.getChildFragmentManager().findFragmentByTag("showBarcodesDialog");
        RecyclerView list = dialog.binding2.recyclerView;
        Background.awaitUntil(() -> list.getChildCount() == 2);
        assertEquals("Barcodes", dialog.binding2.titleView.getText().toString());
        // Newest first: position 0 holds the second scan, and each row shows its value followed by
        // its format label.
        assertEquals(Arrays.asList("second code", "QR code"), rowTexts(list, 0));
        assertEquals(Arrays.asList("https://example.org/first", "QR code"), rowTexts(list, 1));

        ViewGroup row = (ViewGroup) list.getChildAt(1);
        // Every direct child of the row that has a click listener is clicked; for the URL row this
        // is the action icon, which opens the link.
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i).hasOnClickListeners()) {
                row.getChildAt(i).performClick();
            }
        }
        // The link intent is started from the application, while the row tap below is read off the
        // main activity.
        Intent action = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, action.getAction());
        assertEquals("https://example.org/first", action.getDataString());

        // Tapping the row closes the sheet and opens the display screen; the first code scanned
        // was stored with id 1.
        row.performClick();
        Background.awaitUntil(() -> !dialog.isAdded());

        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(DisplayBarcodeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1L, opened.getLongExtra("barcodeId", -1));
    }

    @Test
    public void withNothingScannedTheButtonOpensNoSheet() throws Exception {
        Activity main = AppLauncher.launch();
        BarcodeScannerCameraFragment camera = CameraFrames.cameraFragment(main);

        // The tap comes before any scan; the scan afterwards proves the screen works, while the
        // tag lookup stays empty.
        camera.requireView().findViewById(R.id.button_view_scanned_barcodes).performClick();
        CameraFrames.scan(camera, "after the tap");
        Background.awaitUntil(() -> AppLauncher.visibleTexts(main).contains("1 barcode found"));

        assertNull(camera.getChildFragmentManager().findFragmentByTag("showBarcodesDialog"));
    }

    /** The texts a row of barcode_item shows: the value and the format. */
    private static List<String> rowTexts(RecyclerView list, int position) {
        // getChildAt indexes the rows that are laid out, and with two rows both are on screen, so
        // the index matches the list position.
        ViewGroup row = (ViewGroup) list.getChildAt(position);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            // Only the row's direct TextView children are collected, in layout order.
            if (row.getChildAt(i) instanceof TextView) {
                texts.add(((TextView) row.getChildAt(i)).getText().toString());
            }
        }
        return texts;
    }
}
