package app.barcode.gtin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import app.layout.LaidOutSymbol;
import app.layout.LayoutException;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Interleaved 2 of 5 symbols laid out by the layout engine. The expected widths are written from
 * the ITF table (narrow 1, wide 3): start 1111, then each pair of digits with the bars of the
 * first and the spaces of the second, then stop 311.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GtinEncoderTest {

    private static String widths(String groups) {
        return groups.replace(" ", "");
    }

    @Test
    public void itf14GetsTheGs1CheckDigitOfItsGtin() throws LayoutException {
        // GTIN-13 6291041500213 is the check digit example of the GS1 General Specifications;
        // as a GTIN-14 it is led by 0 and keeps its check digit.
        LaidOutSymbol symbol = new LaidOutSymbol(new Ean13Encoder(), "0629104150021");

        assertEquals(Collections.singletonList("06291041500213"), symbol.texts());
        assertEquals(widths("1111 1113333111 1133111331 3111131331 1311311133 3111331311 1113313113"
                + " 3313111131 311"), symbol.widths());
        assertThrows(LayoutException.class, () -> new LaidOutSymbol(new Ean13Encoder(), "629104150021"));
    }

    @Test
    public void anOddNumberOfDigitsIsLedByZero() throws LayoutException {
        LaidOutSymbol symbol = new LaidOutSymbol(new GtinEncoder(), "123");

        assertEquals(Collections.singletonList("0123"), symbol.texts());
        assertEquals(widths("1111 1311313113 1333111131 311"), symbol.widths());
    }
}
