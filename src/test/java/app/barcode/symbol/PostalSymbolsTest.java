package app.barcode.symbol;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.layout.LaidOutSymbol;
import app.layout.LayoutException;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Postal bar codes laid out by the layout engine, read as bar heights: F full, A ascender,
 * D descender (a short bar), T tracker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PostalSymbolsTest {

    private static String heights(String groups) {
        return groups.replace(" ", "");
    }

    @Test
    public void rm4sccGetsTheCheckCharacterOfItsRowsAndColumns() throws LayoutException {
        // SN34RD1A, the example of Wikipedia's RM4SCC article, has the check character K (row 4,
        // column 3). The bars are written from the RM4SCC table: the top halves give the row, the
        // bottom ones the column; start ascender, stop full bar.
        LaidOutSymbol symbol = new LaidOutSymbol(new Code93Writer(), "SN34RD1A");

        assertEquals(heights("A FTFT FDTA DTAF DTFA FTAD TFAD TDAF DADA ADDA F"), symbol.heights());
    }

    @Test
    public void postnetAndPlanetGetTheirCheckDigit() throws LayoutException {
        // Wikipedia's POSTNET example: ZIP 55555-1237 has the check digit 2 (sum 38). POSTNET
        // digits have two full bars of five, PLANET digits three (the same table, inverted).
        LaidOutSymbol postnet = new LaidOutSymbol(new ShortChecksumWriter(), "555551237");
        assertEquals(Collections.singletonList("5555512372"), postnet.texts());
        assertEquals(heights("F DFDFD DFDFD DFDFD DFDFD DFDFD DDDFF DDFDF DDFFD FDDDF DDFDF F"), postnet.heights());

        // 1 + 2 + ... + 9 + 0 + 1 = 46, check digit 4.
        LaidOutSymbol planet = new LaidOutSymbol(new ChecksumDigitsWriter(), "12345678901");
        assertEquals(Collections.singletonList("123456789014"), planet.texts());
        assertEquals(heights("F FFFDD FFDFD FFDDF FDFFD FDFDF FDDFF DFFFD DFFDF DFDFF DDFFF FFFDD FDFFD F"),
                planet.heights());
    }
}
