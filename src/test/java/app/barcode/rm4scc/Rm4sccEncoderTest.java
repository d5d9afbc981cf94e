package app.barcode.rm4scc;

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
 * This encoder draws Code 11 (digits and '-'), laid out by the layout engine. The check characters
 * are worked out by hand with the Code 11 rules: C weighs the characters 1 to 10 from the right,
 * K (from ten characters on) 1 to 9 over the data and C, '-' counts 10, the sum is taken mod 11.
 * The widths are written from the Code 11 table (narrow 1, wide 2), characters parted by a gap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Rm4sccEncoderTest {

    @Test
    public void shortDataGetsTheCCheckCharacter() throws LayoutException {
        // 1*6 + 2*5 + 3*4 + 10*3 + 4*2 + 5*1 = 71, 71 mod 11 = 5.
        LaidOutSymbol symbol = new LaidOutSymbol(new Rm4sccEncoder(), "123-45");

        assertEquals(Collections.singletonList("123-455"), symbol.texts());
        assertEquals("11221 21112 12112 22111 11211 11212 21211 21211 11221", symbol.widths());
    }

    @Test
    public void tenCharactersGetTheKCheckCharacterToo() throws LayoutException {
        // C: 165 mod 11 = 0; K over 01234567890: 201 mod 11 = 3.
        assertEquals(Collections.singletonList("012345678903"),
                new LaidOutSymbol(new Rm4sccEncoder(), "0123456789").texts());
    }
}
