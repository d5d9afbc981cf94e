package app.barcode.code39;

import app.barcode.BarcodeEncoder;
import app.data.ArrayHelper;
import app.layout.block.Anchor;
import app.layout.block.Symbol;

/**
 * Codabar: digits and - $ : / . + between a start and a stop character chosen from A to D. Each
 * character is four bars and three spaces, two or three of them wide; characters are parted by a
 * narrow space.
 */
public class Code39Encoder extends BarcodeEncoder {

    public static final String ALPHABET = "0123456789-$:/.+ABCD";

    /**
     * Wide elements of each character, first element in the highest of the seven bits.
     */
    public static final int[] ENCODINGS = {0x003, 0x006, 0x009, 0x060, 0x012, 0x042, 0x021, 0x024, 0x030, 0x048,
            0x00C, 0x018, 0x045, 0x051, 0x054, 0x015, 0x01A, 0x029, 0x00B, 0x00E};

    /**
     * Opaque flow value of the page renderer; it is 0 in every run.
     */
    public static int strict;

    /**
     * Start and stop characters, 'A' to 'D'.
     */
    public char fillChar = 'A';
    public char emptyChar = 'A';

    public Code39Encoder() {
        type = 0;
        fillMode = 0;
        orientMode = 2;
        defaultOrientation = 2;
        flipMode = 1;
    }

    @Override
    public boolean isValid(int ch) {
        return ch >= 0 && ch < 128 && ALPHABET.indexOf(ch) >= 0 && ALPHABET.indexOf(ch) < 16;
    }

    @Override
    public int[] normalize(int[] codes) {
        return ArrayHelper.sanitize(codes);
    }

    @Override
    public Anchor[] encode(int[] codes) {
        int[] characters = new int[codes.length + 2];
        characters[0] = fillChar;
        System.arraycopy(codes, 0, characters, 1, codes.length);
        characters[characters.length - 1] = emptyChar;
        Anchor[] anchors = new Anchor[characters.length * 8 - 1];
        int index = 0;
        for (int c = 0; c < characters.length; c++) {
            int pattern = ENCODINGS[ALPHABET.indexOf(characters[c])];
            for (int element = 0; element < 7; element++) {
                boolean wide = (pattern >> (6 - element) & 1) != 0;
                anchors[index++] = element(element % 2, wide ? moduleSize : 1);
            }
            if (c < characters.length - 1) {
                anchors[index++] = element(1, 1);
            }
        }
        return anchors;
    }

    @Override
    public Symbol[] createSymbols(int[] codes, boolean checked) {
        return textSymbol(codes);
    }

    private static Anchor element(int anchorType, float width) {
        Anchor anchor = new Anchor();
        anchor.anchorType = anchorType;
        anchor.baseScale = width;
        return anchor;
    }
}
