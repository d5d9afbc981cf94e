/*
 * Launches the main activity with an app registered for ACTION_IMAGE_CAPTURE, taps the drawer's
 * capture item, and hands the camera result back through receiveResult. Decoding finishes in the
 * background, so the checks wait with Background.awaitUntil. One test returns a QR code bitmap and
 * follows the display screen that opens; the other returns a blank white bitmap and checks the
 * snackbar and that the capture item is enabled again.
 */
package ab.barcodereader.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import ab.barcodereader.AppHost;
import ab.barcodereader.AppLauncher;
import ab.barcodereader.Background;
import ab.barcodereader.R;
import ab.barcodereader.barcode.Ui;
import ab.barcodereader.barcode.ui.DisplayBarcodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * J5: the drawer's capture item has the camera app take a picture, whose barcodes are decoded,
 * kept in the history and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptureImageTest {

    @Test
    public void aPictureWithOneBarcodeOpensItsDisplayScreen() throws Exception {
        Activity main = launchWithACameraApp();

        // The bitmap goes under "data", where a camera app returns its thumbnail for
        // ACTION_IMAGE_CAPTURE.
        Intent picture = new Intent().putExtra("data", AppHost.qrCodeImage("captured by the camera app"));
        capture(main, Activity.RESULT_OK, picture);
        // Without this, the peek below would see this request at once and the wait would end
        // before decoding.
        shadowOf(main).getNextStartedActivity(); // the camera app's request, answered above
        Background.awaitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(DisplayBarcodeActivity.class.getName(), opened.getComponent().getClassName());
        // The progress bar is hidden once decoding is done.
        assertEquals(View.GONE, main.findViewById(R.id.progress_barcode_scanner).getVisibility());

        // Starts the display screen from the intent the main activity built, then waits for the
        // decoded text to appear.
        Activity display = Ui.start(opened);
        Background.awaitUntil(() -> AppLauncher.visibleTexts(display).contains("captured by the camera app"));
    }

    @Test
    public void aPictureWithoutABarcodeSaysSo() throws Exception {
        Activity main = launchWithACameraApp();

        // 240 by 240 pixels of plain white, with nothing to decode.
        Bitmap blank = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        capture(main, Activity.RESULT_OK, new Intent().putExtra("data", blank));

        // Waits until the snackbar exists, since it appears only after the background decode
        // fails.
        Background.awaitUntil(() -> main.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        TextView snackbar = main.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("No barcodes found", snackbar.getText().toString());
        // The capture item is enabled again after a failed capture, so the user can try once more.
        assertTrue(main.<NavigationView>findViewById(R.id.nav_view_main).getMenu().findItem(R.id.menu_item_capture_image).isEnabled());
    }

    static Activity launchWithACameraApp() throws Exception {
        // Registers an app for the capture action, so the drawer's intent has something to resolve
        // to.
        AppHost.installApp("camera", MediaStore.ACTION_IMAGE_CAPTURE, null);
        return AppLauncher.launch();
    }

    /** Taps the drawer's capture item and answers the camera app's request as it would. */
    static void capture(Activity main, int resultCode, Intent data) throws Exception {
        NavigationView drawer = main.findViewById(R.id.nav_view_main);
        // Waits for the capture item to be enabled before firing it.
        Background.awaitUntil(() -> drawer.getMenu().findItem(R.id.menu_item_capture_image).isEnabled());
        drawer.getMenu().performIdentifierAction(R.id.menu_item_capture_image, 0);
        // The request the item started; the action check ensures it asked for a picture.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        // Hands the given result to the activity as the camera app's answer to that request.
        shadowOf(main).receiveResult(request.intent, resultCode, data);
    }
}
