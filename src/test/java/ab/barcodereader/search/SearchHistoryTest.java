/*
 * Drives the history search screen from the toolbar item to a single result. Setup stores two
 * barcodes, launches the app, switches to the history tab and opens search, settling after each
 * step so the next view exists. The search helper types a query, fires the search key and returns
 * the visible texts in order: the query echo, then each result's shown text and its matched-field
 * count. The matched-text dialog and the filter sheet are each reached through ShadowDialog's
 * latest dialog, so a step must settle before the dialog is read.
 */
package ab.barcodereader.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import ab.barcodereader.AppHost;
import ab.barcodereader.AppLauncher;
import ab.barcodereader.R;
import ab.barcodereader.barcode.ui.DisplayBarcodeActivity;
import app.barcode.content.TextBarcode;
import app.barcode.model.Barcode;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J18: the history toolbar's search item opens the search screen; a query lists the barcodes whose
 * texts contain it with their count of matched texts, "show more" lists those texts, and the
 * search screen's own filter narrows the results until it is cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {

    /**
     * Set in start and read by both the tests and the search helper.
     */
    private Activity activity;
    /**
     * Id returned when the noted barcode is stored; the dialog's open button must send this as
     * barcodeId.
     */
    private long noted;

    @Before
    public void start() throws Exception {
        AppHost.start();
        // Value and text content are the same string, and the notes add a second searchable text,
        // which gives the "2 fields" counts below.
        Barcode bar = AppHost.qrCode("Thirsty Fox Bar", new TextBarcode("Thirsty Fox Bar"));
        bar.notes = "first round on the house";
        noted = AppHost.store(bar);
        // The second argument marks the barcode that the favourites filter later keeps on its own.
        AppHost.store("second", true);
        activity = AppLauncher.launch();
        activity.findViewById(R.id.barcode_history_fragment).performClick();
        AppHost.settle();
        Toolbar toolbar = activity.findViewById(R.id.toolbar_top_main);
        toolbar.getMenu().performIdentifierAction(R.id.menu_item_open_search_barcodes_screen, 0);
        AppHost.settle();
    }

    private List<String> search(String query) throws Exception {
        EditText field = activity.findViewById(R.id.edit_text_query);
        field.setText(query);
        // Setting the text alone is not enough for the test; the editor action plays the
        // keyboard's search key.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.settle();
        return AppLauncher.visibleTexts(activity);
    }

    @Test
    public void queryFindsBarcodesAndShowMoreListsTheirMatchedTexts() throws Exception {
        assertEquals(Arrays.asList("Search your barcodes"), AppLauncher.visibleTexts(activity));

        // "IRS" is matched without case: it is found in "first" and in "Thirsty", so the row shows
        // the notes and "2 fields".
        List<String> found = search("IRS");
        assertEquals(Arrays.asList("IRS", "first round on the house", "2 fields"), found);

        RecyclerView results = activity.findViewById(R.id.search_result);
        results.getChildAt(0).findViewById(R.id.show_more).performClick();
        AppHost.settle();
        Dialog matched = ShadowDialog.getLatestDialog();
        List<String> texts = AppHost.texts(matched.getWindow().getDecorView());
        // The sublist starts at the dialog's title, so any text shown above it does not affect the
        // comparison.
        assertEquals(Arrays.asList("Matched text", "first round on the house", "Thirsty Fox Bar", "Open"),
                texts.subList(texts.indexOf("Matched text"), texts.size()));
        matched.findViewById(R.id.open_button).performClick();
        AppHost.settle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(DisplayBarcodeActivity.class.getName(), opened.getComponent().getClassName());
        // getLongExtra falls back to 0, so a missing extra fails the check unless the stored id
        // happened to be 0.
        assertEquals(noted, opened.getLongExtra("barcodeId", 0));

        assertEquals(Arrays.asList("nothing", "No barcodes found"), search("nothing"));
    }

    @Test
    public void searchScreenFilterNarrowsResultsUntilItIsCleared() throws Exception {
        // "O" hits the notes and "Fox" for the first barcode (2 fields), and only "second" for the
        // other (1 field).
        assertEquals(Arrays.asList("O", "first round on the house", "2 fields", "second", "1 field"), search("O"));

        activity.findViewById(R.id.filter_icon).performClick();
        AppHost.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The favourites choice is applied only by the apply button, after which only "second"
        // remains listed.
        sheet.findViewById(R.id.show_fav).performClick();
        sheet.findViewById(R.id.apply_filters).performClick();
        AppHost.settle();
        assertEquals(Arrays.asList("O", "second", "1 field"), AppLauncher.visibleTexts(activity));

        // With the filter still on, "round" matches only the barcode the filter removes, so the
        // empty message and a clear button appear.
        assertEquals(Arrays.asList("round", "No barcodes found", "Clear filters"), search("round"));
        activity.findViewById(R.id.clear_filters_button).performClick();
        AppHost.settle();
        // After clearing, "round" is found only in the notes, so the count drops to "1 field".
        assertEquals(Arrays.asList("round", "first round on the house", "1 field"), AppLauncher.visibleTexts(activity));
    }
}
