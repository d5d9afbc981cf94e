package ab.barcodereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Arrays;

import ab.barcodereader.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app starts from its launcher to the main screen with its tabs. Running this test alone is
 * also the start command: it prints the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsFromTheLauncherToTheMainScreenWithItsTabs() throws Exception {
        Activity activity = AppLauncher.launch();
        AppLauncher.print(activity);

        assertTrue(activity instanceof MainActivity);
        assertEquals(Arrays.asList("Scan", "Create", "History", "Settings", "Donate"), AppLauncher.tabs(activity));
        assertTrue(AppLauncher.visibleTexts(activity).contains("Barcode Reader"));
    }
}
