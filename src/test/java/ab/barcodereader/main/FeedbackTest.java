package ab.barcodereader.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import ab.barcodereader.AppHost;
import ab.barcodereader.AppLauncher;
import app.mvi.viewmodel.ViewEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J23: the feedback email with the device's details. No view of the first commit sends its event
 * (2002, the drawer has no feedback item), so the test sends it where the main screen's view model
 * takes its events, and sees the email app asked to write the mail.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Before
    public void start() {
        AppHost.start();
    }

    @Test
    public void feedbackEventOpensAnEmailWithTheDeviceDetails() throws Exception {
        Activity activity = AppLauncher.launch();

        AppHost.fragment(activity, MainFragment.class).mainViewModel.onEvent(new ViewEvent(2002));
        AppHost.settle();

        Intent email = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals(Uri.parse("mailto:"), email.getData());
        String body = email.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("\nManufacturer = " + Build.MANUFACTURER + "\nModel = " + Build.MODEL
                + "\nAndroid version = 35\nAndroid release = " + Build.VERSION.RELEASE));
    }
}
