/*
 * Robolectric tests that open the display screen of a stored text barcode, tap the row holding its
 * text, and check the action dialog that appears. openActions stores the barcode, starts the
 * screen, taps the row and waits until the latest dialog differs from the one seen before the tap.
 * It also sets the display field, which pick then uses to read the next started intent. So
 * openActions must run before pick, and the database is closed after every test.
 */
package ab.barcodereader.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ab.barcodereader.R;
import ab.barcodereader.barcode.Ui;
import ab.barcodereader.barcode.ui.DisplayBarcodeActivity;
import app.barcode.content.TextBarcode;
import app.barcode.model.Barcode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J9: tapping a field of the display screen offers copy, web search, share and translate for its
 * text.
 */
@RunWith(RobolectricTestRunner.class)
public class TextActionsTest {

    /**
     * Runs after each test, closing the database that Ui.store wrote the barcode into.
     */
    @After
    public void closeDatabase() {
        Ui.closeDatabase();
    }

    /**
     * Set by openActions and read by pick, which looks for started intents on it; it is null until
     * openActions has run.
     */
    private Activity display;

    /** Opens the display of a stored text barcode and taps its value: the text actions open. */
    Dialog openActions(String text) throws Exception {
        Context app = Ui.appUp();
        Barcode barcode = Ui.store(new TextBarcode(text));
        display = Ui.start(new Intent(app, DisplayBarcodeActivity.class)
                .putExtras(DisplayBarcodeActivity.createArguments(barcode.databaseId)));
        // Captured before the tap so that the wait below can tell a newly shown dialog from one
        // already there, such as the dialog of an earlier openActions call in the same test.
        Dialog before = ShadowDialog.getLatestDialog();
        Ui.row(display.findViewById(R.id.barcode_field_list), text).performClick();
        Ui.await("the text actions", () -> ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Taps the named row of the actions list, asserts that the dialog closed on the way, and
     * returns the intent that the display screen started next.
     */
    Intent pick(Dialog dialog, String action) throws Exception {
        View root = dialog.getWindow().getDecorView();
        Ui.row((RecyclerView) root.findViewById(R.id.actions_list), action).performClick();
        Intent intent = Ui.nextStarted(display);
        assertFalse(dialog.isShowing());
        return intent;
    }

    @Test
    public void copiesTheFieldText() throws Exception {
        Dialog dialog = openActions("Gate code 4711");
        View root = dialog.getWindow().getDecorView();
        // Uses containsAll rather than equals, so other texts in the dialog besides the field text
        // and the four labels do not fail the check.
        assertTrue(Ui.texts(root).containsAll(List.of("Gate code 4711", "Copy", "Search", "Share", "Translate")));

        Ui.row((RecyclerView) root.findViewById(R.id.actions_list), "Copy").performClick();
        // Lets queued work run so that the clipboard and toast are set before they are read.
        Ui.settle();

        ClipboardManager clipboard = (ClipboardManager) dialog.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Gate code 4711", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void searchesSharesAndTranslatesTheFieldText() throws Exception {
        // Each pick leaves its dialog closed, so every action gets a fresh openActions call, which
        // also stores another barcode.
        Intent search = pick(openActions("Gate code 4711"), "Search");
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        assertEquals("Gate code 4711", search.getData().getQueryParameter("q"));

        Intent share = pick(openActions("Gate code 4711"), "Share");
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Gate code 4711", share.getStringExtra(Intent.EXTRA_TEXT));

        Intent translate = pick(openActions("Gate code 4711"), "Translate");
        assertEquals(Intent.ACTION_VIEW, translate.getAction());
        // The spaces of the field text appear as + in the translate link.
        assertEquals("https://translate.google.com/#auto/en/Gate+code+4711", translate.getDataString());
    }
}
