/*
 * Drives the format dialog from the camera screen: it opens the dialog from its icon, unchecks the
 * QR code chip, cancels the dialog, and then feeds frames to the camera. The dialog, its chips and
 * the scan results all appear asynchronously, so `Background.awaitUntil` polls before each step
 * that depends on them. The barcode count must reach one and stay there after the last frame.
 */
package ab.barcodereader.barcode.scanner.camera.select;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.zxing.BarcodeFormat;

import ab.barcodereader.AppLauncher;
import ab.barcodereader.Background;
import ab.barcodereader.R;
import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraFragment;
import ab.barcodereader.barcode.scanner.camera.CameraFrames;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * J4: the formats chosen in the dialog the camera screen opens are the ones the camera scans.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CameraFrames.ShadowAllocation.class, CameraFrames.ShadowYuvToRgb.class})
public class SelectFormatsFromCameraTest {

    @Test
    public void aFormatUncheckedInTheDialogIsNoLongerScanned() throws Exception {
        Activity main = AppLauncher.launch();
        BarcodeScannerCameraFragment camera = CameraFrames.cameraFragment(main);

        camera.requireView().findViewById(R.id.select_barcode_format_value_icon).performClick();
        // The dialog is added to the camera fragment's child fragment manager under this tag;
        // waiting for it keeps the lookup below from returning null.
        Background.awaitUntil(() -> camera.getChildFragmentManager().findFragmentByTag("selectBarcodeFormatValueTypes") != null);
        SelectBarcodeFormatValueTypesDialog dialog = (SelectBarcodeFormatValueTypesDialog)
                camera.getChildFragmentManager().findFragmentByTag("selectBarcodeFormatValueTypes");
        // `binding` is null until the dialog's view exists, and the chips are added later still,
        // so the test waits for both.
        Background.awaitUntil(() -> dialog.binding != null && dialog.binding.firstChips.getChildCount() > 0);
        Chip qrCode = null;
        // The chip is found by its label. If no chip reads "QR code", `qrCode` stays null and the
        // assertion throws a NullPointerException.
        for (int i = 0; i < dialog.binding.firstChips.getChildCount(); i++) {
            Chip chip = (Chip) dialog.binding.firstChips.getChildAt(i);
            if (chip.getText().toString().equals("QR code")) {
                qrCode = chip;
            }
        }
        assertTrue(qrCode.isChecked());
        qrCode.performClick();
        // without QR codes there are no content types to choose
        Background.awaitUntil(() -> dialog.binding.secondChips.getVisibility() != View.VISIBLE);
        // Waiting until the fragment is no longer added ensures the dialog has closed before any
        // frame is scanned.
        dialog.requireDialog().cancel();
        Background.awaitUntil(() -> !dialog.isAdded());

        CameraFrames.scan(camera, "not wanted");
        CameraFrames.scan(camera, BarcodeFormat.CODE_128, "WANTED-128");
        Background.awaitUntil(() -> AppLauncher.visibleTexts(main).contains("1 barcode found"));
        // The frames before and after the CODE_128 one must not raise the count past one.
        CameraFrames.scan(camera, "not wanted either");
        // Idling the main looper flushes anything the last frame posted before the count is
        // checked again.
        ShadowLooper.idleMainLooper();
        assertTrue(AppLauncher.visibleTexts(main).contains("1 barcode found"));
    }
}
