/*
 * Builds a format selection, turns it into a Bundle through SelectionToBundleMapper, and decodes
 * the bundle's two integer lists back into BarcodeFormat2 and BarcodeType2 values. The single test
 * changes the shared selection field three times in a row: first untouched, then two of each
 * picked, then none picked. Each step's expectations therefore depend on the changes made in the
 * step before.
 */
package app.barcode.select.format;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;

import app.barcode.content.BarcodeType2;
import app.barcode.format2.BarcodeFormat2;
import app.barcode2.DetectorConfig;
import app.task.lookup.EnumLookup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The bundle the format dialog hands to the camera when it closes, read back into formats and
 * content types as the camera's view model does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectionToBundleMapperTest {

    /**
     * The test expects this selection, left untouched, to map to the detector's default formats
     * and content types, so its initial state serves as the "all" case.
     */
    private final SelectableBarcodeFormatValueTypes selection = new SelectableBarcodeFormatValueTypes();

    private Bundle bundle() {
        // The mapper's result is cast to Bundle, so the cast fails at run time if apply returns
        // anything else.
        return (Bundle) SelectionToBundleMapper.INSTANCE.apply(selection);
    }

    private static List<BarcodeFormat2> formats(Bundle bundle) {
        List<BarcodeFormat2> formats = new ArrayList<>();
        // getIntegerArrayList returns null for a missing key and iterating null throws, so the
        // mapper must write this key even when nothing is selected.
        for (Integer value : bundle.getIntegerArrayList("selected_formats")) {
            // Each stored int is mapped back to the BarcodeFormat2 constant with that value,
            // keeping the bundle's order, so the assertions also check ordering.
            formats.add(EnumLookup.findByValue(BarcodeFormat2.values(), value).get());
        }
        return formats;
    }

    private static List<BarcodeType2> contentTypes(Bundle bundle) {
        List<BarcodeType2> types = new ArrayList<>();
        // Content types come from a separate key, selected_format_values, and are decoded by
        // BarcodeType2.fromValue instead of the generic lookup.
        for (Integer value : bundle.getIntegerArrayList("selected_format_values")) {
            types.add(BarcodeType2.fromValue(value));
        }
        return types;
    }

    @Test
    public void allSomeOrNoSelectionReadsBackAsTheFormatsAndContentTypesToScan() {
        Bundle all = bundle();
        assertEquals(DetectorConfig.DEFAULT_CONFIG.formats, formats(all));
        assertEquals(DetectorConfig.DEFAULT_CONFIG.contentTypes, contentTypes(all));

        // Only QR_CODE and UPC_E stay selected, and the expected list puts QR_CODE first, so the
        // mapper must emit selected formats in that order.
        selection.formats.forEach(format -> format.selected =
                format.formatType == BarcodeFormat2.QR_CODE || format.formatType == BarcodeFormat2.UPC_E);
        selection.formatValues.forEach(formatValue -> formatValue.selected =
                formatValue.formatValueType == BarcodeType2.CALENDAR_EVENT || formatValue.formatValueType == BarcodeType2.WIFI);
        Bundle some = bundle();
        assertEquals(Arrays.asList(BarcodeFormat2.QR_CODE, BarcodeFormat2.UPC_E), formats(some));
        assertEquals(Arrays.asList(BarcodeType2.CALENDAR_EVENT, BarcodeType2.WIFI), contentTypes(some));

        // Clearing every flag must give empty lists, not a fallback to the default set.
        selection.formats.forEach(format -> format.selected = false);
        selection.formatValues.forEach(formatValue -> formatValue.selected = false);
        Bundle none = bundle();
        assertEquals(Arrays.asList(), formats(none));
        assertEquals(Arrays.asList(), contentTypes(none));
    }
}
