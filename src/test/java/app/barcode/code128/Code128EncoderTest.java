package app.barcode.code128;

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
 * Code 128 symbols laid out by the layout engine. The expected bar and space widths, one group per
 * codeword, are written from the Code 128 table (ISO/IEC 15417).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Code128EncoderTest {

    private static String widths(String groups) {
        return groups.replace(" ", "");
    }

    @Test
    public void textIsDrawnInCodeSetBWithItsCheckCodeword() throws LayoutException {
        // Wikipedia's check codeword example: Start B, P J J 1 2 3 C, check 879 mod 103 = 55, Stop.
        LaidOutSymbol symbol = new LaidOutSymbol(new Code128Encoder(), "PJJ123C");

        assertEquals(Collections.singletonList("PJJ123C"), symbol.texts());
        assertEquals(widths("211214 313121 112133 112133 123221 223211 221132 131321 311321 2331112"),
                symbol.widths());
    }

    @Test
    public void digitsAreDrawnInPairsInCodeSetC() throws LayoutException {
        // Start C, 12, 34, check (105 + 12 + 2 * 34) mod 103 = 82, Stop.
        LaidOutSymbol symbol = new LaidOutSymbol(new Code128Encoder(), "1234");

        assertEquals(widths("211232 112232 131123 121241 2331112"), symbol.widths());
    }
}
