/*
 * Robolectric tests drive the barcode editor activity the way a user would: each opens it with a
 * bundle built from a create-tab format item, types into its fields, taps the toolbar button, and
 * then checks the started intent and what the repository holds. openTextEditor, type and save are
 * shared by the tests, so every test but the EAN-13 one edits a QR text barcode. Stored barcodes
 * are read back through Ui.offMain, and the database is closed after each test.
 */
package ab.barcodereader.barcode.create.upsert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import ab.barcodereader.R;
import ab.barcodereader.barcode.Ui;
import ab.barcodereader.barcode.create.upsert.activity.UpsertBarcodeActivity;
import ab.barcodereader.barcode.ui.DisplayBarcodeActivity;
import app.barcode.content.BarcodeType2;
import app.barcode.content.BarcodeTypeUtils;
import app.barcode.display.BarcodeArgsCallable;
import app.barcode.format.FormatItem;
import app.barcode.format.QrCodeItem;
import app.barcode.format2.BarcodeFormat2;
import app.barcode.format2.BarcodeFormatMapper;
import app.barcode.model.Barcode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * J12: the editor encodes what the user typed, reads the image back, stores the barcode with its
 * image and opens its display; it refuses empty content, edits in place, draws EAN-13 with its own
 * symbology and asks before leaving.
 */
@RunWith(RobolectricTestRunner.class)
public class UpsertBarcodeTest {

    @After
    public void closeDatabase() {
        // JUnit runs this after every test, including failed ones, so each test's database is
        // released before the next test starts.
        Ui.closeDatabase();
    }

    /** The editor for a QR text barcode, opened with the arguments the create tab navigates with. */
    static Activity openTextEditor() throws Exception {
        Context app = Ui.appUp();
        // The TEXT type goes through its numeric value and BarcodeTypeUtils.fromId, as the create
        // tab does, before the QR item turns it into the editor's extras.
        Bundle args = new QrCodeItem(BarcodeTypeUtils.fromId(BarcodeType2.TEXT.getValue()), app).createBundle();
        return Ui.start(new Intent(app, UpsertBarcodeActivity.class).putExtras(args));
    }

    static void type(Activity activity, int field, String text) {
        ((TextView) activity.findViewById(field)).setText(text);
    }

    /** Taps the toolbar's create/save button and returns the display screen's intent. */
    static Intent save(Activity editor) throws Exception {
        // The click is what the user does, so any validation and encoding the activity runs on
        // save happens here too.
        editor.findViewById(R.id.upsert).performClick();
        // The returned intent carries the saved barcode's id as the long extra "barcodeId", which
        // the tests read back.
        return Ui.nextStarted(editor);
    }

    @Test
    public void savesTheBarcodeReadBackFromItsImageAndOpensItsDisplay() throws Exception {
        Activity editor = openTextEditor();
        type(editor, R.id.text, "Hello barcode");
        type(editor, R.id.notes, "for the fridge");

        Intent display = save(editor);

        assertEquals(DisplayBarcodeActivity.class.getName(), display.getComponent().getClassName());
        // A missing extra would give 0 here, so the lookup below only succeeds if the editor
        // really passed the new row's id.
        long id = display.getLongExtra("barcodeId", 0);
        Barcode stored = Ui.offMain(() -> Ui.repository().getBarcode(id));
        assertEquals("Hello barcode", stored.displayValue);
        // The raw value matching the typed text shows that the stored content is what the
        // generated image decodes to.
        assertEquals("Hello barcode", stored.rawValue);
        assertEquals("for the fridge", stored.notes);
        assertEquals(BarcodeFormat2.QR_CODE, stored.format.getFormat());
        assertEquals(BarcodeType2.TEXT, stored.formatValue.getType());
        assertNotNull("the generated image is kept", stored.imagePath);
    }

