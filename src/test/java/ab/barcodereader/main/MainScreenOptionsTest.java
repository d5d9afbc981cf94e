package ab.barcodereader.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import ab.barcodereader.AppLauncher;
import ab.barcodereader.Background;
import ab.barcodereader.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J24: the drawer's header shows the app's version; the camera and donate tabs and the drawer's
 * capture item are offered only where the device can serve them.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenOptionsTest {

    @Test
    public void theDrawerShowsTheVersionAndTheTabsWhatTheDeviceOffers() throws Exception {
        Activity main = AppLauncher.launch();
        NavigationView drawer = main.findViewById(R.id.nav_view_main);
        TextView version = drawer.getHeaderView(0).findViewById(R.id.text_app_version);

        Background.awaitUntil(() -> version.getText().length() > 0 && AppLauncher.tabs(main).contains("Donate"));
        assertEquals("1.0", version.getText().toString());
        assertEquals(Arrays.asList("Scan", "Create", "History", "Settings", "Donate"), AppLauncher.tabs(main));
        // no camera app is installed to take a picture with
        assertFalse(drawer.getMenu().findItem(R.id.menu_item_capture_image).isEnabled());
    }

    @Test
    public void aDeviceWithoutACameraHasNoScanTab() throws Exception {
        Activity launched = AppLauncher.launch();
        shadowOf(launched.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, false);

        // the main screen as the splash opens it, now on a device without a camera
        Activity main = Robolectric.buildActivity(MainActivity.class, new Intent(launched, MainActivity.class)).setup().get();

        TextView version = main.<NavigationView>findViewById(R.id.nav_view_main).getHeaderView(0).findViewById(R.id.text_app_version);
        Background.awaitUntil(() -> version.getText().length() > 0 && AppLauncher.tabs(main).contains("Donate"));
        assertEquals(Arrays.asList("Create", "History", "Settings", "Donate"), AppLauncher.tabs(main));
    }
}
