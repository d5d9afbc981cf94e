/*
 * Before each test the device is marked secure and the lock preference is written, then the main
 * screen is launched. The helper peeks at the started-for-result intent and checks that it asks
 * for device credentials. Each test then feeds that intent back with OK or CANCELED and checks
 * whether the screen stays open or is finishing.
 */
package ab.barcodereader.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;

import androidx.preference.PreferenceManager;

import ab.barcodereader.AppHost;
import ab.barcodereader.AppLauncher;
import ab.barcodereader.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * J20: with the app lock on and a secure device, the main screen asks for the device credentials
 * when it opens, and stays open only when they are confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenLockTest {

    /**
     * Set by lockedApp before each test.
     */
    private Application app;

    @Before
    public void lockedApp() {
        app = AppHost.start();
        // The lock prompt is expected only on a secure device, so the keyguard shadow reports one.
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(true);
        // commit writes synchronously, so the preference is stored before the app launches.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_lock_app", true).commit();
    }

    private static Intent credentialPrompt(Activity activity) {
        // Peeking leaves the intent queued while its action is checked.
        ShadowActivity.IntentForResult prompt = shadowOf(activity).peekNextStartedActivityForResult();
        assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, prompt.intent.getAction());
        return prompt.intent;
    }

    @Test
    public void confirmedCredentialsLetTheUserIn() throws Exception {
        Activity main = AppLauncher.launch();
        assertTrue(main instanceof MainActivity);
        Intent prompt = credentialPrompt(main);

        // The result is matched to the activity's request through the same intent that was
        // started.
        shadowOf(main).receiveResult(prompt, Activity.RESULT_OK, null);
        AppHost.settle();
        assertFalse(main.isFinishing());
    }

    @Test
    public void refusedCredentialsCloseTheApp() throws Exception {
        Activity main = AppLauncher.launch();
        Intent prompt = credentialPrompt(main);

        shadowOf(main).receiveResult(prompt, Activity.RESULT_CANCELED, null);
        AppHost.settle();
        // A canceled prompt must leave the main screen finishing.
        assertTrue(main.isFinishing());
    }
}
