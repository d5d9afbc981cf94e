package app.barcode.postal;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.layout.LaidOutSymbol;
import app.layout.LayoutException;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * MSI (Modified Plessey) symbols laid out by the layout engine. The check digits are worked out by
 * hand with the MSI rules: Mod 10 is the Luhn digit, Mod 11 weighs the digits 2 to 7 from the
 * right (IBM). The widths are written from the MSI patterns: start 21, each digit as four bits
 * (0 is 12, 1 is 21), stop 121.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PostalEncoderTest {

    @Test
    public void mod10CheckDigitIsDrawnAfterTheDigits() throws LayoutException {
        LaidOutSymbol symbol = new LaidOutSymbol(new PostalEncoderMod10(), "80523");

        assertEquals(Arrays.asList("805234"), symbol.texts());
        assertEquals("21 21121212 12121212 12211221 12122112 12122121 12211212 121".replace(" ", ""),
                symbol.widths());
    }

    @Test
    public void eachVariantAddsItsCheckDigits() throws LayoutException {
        assertEquals(Arrays.asList("805238"), new LaidOutSymbol(new PostalEncoderMod11(), "80523").texts());
        assertEquals(Arrays.asList("8052342"), new LaidOutSymbol(new PostalEncoderDoubleMod10(), "80523").texts());
        assertEquals(Arrays.asList("8052383"), new LaidOutSymbol(new PostalEncoderMod11Mod10(), "80523").texts());
    }
}
