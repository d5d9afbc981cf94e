/*
 * Checks the settings screen through default SharedPreferences. Taps through SettingsScreen must
 * write preference keys: the theme changes AppCompatDelegate's default night mode at once, and the
 * start screen takes effect on the next launch. The lock toggle changes only after the
 * confirm-credential result is OK, and the vibrate and lock entries are absent on a device without
 * a vibrator or a secure lock. The night mode is static state shared across tests, so the After
 * hook restores follow-system, and the class runs on TALL_SCREEN so every row is laid out.
 */
package ab.barcodereader.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.widget.Checkable;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import ab.barcodereader.AppHost;
import ab.barcodereader.AppLauncher;
import ab.barcodereader.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J19: what the settings screen saves, and what it changes: the theme at once, the start screen at
 * the app's next start; the app lock only with the device credentials; entries the device can't
 * serve are left out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = SettingsScreen.TALL_SCREEN)
public class SettingsTest {

    @Before
    public void start() {
        // Each test starts from a fresh app host.
        AppHost.start();
    }

    @Test
    public void savedThemeIsAppliedWhenTheAppStarts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // "1" is expected to map to MODE_NIGHT_NO; commit writes it before the app starts again
        // below.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pref_key_theme", "1").commit();

        // A second start reads the saved theme, as a real app start would.
        AppHost.start();
        AppHost.settle();

        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @After
    public void followSystemTheme() {
        // The default night mode lives in a static field, so a theme set by one test would
        // otherwise leak into the next.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void choicesAreSavedThemeAppliesAndTheStartScreenOpensNextTime() throws Exception {
        Activity activity = SettingsScreen.open();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);

        // The getBoolean default is false, so the check passes only if the tap wrote true.
        SettingsScreen.tap(activity, "Beep");
        assertTrue(preferences.getBoolean("pref_play_sound", false));

        // The "Create" choice is stored as "2".
        SettingsScreen.choose(activity, "Start screen", "Create");
        assertEquals("2", preferences.getString("pref_start_screen", null));

        SettingsScreen.choose(activity, "Theme", "Dark");
        assertEquals("2", preferences.getString("pref_key_theme", null));
        // Choosing "Dark" stores "2" and switches to night mode at once, with no restart.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // A fresh launch opens on the create tab because of the start-screen choice.
        Activity next = AppLauncher.launch();
        BottomNavigationView tabs = next.findViewById(R.id.bottom_navigation_view);
        assertEquals(R.id.chooseBarcodeFormatTabFragment, tabs.getSelectedItemId());
    }

    @Test
    public void lockSettingChangesOnlyWithConfirmedDeviceCredentials() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(true);
        Activity activity = SettingsScreen.open();
        // The checkbox is looked up once and checked after both answers, so the row must not be
        // rebuilt in between.
        Checkable lock = SettingsScreen.entry(activity, "Lock app").findViewById(android.R.id.checkbox);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);

        SettingsScreen.tap(activity, "Lock app");
        // getNext takes the intent off the queue, so the second tap's request is the next one read
        // below.
        Intent prompt = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, prompt.getAction());
        // Canceling must leave both the checkbox and the stored flag off.
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_CANCELED, null);
        AppHost.settle();
        assertFalse(lock.isChecked());
        assertFalse(preferences.getBoolean("pref_lock_app", false));

        SettingsScreen.tap(activity, "Lock app");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        AppHost.settle();
        assertTrue(lock.isChecked());
        assertTrue(preferences.getBoolean("pref_lock_app", false));
    }

    @Test
    public void deviceWithoutVibratorOrScreenLockOffersNeitherSetting() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The keyguard is left not secure here, so both the vibrate entry and the lock entry are
        // expected to be missing.
        shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).setHasVibrator(false);

        Activity activity = SettingsScreen.open();

        List<String> texts = AppLauncher.visibleTexts(activity);
        assertTrue(texts.contains("Beep"));
        assertFalse(texts.contains("Vibrate"));
        assertFalse(texts.contains("Lock app"));
    }
}
