package app.encoding;

import app.barcode.BarcodeEncoder;
import app.data.ArrayHelper;
import app.helper.AppHelpers;
import app.layout.block.Anchor;
import app.layout.block.Symbol;

/**
 * Code 39: digits, capital letters and - . space $ / + % between '*' start and stop characters,
 * with the optional mod-43 check character. Each character is five bars and four spaces, three of
 * them wide ({@link #moduleSize} narrow widths); characters are parted by a gap of {@link #scale}
 * narrow widths. {@link #visible} shows the '*' characters in the text.
 */
public class NameEncoder extends BarcodeEncoder {

    public static final String ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%";

    /**
     * Wide elements of each character, first element in the highest of the nine bits.
     */
    public static final int[] ENCODINGS = {0x034, 0x121, 0x061, 0x160, 0x031, 0x130, 0x070, 0x025, 0x124, 0x064,
            0x109, 0x049, 0x148, 0x019, 0x118, 0x058, 0x00D, 0x10C, 0x04C, 0x01C,
            0x103, 0x043, 0x142, 0x013, 0x112, 0x052, 0x007, 0x106, 0x046, 0x016,
            0x181, 0x0C1, 0x1C0, 0x091, 0x190, 0x0D0, 0x085, 0x184, 0x0C4, 0x0A8,
            0x0A2, 0x08A, 0x02A};

    public static final int ASTERISK = 0x094;

    public NameEncoder() {
        type = 3;
        fillMode = 1;
        orientMode = 2;
        defaultOrientation = 2;
        flipMode = 1;
    }

    @Override
    public boolean isValid(int ch) {
        return ch >= 0 && ch < 128 && ALPHABET.indexOf(ch) >= 0;
    }

    @Override
    public int[] normalize(int[] codes) {
        return ArrayHelper.sanitize(codes);
    }

    /**
     * Appends the character whose value is the sum of the values, mod 43.
     */
    @Override
    public int[] addCheckDigit(int[] codes) {
        int sum = 0;
        for (int code : codes) {
            sum += ALPHABET.indexOf(code);
        }
        int[] result = new int[codes.length + 1];
        System.arraycopy(codes, 0, result, 0, codes.length);
        result[codes.length] = ALPHABET.charAt(sum % 43);
        return result;
    }

    @Override
    public Anchor[] encode(int[] codes) {
        Anchor[] anchors = new Anchor[(codes.length + 2) * 10 - 1];
        int index = write(anchors, 0, ASTERISK);
        for (int code : codes) {
            anchors[index++] = element(1, scale);
            index = write(anchors, index, ENCODINGS[ALPHABET.indexOf(code)]);
        }
        anchors[index++] = element(1, scale);
        write(anchors, index, ASTERISK);
        return anchors;
    }

    @Override
    public Symbol[] createSymbols(int[] codes, boolean checked) {
        Symbol symbol = new Symbol();
        String text = AppHelpers.intsToString(codes);
        symbol.text = visible ? "*" + text + "*" : text;
        symbol.format = defaultFormat;
        return new Symbol[]{symbol};
    }

    private int write(Anchor[] anchors, int index, int pattern) {
        for (int element = 0; element < 9; element++) {
            boolean wide = (pattern >> (8 - element) & 1) != 0;
            anchors[index++] = element(element % 2, wide ? moduleSize : 1);
        }
        return index;
    }

    private static Anchor element(int anchorType, float width) {
        Anchor anchor = new Anchor();
        anchor.anchorType = anchorType;
        anchor.baseScale = width;
        return anchor;
    }
}
