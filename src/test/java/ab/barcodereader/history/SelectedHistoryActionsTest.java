/*
 * Stores three barcodes, attaches an image URI to the third, then opens the history tab, which
 * lists them newest first as gamma, beta, alpha. Each test selects rows with HistoryTab.longPress
 * and tap, then runs an item of the contextual bar through barAction, which settles afterwards.
 * Results are read from the rows, the selection, the activities started, and the content
 * resolver's deleted URIs.
 */
package ab.barcodereader.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ab.barcodereader.AppHost;
import ab.barcodereader.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * J16: a long press starts selecting history rows, taps add or remove rows, and the contextual
 * bar's actions work on the selected barcodes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = HistoryTab.TALL_SCREEN)
public class SelectedHistoryActionsTest {

    /**
     * Only gamma gets an image, so image sharing and image deletion involve this URI alone.
     */
    private static final Uri GAMMA_IMAGE = Uri.parse("content://media/external/images/media/7");

    private Activity activity;

    @Before
    public void start() throws Exception {
        AppHost.start();
        AppHost.store("alpha", false);
        AppHost.store("beta", true);
        // store returns the row id, which the image update below needs.
        long gamma = AppHost.store("gamma", false);
        // The repository update runs through offMain; the lambda returns null since offMain takes
        // a value-returning task.
        AppHost.offMain(() -> {
            AppHost.component().barcodeRepositoryProvider.get().updateImageUri(gamma, GAMMA_IMAGE);
            return null;
        });
        // Opened after the image is set, so the list loads the updated row.
        activity = HistoryTab.open();
    }

    private void barAction(int itemId) throws Exception {
        HistoryTab.selectionBar(activity).getMenu().performIdentifierAction(itemId, 0);
        AppHost.settle();
    }

    @Test
    public void selectedBarcodesBecomeFavouritesOrStopBeingOnes() throws Exception {
        // The long press starts the selection on alpha, and the tap then adds gamma to it instead
        // of opening it.
        HistoryTab.longPress(activity, "alpha");
        HistoryTab.tap(activity, "gamma");
        // selected reads rows in screen order, so gamma comes before alpha.
        assertEquals(Arrays.asList("gamma", "alpha"), HistoryTab.selected(activity));
        // The bar's title is the count of selected rows.
        assertEquals("2", HistoryTab.selectionBar(activity).getTitle().toString());

        // beta was already a favourite, so all three end starred; the action also clears the
        // selection.
        barAction(R.id.add_to_fav);
        assertEquals(Arrays.asList("gamma *", "beta *", "alpha *"), HistoryTab.rows(activity));
        assertEquals(Collections.emptyList(), HistoryTab.selected(activity));

        // A long press on beta alone selects just that row.
        HistoryTab.longPress(activity, "beta");
        barAction(R.id.remove_from_fav);
        assertEquals(Arrays.asList("gamma *", "beta", "alpha *"), HistoryTab.rows(activity));
    }

    @Test
    public void selectedBarcodesAreSharedAsTextOrAsTheirImages() throws Exception {
        HistoryTab.longPress(activity, "beta");
        // Select all extends the one long-pressed row to all three.
        barAction(R.id.select_all_menu_item);
        barAction(R.id.share_text_menu_item);
        Intent text = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, text.getAction());
        // The text holds a value and format pair for each barcode, in the order alpha, beta,
        // gamma.
        assertEquals("Value: alpha\nFormat: QR code\nValue: beta\nFormat: QR code\nValue: gamma\nFormat: QR code",
                text.getStringExtra(Intent.EXTRA_TEXT));

        // Only gamma has an image, so the multiple send carries one stream.
        barAction(R.id.share_image_menu_item);
        Intent images = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, images.getAction());
        assertEquals(Collections.singletonList(GAMMA_IMAGE), images.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void selectedBarcodesAreDeletedWithTheirImagesOnceConfirmed() throws Exception {
        HistoryTab.longPress(activity, "gamma");
        // gamma and beta selected; alpha should survive.
        HistoryTab.tap(activity, "beta");
        barAction(R.id.delete_menu_item);
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The option to delete images starts checked.
        assertTrue(((android.widget.Checkable) confirm.findViewById(R.id.delete_image_checkbox)).isChecked());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.settle();

        assertEquals(Collections.singletonList("alpha"), HistoryTab.rows(activity));
        // gamma's image is deleted through the content resolver; beta had no image to delete.
        assertEquals(Collections.singletonList(GAMMA_IMAGE),
                shadowOf(activity.getContentResolver()).getDeletedUris());
    }
}
