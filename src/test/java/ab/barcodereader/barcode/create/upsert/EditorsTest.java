/*
 * Opens each QR content type's editor from an intent built the way the create tab builds it, types
 * into its fields by view id and taps save. save waits for the display screen's intent and reads
 * the barcode stored under the id it carries, off the main thread. Refusal tests instead check a
 * field's error and that no activity started. Some tests first prepare the host: a contacts
 * provider and picker app, location providers, or a clip on the clipboard. The Room database is
 * closed after each test.
 */
package ab.barcodereader.barcode.create.upsert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import ab.barcodereader.AppHost;
import ab.barcodereader.R;
import ab.barcodereader.barcode.Ui;
import ab.barcodereader.barcode.create.upsert.activity.UpsertBarcodeActivity;
import ab.barcodereader.barcode.create.upsert.contact.SelectContactDetailsDialog;
import app.barcode.content.BarcodeType2;
import app.barcode.content.BarcodeTypeUtils;
import app.barcode.content.CalendarEventContent;
import app.barcode.content.ContactContent;
import app.barcode.content.EmailContent;
import app.barcode.content.GeoBarcode;
import app.barcode.content.PhoneBarcode;
import app.barcode.content.SmsBarcode;
import app.barcode.content.UrlType;
import app.barcode.content.WifiEncryptionType;
import app.barcode.content.WifiType;
import app.barcode.format.FormatItem;
import app.barcode.format.QrCodeItem;
import app.barcode.format2.BarcodeFormat2;
import app.barcode.format2.BarcodeFormatMapper;
import app.barcode.model.Barcode;

