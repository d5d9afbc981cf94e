/*
 * Tests the barcode display screen. `display` stores content through `Ui` and starts the display
 * activity with the stored barcode's database id. `mainAction` and `menu` press the floating
 * action button or a toolbar item and return the intent that this starts. `shownId` reads the id
 * back from the activity's intent, and `stored` reloads the barcode from the repository off the
 * main thread, so tests can check what was persisted. `ShadowPrinting` records print job names in
 * a static list, which is cleared after each test together with closing the database. The two
 * delete tests share the `delete` helper and differ only in the image checkbox.
 */
package ab.barcodereader.barcode.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSuggestion;
import android.print.PrintAttributes;
import android.print.IPrintManager;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.provider.ContactsContract;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import ab.barcodereader.R;
import ab.barcodereader.barcode.Ui;
import ab.barcodereader.barcode.create.upsert.activity.UpsertBarcodeActivity;
import app.barcode.content.BarcodeType;
import app.barcode.content.CalendarEventContent;
import app.barcode.content.ContactContent;
import app.barcode.content.EmailContent;
import app.barcode.content.EmailRecord;
import app.barcode.content.GeoBarcode;
import app.barcode.content.PhoneBarcode;
import app.barcode.content.PhoneNumber;
import app.barcode.content.SmsBarcode;
import app.barcode.content.TextBarcode;
import app.barcode.content.UrlBookmark;
import app.barcode.content.UrlType;
import app.barcode.content.WifiEncryptionType;
import app.barcode.content.WifiType;
import app.barcode.model.Barcode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * J7: the display screen shows a stored barcode's details and runs its main action, the intent of
 * its content type. J8: its menu marks it favourite, shares it as text or image, prints, edits or
 * deletes it, and its image opens in a viewer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DisplayBarcodeTest.ShadowPrinting.class)
public class DisplayBarcodeTest {

    /** The host's print service: it takes the job the app hands it. */
    @Implements(PrintManager.class)
    public static class ShadowPrinting {
        /**
         * Static, so it is shared across tests; `closeDatabase` clears it after each test, keeping
         * one test's jobs out of the next.
         */
        static final List<String> jobs = new ArrayList<>();

