/*
 * Stores barcodes, opens the history tab, and checks in one run the listed rows, a reload, a row
 * tap and a row's action icon. The pull is reproduced by pull, which reads the
 * SwipeRefreshLayout's private listener field by reflection and calls its onRefresh, as the layout
 * does once a drag passes its threshold.
 */
package ab.barcodereader.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ab.barcodereader.AppHost;
import ab.barcodereader.R;
import ab.barcodereader.barcode.ui.DisplayBarcodeActivity;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J15: the history tab lists the stored barcodes, newest first; a pull reloads it; a tap opens the
 * barcode's display screen, and a row's quick-action icon runs its action (sharing, for text).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = HistoryTab.TALL_SCREEN)
public class ViewHistoryTest {

    @Before
    public void start() {
        AppHost.start();
    }

    @Test
    public void historyListsStoredBarcodesReloadsOnPullOpensAndSharesThem() throws Exception {
        // A favourite, so its row carries a star.
        AppHost.store("first scan", true);
        // The id is kept to check the one the display screen is opened with.
        long second = AppHost.store("second scan", false);

        Activity activity = HistoryTab.open();
        assertEquals(Arrays.asList("second scan", "first scan *"), HistoryTab.rows(activity));

        // Stored after the list loaded, so it shows only once the pull reloads.
        AppHost.store("third scan", false);
        pull(activity.findViewById(R.id.swipe_refresh_layout));
        AppHost.settle();
        assertEquals(Arrays.asList("third scan", "second scan", "first scan *"), HistoryTab.rows(activity));

        HistoryTab.row(activity, "second scan").performClick();
        AppHost.settle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(DisplayBarcodeActivity.class.getName(), opened.getComponent().getClassName());
        // The display screen receives the tapped row's id under "barcodeId"; the default 0 would
        // show if the extra were missing.
        assertEquals(second, opened.getLongExtra("barcodeId", 0));

        // For a text barcode the row's action icon shares it, here as one value and format pair
        // ending in a newline.
        HistoryTab.row(activity, "third scan").findViewById(R.id.action_icon).performClick();
        AppHost.settle();
        Intent shared = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("Value: third scan\nFormat: QR code\n", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * What the layout does once the user's pull passes its threshold: it tells its listener.
     */
    static void pull(SwipeRefreshLayout layout) throws Exception {
        // Reads the private field "mListener"; getDeclaredField throws NoSuchFieldException if the
        // library names it otherwise.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
