/*
 * Robolectric tests that run each encoder through prepare, draw the result as a pixel image, and
 * decode it with ZXing's MultiFormatReader, expecting the given text back. prepare checks every
 * code, puts the codes and their normalized form into an ArrayHelper packet, gets the codewords
 * and, when fillMode is 2, transforms them. readLinear turns anchors into bars MODULE pixels per
 * unit of baseScale, and readMatrix turns the anchor grid into MODULE-pixel squares. Both leave a
 * QUIET margin of white and hand the pixels to read, which limits ZXing to the one expected
 * format.
 */
package app.barcode;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.barcode.code128.Code128DEncoder;
import app.barcode.code39.Code39Encoder;
import app.barcode.compaction.CompactionEncoder;
import app.barcode.encoder.AsciiEncoder;
import app.barcode.encoder.DigitEncoder;
import app.data.ArrayHelper;
import app.encoding.BaseNameCodec;
import app.encoding.NameEncoder;
import app.layout.block.Anchor;

import barcode.encode.DataMatrixEncoder;
import barcode.pdf417.Flags;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The in-tree symbology encoders, driven through the steps the layout engine takes (check,
 * normalize, codewords, check characters, bars or modules); the result is drawn as black and
 * white pixels and must be read back by a scanner with the text given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SymbologyEncodersTest {

    /**
     * Pixels per module; for example, an anchor of baseScale 2.5 becomes Math.round(7.5) = 8
     * pixels wide.
     */
    private static final int MODULE = 3;
    /**
     * White margin in pixels left on both sides of a linear symbol, and on all four sides of a
     * matrix symbol.
     */
    private static final int QUIET = 40;

    @Test
    public void gs1128() throws Exception {
        int[] codes = {1704210, '0', '1', '0', '9', '5', '0', '6', '0', '0', '0', '1', '3', '4', '3', '5', '2',
                1704194, '1', '0', 'A', 'B', 'C'};
        // Both non-character values lie in the 1703936 to 1769471 range that prepare accepts
        // without asking the encoder, and neither appears in the decoded text.
        assertEquals("0109506000134352" + "10ABC", readLinear(new Code128DEncoder(), codes, BarcodeFormat.CODE_128));
    }

    @Test
    public void codabar() throws Exception {
        Code39Encoder encoder = new Code39Encoder();
        encoder.moduleSize = 2.5f;
        assertEquals("31117013206375", readLinear(encoder, codes("31117013206375"), BarcodeFormat.CODABAR));
    }

    @Test
    public void code39() throws Exception {
        NameEncoder encoder = new NameEncoder();
        encoder.moduleSize = 2.5f;
        assertEquals("CODE 39-TEST", readLinear(encoder, codes("CODE 39-TEST"), BarcodeFormat.CODE_39));
    }

    @Test
    public void code93() throws Exception {
        assertEquals("Code 93!", readLinear(new BaseNameCodec(), codes("Code 93!"), BarcodeFormat.CODE_93));
    }

    @Test
    public void dataBar() throws Exception {
        // The reader returns 14 digits that differ from the input: its leading zero is gone and a
        // trailing 8 is added.
        assertEquals("01234567890128", readLinear(new DigitEncoder(), codes("00123456789012"), BarcodeFormat.RSS_14));
        assertEquals("(01)98898765432106(3202)012345(15)991231",
                readLinear(new AsciiEncoder(), codes("(01)98898765432106(3202)012345(15)991231"), BarcodeFormat.RSS_EXPANDED));
    }

    @Test
    public void matrixSymbols() throws Exception {
        assertEquals("Hello Data Matrix 123456", readMatrix(new DataMatrixEncoder(), "Hello Data Matrix 123456", BarcodeFormat.DATA_MATRIX));
        assertEquals("https://example.com/?q=1", readMatrix(new CompactionEncoder(), "https://example.com/?q=1", BarcodeFormat.QR_CODE));
        assertEquals("PDF417 text 1234567890", readMatrix(new Flags(), "PDF417 text 1234567890", BarcodeFormat.PDF_417));
    }

    @Test
    public void dataMatrixKeepsLatinLettersAndTakesEdifactPunctuation() throws Exception {
        // é is outside ASCII; it is passed as code 233 and must come back unchanged from the
        // encoder's default mode.
        assertEquals("Café au lait", readMatrix(new DataMatrixEncoder(), "Café au lait", BarcodeFormat.DATA_MATRIX));
        DataMatrixEncoder edifact = new DataMatrixEncoder();
        // Forces encodingMode 5 instead of the default, with a text made only of capitals and the
        // characters - . /.
        edifact.encodingMode = 5;
        assertEquals("HELLO-WORLD.A/B", readMatrix(edifact, "HELLO-WORLD.A/B", BarcodeFormat.DATA_MATRIX));
    }

    /**
     * Each char becomes its UTF-16 code unit, so a character outside the Basic Multilingual Plane
     * would give two codes.
     */
    private static int[] codes(String text) {
        int[] codes = new int[text.length()];
        for (int i = 0; i < codes.length; i++) {
            codes[i] = text.charAt(i);
        }
        return codes;
    }

    /**
     * The codewords of the packet, with check characters when the encoder always adds them.
     */
    private static int[] prepare(BarcodeEncoder encoder, int[] codes) {
        // Codes that isPackedIndex rejects pass only inside 1703936 to 1769471; any other code
        // stops the test with IllegalArgumentException before encoding.
        for (int code : codes) {
            if (!encoder.isPackedIndex(code) && (code < 1703936 || code > 1769471)) {
                throw new IllegalArgumentException("not encodable: " + code);
            }
        }
        ArrayHelper packet = new ArrayHelper();
        packet.codes = codes;
        // The packet carries both the raw codes and normalize's result, and getCodewords reads it
        // as a whole.
        packet.head = encoder.normalize(codes);
        int[] segments = encoder.getCodewords(packet);
        // When fillMode is 2, the codewords get one more pass through transformCodes; otherwise
        // they are used as getCodewords returned them.
        return encoder.fillMode == 2 ? encoder.transformCodes(segments) : segments;
    }

    private static String readLinear(BarcodeEncoder encoder, int[] codes, BarcodeFormat format) throws Exception {
        Anchor[] anchors = encoder.findAnchors(prepare(encoder, codes));
        // Sizing pass: each anchor's width is rounded on its own, exactly as in the drawing pass,
        // so the total equals the final x advance and the last bar fits.
        int total = 0;
        for (Anchor anchor : anchors) {
            total += Math.round(anchor.baseScale * MODULE);
        }
        // For example, anchors totalling 100 pixels give an image 180 wide, with 40 white pixels
        // on each side.
        int width = total + 2 * QUIET;
        int height = 50;
        int[] pixels = white(width, height);
        int x = QUIET;
        for (Anchor anchor : anchors) {
            int bar = Math.round(anchor.baseScale * MODULE);
            // Only type 0 is drawn black; anchors of any other type are spaces that just move x
            // forward.
            if (anchor.anchorType == 0) {
                // Bars run from y 5 to y 44, leaving five white rows above and below in the 50-row
                // image.
                fill(pixels, width, x, 5, bar, height - 10);
            }
            x += bar;
        }
        return read(pixels, width, height, format);
    }

    private static String readMatrix(BarcodeEncoder encoder, String text, BarcodeFormat format) throws Exception {
        Anchor[][] grid = encoder.findAnchorGrid(prepare(encoder, codes(text)));
        // For example, a 10 by 10 grid gives 10 × 3 + 80 = 110 pixels each way.
        int width = grid[0].length * MODULE + 2 * QUIET;
        int height = grid.length * MODULE + 2 * QUIET;
        int[] pixels = white(width, height);
        for (int row = 0; row < grid.length; row++) {
            for (int column = 0; column < grid[row].length; column++) {
                if (grid[row][column].anchorType == 0) {
                    fill(pixels, width, QUIET + column * MODULE, QUIET + row * MODULE, MODULE, MODULE);
                }
            }
        }
        return read(pixels, width, height, format);
    }

    private static int[] white(int width, int height) {
        // ARGB ints as RGBLuminanceSource reads them; 0xFFFFFFFF is opaque white.
        int[] pixels = new int[width * height];
        Arrays.fill(pixels, 0xFFFFFFFF);
        return pixels;
    }

    private static void fill(int[] pixels, int width, int left, int top, int w, int h) {
        for (int y = top; y < top + h; y++) {
            for (int x = left; x < left + w; x++) {
                // Opaque black.
                pixels[y * width + x] = 0xFF000000;
            }
        }
    }

    private static String read(int[] pixels, int width, int height, BarcodeFormat format) throws Exception {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // With a single possible format, a read as any other symbology cannot pass; TRY_HARDER
        // makes ZXing spend more effort looking.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(format));
        hints.put(DecodeHintType.TRY_HARDER, true);
        // decode throws if no symbol is found, which fails the calling test.
        return new MultiFormatReader().decode(
                new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints).getText();
    }
}
