/*
 * Checks that the drawer's feedback item starts an email composer. The test launches the app,
 * fires the item through the navigation view's menu and lets queued work finish. It then reads the
 * next started intent and expects a SENDTO action on a bare mailto URI, with a body that carries
 * manufacturer, model and Android version lines built from Build.
 */
package ab.barcodereader.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.google.android.material.navigation.NavigationView;

import ab.barcodereader.AppHost;
import ab.barcodereader.AppLauncher;
import ab.barcodereader.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J23: the drawer's feedback item has the email app write a mail with the device's details.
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

        // performIdentifierAction runs the item's handler directly, so the drawer never has to be
        // opened first.
        activity.<NavigationView>findViewById(R.id.nav_view_main).getMenu().performIdentifierAction(R.id.menu_item_send_feedback, 0);
        // The email intent may be started by queued work, so the test settles before reading it.
        AppHost.settle();

        Intent email = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals(Uri.parse("mailto:"), email.getData());
        String body = email.getStringExtra(Intent.EXTRA_TEXT);
        // The body is passed as the failure message, so a mismatch prints the whole text that was
        // sent.
        assertTrue(body, body.contains("\nManufacturer = " + Build.MANUFACTURER + "\nModel = " + Build.MODEL
                + "\nAndroid version = 35\nAndroid release = " + Build.VERSION.RELEASE));
    }
}