    @Test
    public void refusesEmptyContentAndStoresNothing() throws Exception {
        Activity editor = openTextEditor();
        // Text made only of spaces counts as empty, so the field gets the "Required" error instead
        // of a save.
        type(editor, R.id.text, "   ");

        editor.findViewById(R.id.upsert).performClick();
        // Pending work is run first, so the checks below see no started activity and no stored
        // row, rather than a save that has not happened yet.
        Ui.settle();

        assertEquals("Required", ((TextView) editor.findViewById(R.id.text)).getError().toString());
        assertNull(shadowOf(editor).getNextStartedActivity());
        // The save button stays visible, so the user can correct the field and try again.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.upsert).getVisibility());
        assertTrue(Ui.offMain(() -> Ui.repository().getAllBarcodes()).isEmpty());
    }

    @Test
    public void contentTooLongForAQrCodeFailsWithARetry() throws Exception {
        Activity editor = openTextEditor();
        // 8000 single-byte characters exceed the 2953 bytes a QR code can hold, so encoding fails.
        type(editor, R.id.text, "x".repeat(8000));

        editor.findViewById(R.id.upsert).performClick();

        // The failure is reported asynchronously, so the test polls until the message appears
        // before checking the retry action and the empty store.
        Ui.await("the failure message", () -> Ui.texts(editor).contains("Operation failed"));
        assertTrue(Ui.texts(editor).contains("Try again"));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.upsert).getVisibility());
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertTrue(Ui.offMain(() -> Ui.repository().getAllBarcodes()).isEmpty());
    }

    @Test
    public void editingSavesOverTheSameBarcode() throws Exception {
        Activity editor = openTextEditor();
        type(editor, R.id.text, "First text");
        type(editor, R.id.notes, "kept notes");
        long id = save(editor).getLongExtra("barcodeId", 0);
        Barcode stored = Ui.offMain(() -> Ui.repository().getBarcode(id));
        // The edit arguments are built from the stored barcode, and call() returns an Object,
        // hence the cast to Bundle.
        Bundle editArgs = (Bundle) new BarcodeArgsCallable(stored).call();

        Activity edit = Ui.start(new Intent(editor, UpsertBarcodeActivity.class).putExtras(editArgs));
        // In edit mode the button reads "Save" and both fields come prefilled from the stored
        // barcode.
        assertTrue(Ui.texts(edit).containsAll(java.util.Arrays.asList("Save", "First text", "kept notes")));
        type(edit, R.id.text, "Second text");
        Intent display = save(edit);

        // The display opens on the same id, and only one row exists afterwards, so the edit
        // replaced the barcode and added none; the untouched notes survive.
        assertEquals(id, display.getLongExtra("barcodeId", 0));
        java.util.List<Barcode> all = Ui.offMain(() -> Ui.repository().getAllBarcodes());
        assertEquals(1, all.size());
        assertEquals("Second text", all.get(0).displayValue);
        assertEquals("kept notes", all.get(0).notes);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ean13IsDrawnByTheAppsOwnSymbologyAndReadBackWithItsCheckDigit() throws Exception {
        Context app = Ui.appUp();
        Bundle args = new FormatItem(BarcodeFormatMapper.fromValue(BarcodeFormat2.EAN_13.getValue()), app).createBundle();
        Activity editor = Ui.start(new Intent(app, UpsertBarcodeActivity.class).putExtras(args));
        // Twelve digits are entered, and the stored raw value gains the check digit: odd positions
        // 4+0+3+1+3+9=20, even positions (0+6+8+3+3+3)×3=69, 89 in total, and (10−9)%10 = 1,
        // giving 4006381333931.
        type(editor, R.id.text, "400638133393");

        long id = save(editor).getLongExtra("barcodeId", 0);

        Barcode stored = Ui.offMain(() -> Ui.repository().getBarcode(id));
        assertEquals("4006381333931", stored.rawValue);
        assertEquals(BarcodeFormat2.EAN_13, stored.format.getFormat());
    }

    @Test
    public void leavingAsksFirst() throws Exception {
        Activity editor = openTextEditor();

        // Back does not leave at once: it shows a confirmation dialog, and the test presses its
        // two buttons in turn.
        editor.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Ui.texts(dialog.getWindow().getDecorView()).contains("Discard your changes and leave?"));
        // The negative button dismisses the dialog and keeps the editor open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Ui.settle();
        assertFalse(editor.isFinishing());

        editor.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.settle();
        assertTrue(editor.isFinishing());
    }
}
