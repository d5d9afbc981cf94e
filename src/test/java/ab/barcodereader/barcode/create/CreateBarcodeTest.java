/*
 * Drives the create tab of a fully launched app. openCreateTab starts the app through AppLauncher
 * and switches to the tab. Each test then taps a row, takes the intent the tab started, checks its
 * extras, and starts that intent as the editor to read its title. The database the launch opens is
 * closed after each test, so the next launch finds none.
 */
package ab.barcodereader.barcode.create;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ab.barcodereader.AppLauncher;
import ab.barcodereader.R;
import ab.barcodereader.barcode.Ui;
import ab.barcodereader.barcode.create.upsert.activity.UpsertBarcodeActivity;
import app.barcode.content.BarcodeType2;
import app.barcode.format2.BarcodeFormat2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J11: the create tab lists the QR content types and the other formats; picking one opens the
 * editor for it, and a format's info icon looks the format up on the web.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class CreateBarcodeTest {

    @After
    public void closeDatabase() {
        // AppLauncher only drops the static instance before a launch, so closing it here releases
        // the previous test's open database.
        Ui.closeDatabase();
    }

    private static Activity openCreateTab() throws Exception {
        Activity activity = AppLauncher.launch();
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation_view);
        // The tab is found inside the navigation view by its menu item's id. settle lets the
        // fragment switch and the list's first layout run before a test looks for rows.
        tabs.findViewById(R.id.chooseBarcodeFormatTabFragment).performClick();
        Ui.settle();
        return activity;
    }

    @Test
    public void pickingAQrContentTypeOpensItsEditor() throws Exception {
        Activity activity = openCreateTab();
        RecyclerView types = activity.findViewById(R.id.choose_barcode_format_value_list);

        // Ui.row waits until the list shows "URL" and returns the whole row, so the click lands on
        // the row's own listener rather than on the label.
        Ui.row(types, "URL").performClick();

        Intent intent = Ui.nextStarted(activity);
        assertEquals(UpsertBarcodeActivity.class.getName(), intent.getComponent().getClassName());
        // Reading with a default of -1 means a result of 0 proves the extra was sent and is zero,
        // not merely absent.
        assertEquals(0L, intent.getLongExtra("barcodeId", -1));
        assertEquals((int) BarcodeFormat2.QR_CODE.getValue(), intent.getIntExtra("barcodeFormatType", -1));
        assertEquals((int) BarcodeType2.URL.getValue(), intent.getIntExtra("barcodeFormatValueType", -1));
        Activity editor = Ui.start(intent);
        assertEquals("QR code", editor.getTitle().toString());
    }

    @Test
    public void otherFormatsOpenAsTextAndTheirInfoIconSearchesTheWeb() throws Exception {
        Activity activity = openCreateTab();
        // The QR content types are listed first. "Others" switches to the formats list, which is a
        // separate RecyclerView with its own id.
        Ui.withText(activity, "Others").performClick();
        Ui.settle();
        RecyclerView formats = activity.findViewById(R.id.choose_barcode_format_list);
        View row = Ui.row(formats, "Code 128");

        // The info icon starts a view intent whose q parameter is the format's name plus "
        // barcode". Ui.nextStarted removes it from the started queue, so the row click's intent is
        // the next one read.
        row.findViewById(R.id.action_icon).performClick();
        Intent search = Ui.nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        assertEquals("Code 128 barcode", search.getData().getQueryParameter("q"));

        row.performClick();
        Intent intent = Ui.nextStarted(activity);
        assertEquals(UpsertBarcodeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals((int) BarcodeFormat2.CODE_128.getValue(), intent.getIntExtra("barcodeFormatType", -1));
        assertEquals("Code 128", Ui.start(intent).getTitle().toString());
    }
}
