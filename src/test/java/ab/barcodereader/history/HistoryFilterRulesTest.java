/*
 * Tests HistoryFilter without the UI on three barcodes built through AppHost.qrCode: a QR code
 * holding text, a QR code holding a link, and one whose format is replaced by a TextValue. kept
 * applies a filter's test to them in a fixed order and returns the display values that pass. The
 * second test writes a filter to a Bundle and reads it back through FilterSortState, comparing
 * toString forms.
 */
package ab.barcodereader.history;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import ab.barcodereader.AppHost;
import app.barcode.content.BarcodeType2;
import app.barcode.content.TextBarcode;
import app.barcode.content.UrlBookmark;
import app.barcode.content.UrlType;
import app.barcode.filter.ResultFilter;
import app.barcode.filter.SortOrder;
import app.barcode.format2.BarcodeFormat2;
import app.barcode.format2.TextValue;
import app.barcode.history.filter.HistoryFilter;
import app.barcode.model.Barcode;
import app.filter.FilterSortState;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J17's rules for the formats and QR content types picked in the filter sheet: a format narrows
 * every barcode, a content type only QR codes; and the sheet opens on the filter in force.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HistoryFilterRulesTest {

    private final Barcode qrText = AppHost.qrCode("hello", new TextBarcode("hello"));
    /**
     * The one barcode whose content type is a URL.
     */
    private final Barcode qrLink = AppHost.qrCode("https://example.com", new UrlType(new UrlBookmark()));
    private final Barcode code128 = code128("A-1234");

    /**
     * Built as a QR code, then its format swapped, so it differs from qrText only in format and a
     * QR_CODE format filter drops it.
     */
    private static Barcode code128(String text) {
        Barcode barcode = AppHost.qrCode(text, new TextBarcode(text));
        barcode.setFormat(new TextValue(new TextBarcode(text)));
        return barcode;
    }

    /**
     * The result keeps the list's order, not the filter's SortOrder.
     */
    private List<String> kept(HistoryFilter filter) {
        return Arrays.asList(qrText, qrLink, code128).stream().filter(barcode -> filter.test(barcode))
                .map(barcode -> barcode.displayValue).collect(Collectors.toList());
    }

    @Test
    public void formatsNarrowEveryBarcodeAndContentTypesOnlyQrCodes() {
        // The QR_CODE format keeps both QR codes and drops the other format.
        assertEquals(Arrays.asList("hello", "https://example.com"), kept(new HistoryFilter(ResultFilter.ALL,
                Collections.singletonList(BarcodeFormat2.QR_CODE), Collections.emptyList(), SortOrder.TIME_DESC)));
        // The URL type drops qrText, whose content is text, but keeps A-1234, because a content
        // type only narrows QR codes.
        assertEquals(Arrays.asList("https://example.com", "A-1234"), kept(new HistoryFilter(ResultFilter.ALL,
                Collections.emptyList(), Collections.singletonList(BarcodeType2.URL), SortOrder.TIME_DESC)));
    }

    @Test
    public void sheetOpensOnTheFilterInForce() {
        // Every part differs from the defaults and two formats are given, so a part lost in the
        // Bundle changes the string compared below.
        HistoryFilter inForce = new HistoryFilter(ResultFilter.ALL_BUT_FAVORITE,
                Arrays.asList(BarcodeFormat2.EAN_13, BarcodeFormat2.QR_CODE),
                Collections.singletonList(BarcodeType2.WIFI), SortOrder.TIME_ASC);

        HistoryFilter opened = FilterSortState.fromBundle(inForce.toBundle()).filter;

        // Compared through toString, so this check covers only what toString includes.
        assertEquals(inForce.toString(), opened.toString());
    }
}
