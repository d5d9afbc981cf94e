/*
 * Exercises the image scan end to end. `pickImages` taps the drawer item, answers the document
 * picker with URIs, and returns the service intent the app starts. `serve` registers each URI's
 * bytes on the shadow content resolver, optionally held behind a latch so the test can act while
 * the service is reading that image. `awaitNotification` polls notification 1000 until it carries
 * a given title. The MediaStore shadow makes `getBitmap` decode the served bytes, so the QR image
 * actually decodes. The tests cover a completed batch and its results screen, cancelling from the
 * notification, and a second batch started on the same service.
 */
package ab.barcodereader.barcode.scanner.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import ab.barcodereader.AppHost;
import ab.barcodereader.AppLauncher;
import ab.barcodereader.Background;
import ab.barcodereader.R;
import ab.barcodereader.scanner.image.result.presentation.ImageScanResultActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * J6: images picked from the drawer's item with the system's document picker are decoded by the
 * scanner service, which reports on a notification that opens the results screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ImageScanServiceTest.ShadowMediaStoreImages.class)
public class ImageScanServiceTest {

    /**
     * `serve` keys the served bytes by URI: the tests give this one a QR image and `BLANK` a plain
     * white image with no barcode.
     */
    private static final Uri WITH_CODE = Uri.parse("content://com.android.providers.media.documents/document/image%3A1");
    private static final Uri BLANK = Uri.parse("content://com.android.providers.media.documents/document/image%3A2");

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    /**
     * Robolectric's MediaStore hands back a blank bitmap; the platform decodes what the content
     * resolver opens, as here.
     */
    @Implements(MediaStore.Images.Media.class)
    public static class ShadowMediaStoreImages {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            // try-with-resources closes the stream once it is decoded; `decodeStream` returns null
            // when the bytes are not an image.
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    @Test
    public void pickedImagesAreScannedInTheBackgroundAndTheirResultsShown() throws Exception {
        // A null gate serves the bytes as soon as they are asked for.
        serve(WITH_CODE, png(AppHost.qrCodeImage("picked from the gallery")), null);
        serve(BLANK, png(blank()), null);

        Intent scan = pickImages(AppLauncher.launch(), WITH_CODE, BLANK);
        assertEquals("Scanning the selected images…", ShadowToast.getTextOfLatestToast());
        // Robolectric only records `startService`, so the test builds the service from the
        // recorded intent and runs its start command with start id 1.
        Robolectric.buildService(ImageScannerService.class, scan).create().startCommand(0, 1);

        Notification done = awaitNotification("Scan completed");
        assertEquals("View results", shadowOf(done).getContentText());
        // The results screen is opened with the intent saved in the notification's content
        // PendingIntent, as tapping the notification would.
        Activity results = Robolectric.buildActivity(ImageScanResultActivity.class,
                shadowOf(done.contentIntent).getSavedIntent()).setup().get();
        Background.awaitUntil(() -> AppLauncher.visibleTexts(results).contains("picked from the gallery"));
        assertTrue(AppLauncher.visibleTexts(results).contains("QR code"));
        // the failed tab lists the image without a barcode; the store banner waits for a clean run
        RecyclerView failed = ((FragmentActivity) results).getSupportFragmentManager().getFragments().get(1)
                .requireView().findViewById(R.id.recycler_view);
        // The second fragment is taken as the failed tab; its single item is the blank image. The
        // rating banner is expected to stay hidden because one image failed.
        assertEquals(1, failed.getAdapter().getItemCount());
        assertFalse(AppLauncher.visibleTexts(results).contains("Rate app"));
    }

    @Test
    public void cancellingFromTheNotificationStopsBeforeTheNextImage() throws Exception {
        // Holds the first image's read, so the cancel arrives while the service is still busy with
        // it.
        CountDownLatch firstImageRead = new CountDownLatch(1);
        serve(WITH_CODE, png(AppHost.qrCodeImage("first")), firstImageRead);
        serve(BLANK, png(blank()), null);
        Intent scan = pickImages(AppLauncher.launch(), WITH_CODE, BLANK);
        ImageScannerService service = Robolectric.buildService(ImageScannerService.class, scan).create().startCommand(0, 1).get();

        Notification progress = awaitNotification("Scanning…");
        assertEquals("Cancel", progress.actions[0].title.toString());
        // Sending the action's PendingIntent stands for the user tapping Cancel.
        progress.actions[0].actionIntent.send();
        // The gate opens only after the flag is set, so when the first image finishes the service
        // finds itself cancelled and must stop before reading `BLANK`.
        Background.awaitUntil(() -> service.scanTask.cancelled.get());
        firstImageRead.countDown();

        awaitNotification("Scan cancelled");
    }

