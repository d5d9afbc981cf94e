package app.barcode.checksum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import app.layout.LaidOutSymbol;
import app.layout.LayoutException;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * EAN/UPC symbols of published numbers, laid out by the layout engine. The expected modules are
 * written from the GS1 encoding tables (L, G and R sets; the parity of the first digit for EAN-13,
 * of the check digit for UPC-E): 1 is a bar, 0 a space.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EanUpcSymbolsTest {

    private static String modules(String groups) {
        return groups.replace(" ", "");
    }

    @Test
    public void ean13GetsItsCheckDigitAndTheParityOfItsFirstDigit() throws LayoutException {
        // 4006381333931, the EAN-13 check digit example of Wikipedia; 4 gives the parities LGLLGG.
        LaidOutSymbol symbol = new LaidOutSymbol(new Ean13Writer(), "400638133393");

        assertEquals(Arrays.asList("006381", "333931", "4"), symbol.texts());
        assertEquals(modules("101 0001101 0100111 0101111 0111101 0001001 0110011 01010"
                + " 1000010 1000010 1000010 1110100 1000010 1100110 101"), symbol.modules());
    }

    @Test
    public void ean8GetsItsCheckDigit() throws LayoutException {
        // 96385074, the EAN-8 of Wikipedia's article.
        LaidOutSymbol symbol = new LaidOutSymbol(new Ean8Variant(), "9638507");

        assertEquals(Arrays.asList("9638", "5074"), symbol.texts());
        assertEquals(modules("101 0001011 0101111 0111101 0110111 01010 1001110 1110010 1000100 1011100 101"),
                symbol.modules());
    }

    @Test
    public void upcAGetsItsCheckDigit() throws LayoutException {
        // 036000291452, the UPC-A check digit example of Wikipedia.
        LaidOutSymbol symbol = new LaidOutSymbol(new UpcAVariant(), "03600029145");

        assertEquals(Arrays.asList("36000", "29145", "0", "2"), symbol.texts());
        assertEquals(modules("101 0001101 0111101 0101111 0001101 0001101 0001101 01010"
                + " 1101100 1110100 1100110 1011100 1001110 1101100 101"), symbol.modules());
    }

    @Test
    public void upcEGetsTheCheckDigitOfItsUpcAAndItsParities() throws LayoutException {
        // UPC-E 0 425261 4 stands for UPC-A 042100005264; check digit 4 gives the parities EOEEOO.
        LaidOutSymbol symbol = new LaidOutSymbol(new UpcEncoder(), "425261");

        assertEquals(Arrays.asList("425261", "0", "4"), symbol.texts());
        assertEquals(modules("101 0011101 0010011 0111001 0011011 0101111 0011001 010101"), symbol.modules());
    }

    @Test
    public void isbnAndIssnGetTheirEan13() throws LayoutException {
        // ISBN 978-0-306-40615-7, the example of Wikipedia's ISBN article.
        assertEquals(Arrays.asList("780306", "406157", "9"),
                new LaidOutSymbol(new Ean13Variant(), "978030640615").texts().subList(0, 3));
        // ISSN 0317-8471 with issue 00 is the EAN-13 9770317847001 (Wikipedia's ISSN article).
        assertEquals(Arrays.asList("770317", "847001", "9", "ISSN 0317-8471"),
                new LaidOutSymbol(new Isbn10Variant(), "031784700").texts());
        // A number of other products is no ISBN.
        assertThrows(LayoutException.class, () -> new LaidOutSymbol(new Ean13Variant(), "400638133393"));
    }
}