import com.google.zxing.Result;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.ResultParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J13: each content type's editor, filled in and saved, stores that content (read back from the
 * database as the display screen reads it); then the editors' input rules and their messages.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorsTest {

    @After
    public void closeDatabase() {
        Ui.closeDatabase();
    }

    /** The editor the create tab opens for a QR content type. */
    static Activity openEditor(BarcodeType2 type) throws Exception {
        // appUp runs the manifest's startup initializers, which AppLauncher runs on a normal
        // start; here no launcher runs before the editor.
        Context app = Ui.appUp();
        // The bundle comes from the same QrCodeItem the create tab lists, so the extras match what
        // a tapped row sends. The type's numeric value is mapped back to its content type through
        // BarcodeTypeUtils.fromId.
        Bundle args = new QrCodeItem(BarcodeTypeUtils.fromId(type.getValue()), app).createBundle();
        return Ui.start(new Intent(app, UpsertBarcodeActivity.class).putExtras(args));
    }

    /**
     * setText bypasses the keyboard, but any text watchers on the field still run, as they would
     * for typed input.
     */
    static void type(Activity activity, int field, String text) {
        ((TextView) activity.findViewById(field)).setText(text);
    }

    /** Taps save and reads back the stored barcode the display screen is opened for. */
    static Barcode save(Activity editor) throws Exception {
        editor.findViewById(R.id.upsert).performClick();
        // The saved id travels in the barcodeId extra of the intent that save starts. The 0
        // default is returned only if that extra is absent.
        long id = Ui.nextStarted(editor).getLongExtra("barcodeId", 0);
        // getBarcode reads the database, so it runs on a worker thread as the app's own reads do.
        return Ui.offMain(() -> Ui.repository().getBarcode(id));
    }

    @Test
    public void url() throws Exception {
        Activity editor = openEditor(BarcodeType2.URL);
        type(editor, R.id.edit_text_url, "https://example.org/menu");
        type(editor, R.id.edit_text_title, "Menu");

        // formatValue holds the stored barcode's parsed content. The cast fails the test if the
        // editor stored another content type.
        UrlType stored = (UrlType) save(editor).formatValue;

        assertEquals("https://example.org/menu", stored.data.url);
        assertEquals("Menu", stored.data.title);
    }

    @Test
    public void email() throws Exception {
        Activity editor = openEditor(BarcodeType2.EMAIL);
        type(editor, R.id.edit_text_email, "ann@example.org");
        type(editor, R.id.edit_text_subject, "Lunch");
        type(editor, R.id.edit_text_body, "At noon?");

        EmailContent stored = (EmailContent) save(editor).formatValue;

        assertEquals("ann@example.org", stored.email.address);
        assertEquals("Lunch", stored.email.subject);
        assertEquals("At noon?", stored.email.body);
    }

    /** A reader gets back a subject and body that hold characters a mailto link reserves. */
    @Test
    public void emailSubjectAndBodyReadBackWhole() throws Exception {
        Activity editor = openEditor(BarcodeType2.EMAIL);
        type(editor, R.id.edit_text_email, "ann@example.org");
        type(editor, R.id.edit_text_subject, "Fish & chips");
        type(editor, R.id.edit_text_body, "At noon? Yes");

        // rawValue is the text encoded in the code. Parsing it with ZXing's result parser checks
        // that the & and ? in subject and body come back whole for a ZXing reader.
        String text = save(editor).rawValue;
        EmailAddressParsedResult read = (EmailAddressParsedResult) ResultParser.parseResult(
                new Result(text, null, null, com.google.zxing.BarcodeFormat.QR_CODE));
        assertEquals("Fish & chips", read.getSubject());
        assertEquals("At noon? Yes", read.getBody());
    }

    @Test
    public void phone() throws Exception {
        Activity editor = openEditor(BarcodeType2.PHONE);
        // The phone editor's number field uses the generic id text.
        type(editor, R.id.text, "+15551234567");

        PhoneBarcode stored = (PhoneBarcode) save(editor).formatValue;

        assertEquals("+15551234567", stored.phone.number);
    }

    @Test
    public void sms() throws Exception {
        Activity editor = openEditor(BarcodeType2.SMS);
        type(editor, R.id.edit_text_number, "+15551234567");
        type(editor, R.id.edit_text_message, "On my way");

        SmsBarcode stored = (SmsBarcode) save(editor).formatValue;

        assertEquals("+15551234567", stored.phoneNumber);
        assertEquals("On my way", stored.body);
    }

    @Test
    public void geo() throws Exception {
        Activity editor = openEditor(BarcodeType2.GEO);
        type(editor, R.id.edit_text_lat, "48.8584");
        type(editor, R.id.edit_text_lng, "2.2945");

        GeoBarcode stored = (GeoBarcode) save(editor).formatValue;

        // Coordinates are compared as doubles within 1e-9.
        assertEquals(48.8584, stored.latitude, 1e-9);
        assertEquals(2.2945, stored.longitude, 1e-9);
    }

    @Test
    public void geoCurrentLocationFillsTheFieldsAndStopsListening() throws Exception {
        Activity editor = openEditor(BarcodeType2.GEO);
        // The permission is granted after the editor opens but before the button is tapped, so the
        // tap finds it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) editor.getSystemService(Context.LOCATION_SERVICE);
        // With the network provider enabled as well, the await below expects two update listeners,
        // one per provider asked.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        editor.findViewById(R.id.use_current_geo).performClick();
        Ui.await("both providers asked", () -> shadowOf(locations).getLocationUpdateListeners().size() == 2);

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.8584);
        fix.setLongitude(2.2945);
        // simulateLocation delivers the fix to the registered listeners; the fields must then show
        // its latitude 48.8584 and longitude 2.2945 as text.
        shadowOf(locations).simulateLocation(fix);

        Ui.await("the fix shown", () -> "48.8584".equals(((TextView) editor.findViewById(R.id.edit_text_lat)).getText().toString()));
        assertEquals("2.2945", ((TextView) editor.findViewById(R.id.edit_text_lng)).getText().toString());
        // Once a fix arrives, both listeners must be removed. The threads named
        // GetCurrentLocationThread must also end, which the await checks by scanning every live
        // thread's name.
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
        Ui.await("the listening threads ended", () -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(thread -> thread.getName().equals("GetCurrentLocationThread")));
    }

    @Test
    public void wifi() throws Exception {
        Activity editor = openEditor(BarcodeType2.WIFI);
        type(editor, R.id.edit_text_ssid, "Home");
        Spinner encryption = editor.findViewById(R.id.spinner);
        // Position 2 is the entry this test expects to be stored as WPA. settle lets the spinner's
        // selection listener run before the password is typed.
        encryption.setSelection(2);
        Ui.settle();
        type(editor, R.id.edit_text_pass, "s3cret pass");

        WifiType stored = (WifiType) save(editor).formatValue;

        assertEquals("Home", stored.ssid);
        assertEquals("s3cret pass", stored.password);
        assertEquals(WifiEncryptionType.WPA, stored.encryptionType);
    }

    @Test
    public void contact() throws Exception {
        Activity editor = openEditor(BarcodeType2.CONTACT);
        type(editor, R.id.edit_text_first, "Ann");
        type(editor, R.id.edit_text_last, "Lee");
        type(editor, R.id.edit_text_organization, "Acme");
        type(editor, R.id.edit_text_phone, "+15551234567");
        type(editor, R.id.edit_text_email, "ann@example.org");

        ContactContent stored = (ContactContent) save(editor).formatValue;

        // First and last names are joined with one space into fullName: "Ann" and "Lee" give "Ann
        // Lee".
        assertEquals("Ann Lee", stored.personName.fullName);
        assertEquals("Acme", stored.organization);
        assertEquals("+15551234567", stored.phones.get(0).number);
        assertEquals("ann@example.org", stored.emails.get(0).address);
    }

    /** A picked contact with two phones and two emails: the sheet lets the user choose one of each. */
    @Test
    public void contactPickedWithSeveralPhonesAndEmailsIsChosenInTheSheet() throws Exception {
        ContactRowsProvider contacts = ContactRowsProvider.install();
        // MatrixCursor rejects a row whose length differs from the projection's column count, so
        // the contact row has three values and each data row has seven. The id 7 matches the uri
        // the picker returns below.
        contacts.contact = new Object[]{7L, "Ann Lee", null};
        // Data rows hold kind, value and type, with the name parts left null. Two phones and two
        // emails of different types make the app offer a choice.
        contacts.data.add(new Object[]{Phone.CONTENT_ITEM_TYPE, "+15550001", Phone.TYPE_MOBILE, null, null, null, null});
        contacts.data.add(new Object[]{Phone.CONTENT_ITEM_TYPE, "+15550002", Phone.TYPE_WORK, null, null, null, null});
        contacts.data.add(new Object[]{Email.CONTENT_ITEM_TYPE, "ann@home.example", Email.TYPE_HOME, null, null, null, null});
        contacts.data.add(new Object[]{Email.CONTENT_ITEM_TYPE, "ann@work.example", Email.TYPE_WORK, null, null, null, null});
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // AppHost.installApp registers an app called contacts for ACTION_PICK with content data,
        // so the editor's pick intent has something to resolve to.
        AppHost.installApp("contacts", Intent.ACTION_PICK, "content");
        Activity editor = openEditor(BarcodeType2.CONTACT);

        editor.findViewById(R.id.pick_contact).performClick();
        // The picker is never run. Its result is fed back through receiveResult, carrying a
        // contacts uri that ends in id 7.
        Intent picker = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(Contacts.CONTENT_URI, 7)));
        Ui.await("the contact details sheet", () -> sheet(editor) != null && Ui.texts(sheet(editor)).contains("ann@work.example"));
        View sheet = sheet(editor);
        for (String chip : new String[]{"+15550001", "+15550002", "ann@home.example", "ann@work.example"}) {
            Ui.withText(sheet, chip).performClick();
        }
        sheet.findViewById(R.id.selection_done).performClick();
        Ui.settle();

        ContactContent stored = (ContactContent) save(editor).formatValue;
        assertEquals("Ann Lee", stored.personName.fullName);
        assertEquals("+15550002", stored.phones.get(0).number);
        assertEquals("ann@work.example", stored.emails.get(0).address);
    }

    /**
     * Returns null until the dialog fragment is added and has a view, so the await above can keep
     * polling it.
     */
    private static View sheet(Activity editor) {
        Fragment sheet = AppHost.fragment(editor, SelectContactDetailsDialog.class);
        return sheet != null ? sheet.getView() : null;
    }

    @Test
    public void calendar() throws Exception {
        Activity editor = openEditor(BarcodeType2.CALENDAR_EVENT);
        type(editor, R.id.edit_text_summary, "Team lunch");
        type(editor, R.id.edit_text_location, "Cafe");
        type(editor, R.id.edit_text_description, "Bring menus");

        CalendarEventContent stored = (CalendarEventContent) save(editor).formatValue;

        assertEquals("Team lunch", stored.summary);
        assertEquals("Cafe", stored.location);
        assertEquals("Bring menus", stored.description);
    }

    static CharSequence error(Activity activity, int field) {
        // Returns the error set on the field through setError, or null when the field is accepted.
        return ((TextView) activity.findViewById(field)).getError();
    }

    /** Taps save on input the editor refuses: the field says why and nothing is stored. */
    static void refused(Activity editor, int field, String message) throws Exception {
        editor.findViewById(R.id.upsert).performClick();
        Ui.settle();
        // String.valueOf turns a missing error into "null", so the assertion fails with a readable
        // value instead of throwing.
        assertEquals(message, String.valueOf(error(editor, field)));
        // No started activity means save did not go on to the display screen.
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void requiredFieldsRefuseEmptyInput() throws Exception {
        Activity url = openEditor(BarcodeType2.URL);
        type(url, R.id.edit_text_title, "A title alone");
        // A title alone is not enough to save: the URL field is the one that must report Required.
        refused(url, R.id.edit_text_url, "Required");

        refused(openEditor(BarcodeType2.EMAIL), R.id.edit_text_email, "Required");
        refused(openEditor(BarcodeType2.PHONE), R.id.text, "Required");
        refused(openEditor(BarcodeType2.WIFI), R.id.edit_text_ssid, "Required");

        Activity geo = openEditor(BarcodeType2.GEO);
        // Text that is not a number is refused with the same Required message as an empty field.
        type(geo, R.id.edit_text_lat, "north");
        refused(geo, R.id.edit_text_lat, "Required");
        // The latitude is made valid, so the second save is refused for the empty longitude alone.
        type(geo, R.id.edit_text_lat, "48.85");
        type(geo, R.id.edit_text_lng, "");
        refused(geo, R.id.edit_text_lng, "Required");

        // None of the refused saves above wrote a barcode, so the repository is still empty.
        assertTrue(Ui.offMain(() -> Ui.repository().getAllBarcodes()).isEmpty());
    }

    @Test
    public void wifiAsksForAPasswordOnlyForAProtectedNetwork() throws Exception {
        Activity editor = openEditor(BarcodeType2.WIFI);
        type(editor, R.id.edit_text_ssid, "Cafe");
        Spinner encryption = editor.findViewById(R.id.spinner);
        // Position 2 is the protected choice that was stored as WPA in the wifi test. With it
        // selected, an empty password is refused.
        encryption.setSelection(2);
        refused(editor, R.id.edit_text_pass, "Required");

        // Position 0 is stored as OPEN, and then the same empty password is accepted.
        encryption.setSelection(0);
        WifiType stored = (WifiType) save(editor).formatValue;

        assertEquals("Cafe", stored.ssid);
        assertEquals(WifiEncryptionType.OPEN, stored.encryptionType);
    }

    @Test
    public void contactNeedsAName() throws Exception {
        Activity editor = openEditor(BarcodeType2.CONTACT);
        type(editor, R.id.edit_text_phone, "+15551234567");

        editor.findViewById(R.id.upsert).performClick();
        Ui.settle();

        // The name rule shows its message as text on screen rather than as a field error, so the
        // test looks for it among the screen's texts.
        assertTrue(Ui.texts(editor).contains("Enter contact name"));
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void calendarOrganizerRefusesSpacesAndIsLeftOut() throws Exception {
        Activity editor = openEditor(BarcodeType2.CALENDAR_EVENT);
        type(editor, R.id.edit_text_summary, "Standup");
        // The space in "Ann Lee" is the character the organizer field refuses.
        type(editor, R.id.edit_text_organizer, "Ann Lee");

        TextInputLayout organizer = editor.findViewById(R.id.input_layout_organizer);
        Ui.await("the organizer's error", () -> organizer.getError() != null);
        // The message ends with the refused character itself, a space, after the colon and its own
        // separating space.
        assertEquals("Characters not allowed:  ", String.valueOf(organizer.getError()));
        CalendarEventContent stored = (CalendarEventContent) save(editor).formatValue;
        assertEquals("Standup", stored.summary);
        // Saving still succeeds, and the refused organizer is stored as an empty string.
        assertEquals("", stored.organizer);
    }

    @Test
    public void otherFormatsCheckTheirInputAsTypedAndOnSave() throws Exception {
        Context app = Ui.appUp();
        // EAN-13 is opened through FormatItem, the row type of the other-formats list, so the
        // editor applies a format's length rule instead of a content type's.
        Bundle args = new FormatItem(BarcodeFormatMapper.fromValue(BarcodeFormat2.EAN_13.getValue()), app).createBundle();
        Activity editor = Ui.start(new Intent(app, UpsertBarcodeActivity.class).putExtras(args));

        type(editor, R.id.text, "12345");
        // Five digits are checked twice: while typing, shown as screen text with an "Error: "
        // prefix, and again on save, as the field's error without that prefix.
        Ui.await("the error shown as typed", () -> Ui.texts(editor).contains("Error: Required 12 characters"));
        refused(editor, R.id.text, "Required 12 characters");
    }

    @Test
    public void textEditorPastesFromTheClipboard() throws Exception {
        Context app = Ui.appUp();
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("copied", "Copied words"));
        Activity editor = openEditor(BarcodeType2.TEXT);

        Ui.await("the paste button", () -> Ui.texts(editor).contains("Paste"));
        Ui.withText(editor, "Paste").performClick();

        TextView text = editor.findViewById(R.id.text);
        // The pasted text is awaited rather than read at once, since the paste may land after a
        // posted step on the main looper.
        Ui.await("the pasted text", () -> "Copied words".contentEquals(text.getText()));
    }
}