    @Test
    public void aSecondBatchShowsItsOwnProgressWithCancel() throws Exception {
        // Holds the second batch's only image, so its progress notification stays up long enough
        // to be read.
        CountDownLatch secondImageRead = new CountDownLatch(1);
        serve(WITH_CODE, png(AppHost.qrCodeImage("first")), null);
        serve(BLANK, png(blank()), secondImageRead);
        Activity main = AppLauncher.launch();
        ServiceController<ImageScannerService> service =
                Robolectric.buildService(ImageScannerService.class, pickImages(main, WITH_CODE)).create().startCommand(0, 1);
        awaitNotification("Scan completed");

        // The same controller receives a new intent with start id 2, as a second `startService`
        // would deliver it to the running service.
        service.withIntent(pickImages(main, BLANK)).startCommand(0, 2);
        Notification progress = awaitNotification("Scanning…");
        assertEquals("Cancel", progress.actions[0].title.toString());
        // Releasing the gate lets the second batch finish, and the notification then turns to
        // "Scan completed".
        secondImageRead.countDown();
        awaitNotification("Scan completed");
    }

    /** Taps the drawer's scan-images item and answers the document picker with the URIs. */
    private Intent pickImages(Activity main, Uri... uris) throws Exception {
        // Acts as a tap on the drawer's scan-images item, which should launch the system document
        // picker for a result.
        main.<NavigationView>findViewById(R.id.nav_view_main).getMenu().performIdentifierAction(R.id.menu_item_scan_images, 0);
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        // The picker must be limited to images and must allow several to be chosen.
        assertArrayEquals(new String[]{"image/*"}, picker.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        assertTrue(picker.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // The first URI starts the ClipData with an empty label, and the rest are added as items.
        // At least one URI is required, otherwise `uris[0]` throws.
        ClipData picked = ClipData.newRawUri("", uris[0]);
        for (int i = 1; i < uris.length; i++) {
            picked.addItem(new ClipData.Item(uris[i]));
        }
        Intent result = new Intent();
        result.setClipData(picked);
        // Delivers the picker's answer to the activity as a successful result.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, result);
        // The service may be started after the result is handled rather than during it, so the
        // test polls for it.
        Background.awaitUntil(() -> shadowOf(app).peekNextStartedService() != null);
        Intent scan = shadowOf(app).getNextStartedService();
        assertEquals(ImageScannerService.class.getName(), scan.getComponent().getClassName());
        return scan;
    }

    /** The document provider's part: the picked image's bytes, once the gate (if any) opens. */
    private void serve(Uri uri, byte[] image, CountDownLatch gate) {
        // The supplier runs each time the URI is opened and returns a fresh stream. Any wait on
        // the gate happens on the thread that opens the URI, which is the service's worker.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                if (gate != null) {
                    gate.await();
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag and still returns the image, so an interrupted wait
                // does not fail the read.
                Thread.currentThread().interrupt();
            }
            return new ByteArrayInputStream(image);
        });
    }

    private Notification awaitNotification(String title) throws InterruptedException {
        // Progress and result share notification id 1000, so both the notification's presence and
        // its title are polled.
        Background.awaitUntil(() -> shadowOf(notifications).getNotification(1000) != null
                && title.equals(shadowOf(shadowOf(notifications).getNotification(1000)).getContentTitle()));
        return shadowOf(notifications).getNotification(1000);
    }

    private static Bitmap blank() {
        // A 120×120 white image holds nothing to decode, so it stands for an image without a
        // barcode.
        Bitmap white = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        return white;
    }

    private static byte[] png(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the QR image's modules survive the round trip; the quality value
        // does not apply to PNG.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
