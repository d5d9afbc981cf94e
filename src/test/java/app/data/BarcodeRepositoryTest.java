/*
 * Builds barcodes as the reader does, stores them with the repository's insertAll through
 * Ui.offMain, and reads them back by id, by a list of ids, or all at once. Notes, format and
 * structured content are then compared with what was stored. Ui.repository supplies the
 * repository, and the database is closed after every test.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import ab.barcodereader.barcode.Ui;
import app.barcode.content.UrlBookmark;
import app.barcode.content.UrlType;
import app.barcode.content.WifiEncryptionType;
import app.barcode.content.WifiType;
import app.barcode.format2.BarcodeFormat2;
import app.barcode.format2.StructuredValue;
import app.barcode.model.Barcode;
import app.barcode.model.SourceType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Room database behind the app's repository: a barcode is stored with its content as the save
 * path stores what it read back (insertAll), and read back as the display and history read it.
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeRepositoryTest {

    @After
    public void closeDatabase() {
        // Runs after every test, whether it passed or failed.
        Ui.closeDatabase();
    }

    /** A QR barcode as the reader builds it: the format holds the content, the barcode its texts. */
    static Barcode read(app.barcode.content.BarcodeType content, String raw) {
        // Both format and formatValue take the same content, and the raw text fills both rawValue
        // and displayValue.
        Barcode barcode = new Barcode();
        barcode.setFormat(new StructuredValue(content));
        barcode.formatValue = content;
        barcode.rawValue = raw;
        barcode.displayValue = raw;
        // Every barcode built here has source type GENERATE.
        barcode.sourceType = SourceType.GENERATE;
        return barcode;
    }

    @Test
    public void storesABarcodeWithItsContentAndReadsItBack() throws Exception {
        UrlBookmark bookmark = new UrlBookmark();
        bookmark.url = "https://example.org/menu";
        bookmark.title = "Menu";
        // The URL and title are read back from formatValue, so this structured content must
        // survive storage alongside the raw text.
        Barcode url = read(new UrlType(bookmark), "MEBKM:TITLE:Menu;URL:https://example.org/menu;;");
        url.notes = "lunch";
        WifiType network = new WifiType();
        network.ssid = "Home";
        // The password contains a space, so it is checked on reading that the value comes back
        // unchanged.
        network.password = "s3cret pass";
        network.encryptionType = WifiEncryptionType.WPA;
        Barcode wifi = read(network, "WIFI:S:Home;T:WPA;P:s3cret pass;;");

        BarcodeRepository repository = Ui.repository();
        // Ui.offMain returns the lambda's result, and insertAll gives nothing back, hence the
        // null.
        Ui.offMain(() -> {
            repository.insertAll(List.of(url, wifi));
            return null;
        });

        // insertAll is expected to write the generated keys into the barcodes passed in, so both
        // ids are positive afterwards.
        assertTrue(url.databaseId > 0 && wifi.databaseId > 0);
        Barcode storedUrl = Ui.offMain(() -> repository.getBarcode(url.databaseId));
        assertEquals("lunch", storedUrl.notes);
        assertEquals(BarcodeFormat2.QR_CODE, storedUrl.format.getFormat());
        assertEquals("https://example.org/menu", ((UrlType) storedUrl.formatValue).data.url);
        assertEquals("Menu", ((UrlType) storedUrl.formatValue).data.title);
        // createTime is expected to be filled after reading back, although read() never sets it.
        assertNotNull(storedUrl.createTime);
        List<Barcode> both = Ui.offMain(() -> repository.getBarcodesByIds(List.of(url.databaseId, wifi.databaseId)));
        // The Wi-Fi barcode is found by its id rather than by its position in the returned list.
        WifiType storedWifi = (WifiType) both.stream().filter(b -> b.databaseId == wifi.databaseId).findFirst().get().formatValue;
        assertEquals("Home", storedWifi.ssid);
        assertEquals("s3cret pass", storedWifi.password);
        assertEquals(WifiEncryptionType.WPA, storedWifi.encryptionType);
    }

    @Test
    public void aBarcodeThatCannotBeStoredIsSkippedAndTheRestAreKept() throws Exception {
        Barcode broken = read(new UrlType(new UrlBookmark()), "broken");
        // Clearing formatValue makes this barcode impossible to store, while its format still
        // holds URL content.
        broken.formatValue = null;
        UrlBookmark bookmark = new UrlBookmark();
        bookmark.url = "https://example.org";
        Barcode good = read(new UrlType(bookmark), "https://example.org");

        BarcodeRepository repository = Ui.repository();
        Ui.offMain(() -> {
            // The broken barcode comes first, so the good one after it must still be inserted.
            repository.insertAll(List.of(broken, good));
            return null;
        });

        List<Barcode> all = Ui.offMain(repository::getAllBarcodes);
        // Only the good barcode is stored; the broken one is skipped instead of aborting the whole
        // insert.
        assertEquals(1, all.size());
        assertEquals("https://example.org", ((UrlType) all.get(0).formatValue).data.url);
    }
}
