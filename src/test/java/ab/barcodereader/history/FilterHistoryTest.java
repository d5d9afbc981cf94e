/*
 * Drives the history tab's filter and sort sheet on a tall screen, so every stored row is laid out
 * and read by HistoryTab.rows. Barcodes are stored before the tab opens; openFilters fires the
 * toolbar's filter item and returns the dialog it shows, and click taps a view in that sheet and
 * settles. By default rows run newest first, with a star on favourites.
 */
package ab.barcodereader.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import ab.barcodereader.AppHost;
import ab.barcodereader.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * J17: the toolbar's filter item opens the filter and sort sheet; what is applied there filters and
 * orders the history list, and a reset brings the whole list back, as does the empty list's clear
 * button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = HistoryTab.TALL_SCREEN)
public class FilterHistoryTest {

    @Before
    public void start() {
        // Runs before each test, so stored barcodes start from a fresh host.
        AppHost.start();
    }

    /**
     * Returns the most recently shown dialog after settling, so it depends on the sheet being the
     * last dialog opened; each call opens a new sheet.
     */
    private static Dialog openFilters(Activity activity) throws Exception {
        Toolbar toolbar = activity.findViewById(R.id.toolbar_top_main);
        toolbar.getMenu().performIdentifierAction(R.id.menu_item_open_barcode_filters_screen, 0);
        AppHost.settle();
        return ShadowDialog.getLatestDialog();
    }

    private static void click(Dialog sheet, int viewId) throws Exception {
        sheet.findViewById(viewId).performClick();
        AppHost.settle();
    }

    @Test
    public void appliedFilterAndOrderChangeTheListUntilReset() throws Exception {
        // Stored in this order, so the default newest-first list is new favourite, middle, old
        // favourite.
        AppHost.store("old favourite", true);
        AppHost.store("middle", false);
        AppHost.store("new favourite", true);
        Activity activity = HistoryTab.open();

        Dialog sheet = openFilters(activity);
        // Favourites only plus oldest first leaves the two starred rows in the order they were
        // stored.
        click(sheet, R.id.show_fav);
        click(sheet, R.id.oldest_first);
        click(sheet, R.id.apply_filters);
        // Applying closes the sheet as well as changing the list.
        assertFalse(sheet.isShowing());
        assertEquals(Arrays.asList("old favourite *", "new favourite *"), HistoryTab.rows(activity));

        sheet = openFilters(activity);
        // hide_fav keeps only the non-favourite, "middle".
        click(sheet, R.id.hide_fav);
        click(sheet, R.id.apply_filters);
        assertEquals(Collections.singletonList("middle"), HistoryTab.rows(activity));

        // Reset takes effect without pressing apply and restores both the full list and
        // newest-first order.
        click(openFilters(activity), R.id.reset_to_defaults);
        assertEquals(Arrays.asList("new favourite *", "middle", "old favourite *"), HistoryTab.rows(activity));
    }

    @Test
    public void filterLeavingNothingOffersToClearIt() throws Exception {
        // The only barcode is not a favourite, so showing favourites only leaves nothing.
        AppHost.store("plain", false);
        Activity activity = HistoryTab.open();

        Dialog sheet = openFilters(activity);
        click(sheet, R.id.show_fav);
        click(sheet, R.id.apply_filters);
        assertEquals(Collections.emptyList(), HistoryTab.rows(activity));
        View clear = activity.findViewById(R.id.clear_filters_button);
        // The empty list shows the clear button.
        assertTrue(clear.isShown());

        // Clearing brings back the row and hides the button again.
        clear.performClick();
        AppHost.settle();
        assertEquals(Collections.singletonList("plain"), HistoryTab.rows(activity));
        assertFalse(clear.isShown());
    }
}