        /**
         * Records only the job's name and returns no PrintJob.
         */
        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
            jobs.add(name);
            return null;
        }
    }

    @After
    public void closeDatabase() {
        Ui.closeDatabase();
        ShadowPrinting.jobs.clear();
    }

    /** Stores the content as the editor's save does and opens its display as the app does. */
    static Activity display(BarcodeType content) throws Exception {
        Context app = Ui.appUp();
        Barcode barcode = Ui.store(content);
        // `createArguments` builds the extras from the id alone; the screen loads the rest of the
        // barcode from storage.
        return Ui.start(new Intent(app, DisplayBarcodeActivity.class)
                .putExtras(DisplayBarcodeActivity.createArguments(barcode.databaseId)));
    }

    static Intent mainAction(BarcodeType content) throws Exception {
        Activity activity = display(content);
        activity.findViewById(R.id.main_action_fab).performClick();
        return Ui.nextStarted(activity);
    }

    static Intent menu(Activity activity, int item) throws Exception {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(item, 0);
        // Same pattern as `mainAction`: the item is triggered and the next started intent is
        // returned.
        return Ui.nextStarted(activity);
    }

    static UrlType url() {
        UrlBookmark bookmark = new UrlBookmark();
        bookmark.url = "https://example.org/menu";
        bookmark.title = "Menu";
        return new UrlType(bookmark);
    }

    static long shownId(Activity activity) {
        // The same "barcodeId" key the edit intent carries below; 0 is returned when it is absent.
        return activity.getIntent().getLongExtra("barcodeId", 0);
    }

    static Barcode stored(long id) throws Exception {
        // Runs the repository read through `Ui.offMain` rather than on the main thread.
        return Ui.offMain(() -> Ui.repository().getBarcode(id));
    }

    @Test
    public void showsTheDetailsAndOpensTheUrl() throws Exception {
        Activity activity = display(url());

        // `containsAll` checks presence only, not the order of the texts on screen.
        assertTrue(Ui.texts(activity).containsAll(List.of("URL", "https://example.org/menu", "Title", "Menu", "Open")));
        activity.findViewById(R.id.main_action_fab).performClick();
        Intent open = Ui.nextStarted(activity);

        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse("https://example.org/menu"), open.getData());
    }

    @Test
    public void eachContentTypeRunsItsOwnMainAction() throws Exception {
        // Text content is shared with `ACTION_SEND`, its text placed in `EXTRA_TEXT`.
        Intent text = mainAction(new TextBarcode("Hello"));
        assertEquals(Intent.ACTION_SEND, text.getAction());
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).contains("Hello"));

        EmailRecord record = new EmailRecord();
        record.address = "ann@example.org";
        record.subject = "Lunch";
        record.body = "At noon?";
        Intent email = mainAction(new EmailContent(record));
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[]{"ann@example.org"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Lunch", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("At noon?", email.getStringExtra(Intent.EXTRA_TEXT));

        SmsBarcode sms = new SmsBarcode();
        sms.phoneNumber = "+15551234567";
        sms.body = "On my way";
        Intent message = mainAction(sms);
        // An SMS opens an "smsto" URI with the number in the "address" extra and the message in
        // "sms_body".
        assertEquals("smsto", message.getData().getScheme());
        assertEquals("+15551234567", message.getStringExtra("address"));
        assertEquals("On my way", message.getStringExtra("sms_body"));

        GeoBarcode geo = new GeoBarcode();
        geo.latitude = 48.8584;
        geo.longitude = 2.2945;
        Intent map = mainAction(geo);
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // Coordinates are written with six decimals: 48.8584 becomes "48.858400" and 2.2945
        // becomes "2.294500".
        assertEquals("loc:48.858400,2.294500", map.getData().getQueryParameter("q"));

        ContactContent person = new ContactContent();
        person.ensurePersonName();
        person.personName.firstName = "Ann";
        person.personName.lastName = "Lee";
        Intent contact = mainAction(person);
        assertEquals(Intent.ACTION_INSERT, contact.getAction());
        // First and last names are joined with one space.
        assertEquals("Ann Lee", contact.getStringExtra(ContactsContract.Intents.Insert.NAME));

        CalendarEventContent event = new CalendarEventContent();
        event.summary = "Team lunch";
        event.location = "Cafe";
        // With nanos zeroed, the expected `beginTime` is a whole second expressed in epoch
        // milliseconds.
        event.startTime = ZonedDateTime.now().withNano(0);
        event.endTime = event.startTime.plusHours(1);
        Intent calendar = mainAction(event);
        assertEquals(Intent.ACTION_INSERT, calendar.getAction());
        assertEquals("Team lunch", calendar.getStringExtra("title"));
        assertEquals("Cafe", calendar.getStringExtra("eventLocation"));
        assertEquals(event.startTime.toInstant().toEpochMilli(), calendar.getLongExtra("beginTime", 0));
    }

    @Test
    public void connectingSuggestsTheNetworkToTheDevice() throws Exception {
        WifiType network = new WifiType();
        network.ssid = "Home";
        network.password = "s3cret pass";
        network.encryptionType = WifiEncryptionType.WPA;
        Activity activity = display(network);

        activity.findViewById(R.id.main_action_fab).performClick();

        WifiManager wifi = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The suggestion is added after the click rather than during it, so the test polls for it.
        Ui.await("a network suggestion", () -> !wifi.getNetworkSuggestions().isEmpty());
        WifiNetworkSuggestion suggestion = wifi.getNetworkSuggestions().get(0);
        assertEquals("Home", suggestion.getSsid());
        assertEquals("s3cret pass", suggestion.getPassphrase());
    }

    @Test
    public void callingAsksForThePhonePermissionFirst() throws Exception {
        PhoneNumber number = new PhoneNumber();
        number.number = "+15551234567";
        Activity activity = display(new PhoneBarcode(number));

        activity.findViewById(R.id.main_action_fab).performClick();
        // Lets the click's work run before the permission request is read.
        Ui.settle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, request.requestedPermissions);
        // Robolectric does not answer permission requests, so the test grants the permission and
        // delivers the result itself.
        shadowOf((Application) activity.getApplicationContext()).grantPermissions(Manifest.permission.CALL_PHONE);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = Ui.nextStarted(activity);

        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:+15551234567"), call.getData());
    }

    @Test
    public void favouriteIsStoredAndShown() throws Exception {
        Activity activity = display(url());
        // The favourite star is the action view of the toggle-favourite menu item.
        com.like.LikeButton star = (com.like.LikeButton) ((Toolbar) activity.findViewById(R.id.toolbar))
                .getMenu().findItem(R.id.toggle_favorite_menu_item).getActionView();
        assertFalse(star.isLiked());

        star.performClick();
        // Polls the stored record. The lambda cannot throw checked exceptions, so any failure is
        // rethrown as an AssertionError.
        Ui.await("the favourite stored", () -> {
            try {
                return stored(shownId(activity)).isFavorite;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertTrue(star.isLiked());
    }

    @Test
    public void sharesAsTextOrAsImage() throws Exception {
        Activity activity = display(url());

        Intent text = menu(activity, R.id.share_text_menu_item);
        assertEquals(Intent.ACTION_SEND, text.getAction());
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).contains("https://example.org/menu"));

        Intent image = menu(activity, R.id.share_image_menu_item);
        assertEquals(Intent.ACTION_SEND, image.getAction());
        // The image share must point at the same URI the stored barcode reports for its image.
        assertEquals(stored(shownId(activity)).getImageUri(), image.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void printsTheBarcodeImage() throws Exception {
        Context app = Ui.appUp();
        // Declares the printing feature and registers a null-proxy binder for the print service,
        // so the activity can obtain a PrintManager; the shadow then takes the print call.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PRINTING, true);
        ShadowServiceManager.addBinderService(Context.PRINT_SERVICE, IPrintManager.class,
                ReflectionHelpers.createNullProxy(IPrintManager.class));
        Activity activity = display(url());

        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.print_image, 0);

        Ui.await("a print job", () -> !ShadowPrinting.jobs.isEmpty());
        assertEquals("Print Barcode", ShadowPrinting.jobs.get(0));
    }

    @Test
    public void editOpensTheEditorForThisBarcode() throws Exception {
        Activity activity = display(url());

        Intent edit = menu(activity, R.id.edit);

        assertEquals(UpsertBarcodeActivity.class.getName(), edit.getComponent().getClassName());
        // The editor must open for the barcode currently shown, identified by the same id.
        assertEquals(shownId(activity), edit.getLongExtra("barcodeId", 0));
        Activity editor = Ui.start(edit);
        assertTrue(Ui.texts(editor).containsAll(List.of("Save", "https://example.org/menu", "Menu")));
    }

    @Test
    public void theImageOpensInAViewer() throws Exception {
        Activity activity = display(url());

        activity.findViewById(R.id.barcode_image).performClick();
        Intent view = Ui.nextStarted(activity);

        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(stored(shownId(activity)).getImageUri(), view.getData());
    }

    /** Deletes the shown barcode through the menu's confirmation, the image box as given. */
    static Uri delete(Activity activity, boolean alsoTheImage) throws Exception {
        // The image URI is read before deleting, because the record is gone afterwards.
        Uri image = stored(shownId(activity)).getImageUri();
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.delete_menu_item, 0);
        Ui.settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Ui.texts(dialog.getWindow().getDecorView()).containsAll(List.of("Delete this barcode?", "Also delete the barcode image")));
        CheckBox box = dialog.findViewById(R.id.delete_image_checkbox);
        // The dialog offers to delete the image with its box already checked; the caller's choice
        // then overrides it.
        assertTrue("deleting the image is offered checked", box.isChecked());
        box.setChecked(alsoTheImage);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.await("the screen to close", activity::isFinishing);
        // After confirming, the repository must hold no barcodes at all, since each test stores
        // only one.
        assertTrue(Ui.offMain(() -> Ui.repository().getAllBarcodes()).isEmpty());
        return image;
    }

    @Test
    public void deleteAsksThenRemovesTheBarcodeWithItsImageAndClosesTheScreen() throws Exception {
        Activity activity = display(url());

        Uri image = delete(activity, true);

        // With the box left checked, the image URI must appear among the content resolver's
        // deletions.
        assertTrue(shadowOf(activity.getContentResolver()).getDeletedUris().contains(image));
    }

    @Test
    public void deleteKeepsTheImageWhenTheUserUnticksIt() throws Exception {
        Activity activity = display(url());

        Uri image = delete(activity, false);

        // With the box unticked, the image URI must not appear among those deletions.
        assertFalse(shadowOf(activity.getContentResolver()).getDeletedUris().contains(image));
    }
}
