package ab.barcodereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Log;

import app.billing.google.BillingUnavailableException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * J25: the screens the user opens and the purchases they start are logged to the analytics the
 * app sets up at its start, and errors the app logs go to crash reporting with their exception.
 * Both services keep what reaches them in the device log, where the test reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Before
    public void start() {
        AppHost.start();
    }

    /**
     * Each logged event's name, with the screen's name for a screen view or the items' ids for a
     * checkout.
     */
    private static List<String> analytics() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            String event = item.msg.split(" ")[1];
            if (event.equals("screen_view")) {
                events.add(event + " " + item.msg.replaceAll(".*screen_name=(\\w+).*", "$1"));
            } else if (event.equals("begin_checkout")) {
                events.add(event + " " + item.msg.replaceAll(".*item_id=([\\w.]+).*", "$1"));
            }
        }
        return events;
    }

    @Test
    public void openedScreensAndStartedPurchasesAreLoggedAndErrorsReported() throws Exception {
        Activity activity = AppLauncher.launch();
        activity.findViewById(R.id.donationFragment).performClick();
        AppHost.settle();
        activity.findViewById(R.id.button_donate).performClick();
        AppHost.settle();

        List<String> events = analytics();
        assertTrue(events.toString(), events.containsAll(Arrays.asList("screen_view SplashActivity",
                "screen_view MainActivity", "screen_view MainFragment", "screen_view DonationFragment")));
        assertEquals("begin_checkout donate.pizza", events.get(events.size() - 1));

        assertTrue(ShadowLog.getLogsForTag("Crashlytics").stream()
                .anyMatch(item -> item.msg.startsWith(Log.ERROR + "/") && item.msg.contains("onPurchasesUpdated failed!")));
        assertTrue(ShadowLog.getLogsForTag("Crashlytics").stream()
                .anyMatch(item -> item.throwable instanceof BillingUnavailableException));
    }
}
