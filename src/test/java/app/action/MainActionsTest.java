/*
 * Robolectric tests that run each content type's Action against a plain activity and inspect the
 * intent that the activity was asked to start. setUp builds a fresh activity and an IntentFactory
 * over it. All actions in a test share the dispatcher. run passes null as the action's second
 * argument and takes the next started intent from Robolectric's shadow, so each call consumes one
 * started intent. The phone test skips run and drives PhoneCallCallback directly with both
 * permission results.
 */
package app.action;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.CalendarContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;
import android.provider.ContactsContract.Intents.Insert;

import app.barcode.content.EmailRecord;
import app.dispatch.IntentDispatcher;
import app.intent2.IntentFactory;
import app.model.CalendarEvent;
import app.model.KeyedStringMaps;
import app.permission4.PermissionGrantResult;

import com.scanner.app.resources.StringProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The main action of each content type: the intent that reaches the app it opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainActionsTest {

    private Activity activity;
    /**
     * Built with the test object; JUnit 4 makes a new test object for each test method, so no
     * dispatcher is shared across tests.
     */
    private final IntentDispatcher dispatcher = new IntentDispatcher();
    private IntentFactory factory;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The anonymous StringProvider overrides nothing, so the factory sees only
        // StringProvider's own behaviour.
        factory = new IntentFactory(activity, new StringProvider() { });
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only what the action
     * just started, or null if it started nothing.
     */
    private Intent run(Action action) {
        action.run(activity, null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void urlWithoutSchemeOpensOverHttp() {
        assertEquals("http://example.com/a", run(new UrlAction(dispatcher, "example.com/a")).getDataString());
        assertEquals("https://example.com/a", run(new UrlAction(dispatcher, "https://example.com/a")).getDataString());
    }

    @Test
    public void geoOpensTheMapAtItsCoordinates() {
        // GeoBarcode hands over latitude, then longitude.
        Intent intent = run(new CoordinateAction(dispatcher, factory, 48.1, -11.5));

        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Each coordinate is written with six decimals: 48.1 becomes 48.100000 and -11.5 becomes
        // -11.500000.
        assertEquals("http://maps.google.com/maps?q=loc:48.100000,-11.500000", intent.getDataString());
    }

    @Test
    public void emailIsWrittenToTheAddressWithSubjectAndBody() {
        EmailRecord email = new EmailRecord();
        email.address = "jane@example.com";
        email.subject = "Hello";
        email.body = "See you";

        Intent intent = run(new IntentAction(dispatcher, factory, email));

        assertEquals(Intent.ACTION_SEND, intent.getAction());
        // The address is passed as a one-element array, the form EXTRA_EMAIL takes.
        assertArrayEquals(new String[] {"jane@example.com"}, intent.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Hello", intent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("See you", intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void calendarEventOpensAFilledInEditor() {
        CalendarEvent event = new CalendarEvent();
        event.summary = "Review";
        event.location = "Room 4";
        event.startMillis = 1_600_000_000_000L;
        // The end is 3_600_000 ms, one hour, after the start; both times come through unchanged as
        // long extras.
        event.endMillis = 1_600_003_600_000L;

        Intent intent = run(new ShareTextAction(dispatcher, event));

        assertEquals(Intent.ACTION_INSERT, intent.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, intent.getData());
        assertEquals("Review", intent.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals("Room 4", intent.getStringExtra(CalendarContract.Events.EVENT_LOCATION));
        // The 0 default only comes into play if the extra is missing, which would fail the
        // assertion.
        assertEquals(event.startMillis, intent.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        assertEquals(event.endMillis, intent.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
    }

    @Test
    public void contactIsAddedWithOneAddressAndAtMostThreePhones() {
        // Keyed by ContactsContract type, as ContactContent builds them.
        KeyedStringMaps contact = new KeyedStringMaps();
        contact.title = "Jane Doe";
        contact.subtitle = "Acme";
        contact.firstById.put(StructuredPostal.TYPE_OTHER, "1 Side Rd");
        contact.firstById.put(StructuredPostal.TYPE_WORK, "2 Main St");
        contact.secondById.put(Phone.TYPE_OTHER, "555-7");
        contact.secondById.put(Phone.TYPE_FAX_WORK, "555-4");
        contact.secondById.put(Phone.TYPE_WORK, "555-3");
        contact.secondById.put(Phone.TYPE_HOME, "555-1");

        Intent intent = run(new RepositoryAction(dispatcher, factory, contact));

        assertEquals(Intent.ACTION_INSERT, intent.getAction());
        assertEquals("Jane Doe", intent.getStringExtra(Insert.NAME));
        assertEquals("Acme", intent.getStringExtra(Insert.COMPANY));
        // Of the two postal addresses, the work one fills POSTAL even though the other-type one
        // was put first.
        assertEquals("2 Main St", intent.getStringExtra(Insert.POSTAL));
        // Four numbers go in, but three phone extras come out: HOME, WORK and FAX_WORK fill the
        // primary, secondary and tertiary slots in that order, and the OTHER number 555-7 is left
        // out.
        assertEquals("555-1", intent.getStringExtra(Insert.PHONE));
        assertEquals("555-3", intent.getStringExtra(Insert.SECONDARY_PHONE));
        assertEquals("555-4", intent.getStringExtra(Insert.TERTIARY_PHONE));
    }

    @Test
    public void phoneIsCalledOnlyOnceThePermissionIsGranted() {
        PermissionAction call = new PermissionAction(dispatcher, factory, "+1 555 0100");

        // DENIED must start nothing; the null from getNextStartedActivity checks that.
        new PhoneCallCallback(call, activity).onResult(PermissionGrantResult.DENIED);
        assertNull(shadowOf(activity).getNextStartedActivity());

        new PhoneCallCallback(call, activity).onResult(PermissionGrantResult.GRANTED);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, intent.getAction());
        // The number follows tel: exactly as given, spaces included.
        assertEquals("tel:+1 555 0100", intent.getDataString());
    }
}
