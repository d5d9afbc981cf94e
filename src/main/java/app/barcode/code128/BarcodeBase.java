package app.barcode.code128;

import app.barcode.BarcodeEncoder;
import app.layout.block.Anchor;
import app.layout.block.Symbol;

/**
 * Common part of the Code 128 encoders: the subclasses turn the text into codewords behind their
 * start codeword; this class adds the mod-103 check codeword and the stop codeword, draws the
 * codewords as bars and shows the text under them.
 */
public abstract class BarcodeBase extends BarcodeEncoder {

    /**
     * Bar and space widths of codewords 0 to 105, and of the stop pattern (106), bar first.
     */
    public static final int[][] PATTERNS = {
            {2, 1, 2, 2, 2, 2}, {2, 2, 2, 1, 2, 2}, {2, 2, 2, 2, 2, 1}, {1, 2, 1, 2, 2, 3}, {1, 2, 1, 3, 2, 2},
            {1, 3, 1, 2, 2, 2}, {1, 2, 2, 2, 1, 3}, {1, 2, 2, 3, 1, 2}, {1, 3, 2, 2, 1, 2}, {2, 2, 1, 2, 1, 3},
            {2, 2, 1, 3, 1, 2}, {2, 3, 1, 2, 1, 2}, {1, 1, 2, 2, 3, 2}, {1, 2, 2, 1, 3, 2}, {1, 2, 2, 2, 3, 1},
            {1, 1, 3, 2, 2, 2}, {1, 2, 3, 1, 2, 2}, {1, 2, 3, 2, 2, 1}, {2, 2, 3, 2, 1, 1}, {2, 2, 1, 1, 3, 2},
            {2, 2, 1, 2, 3, 1}, {2, 1, 3, 2, 1, 2}, {2, 2, 3, 1, 1, 2}, {3, 1, 2, 1, 3, 1}, {3, 1, 1, 2, 2, 2},
            {3, 2, 1, 1, 2, 2}, {3, 2, 1, 2, 2, 1}, {3, 1, 2, 2, 1, 2}, {3, 2, 2, 1, 1, 2}, {3, 2, 2, 2, 1, 1},
            {2, 1, 2, 1, 2, 3}, {2, 1, 2, 3, 2, 1}, {2, 3, 2, 1, 2, 1}, {1, 1, 1, 3, 2, 3}, {1, 3, 1, 1, 2, 3},
            {1, 3, 1, 3, 2, 1}, {1, 1, 2, 3, 1, 3}, {1, 3, 2, 1, 1, 3}, {1, 3, 2, 3, 1, 1}, {2, 1, 1, 3, 1, 3},
            {2, 3, 1, 1, 1, 3}, {2, 3, 1, 3, 1, 1}, {1, 1, 2, 1, 3, 3}, {1, 1, 2, 3, 3, 1}, {1, 3, 2, 1, 3, 1},
            {1, 1, 3, 1, 2, 3}, {1, 1, 3, 3, 2, 1}, {1, 3, 3, 1, 2, 1}, {3, 1, 3, 1, 2, 1}, {2, 1, 1, 3, 3, 1},
            {2, 3, 1, 1, 3, 1}, {2, 1, 3, 1, 1, 3}, {2, 1, 3, 3, 1, 1}, {2, 1, 3, 1, 3, 1}, {3, 1, 1, 1, 2, 3},
            {3, 1, 1, 3, 2, 1}, {3, 3, 1, 1, 2, 1}, {3, 1, 2, 1, 1, 3}, {3, 1, 2, 3, 1, 1}, {3, 3, 2, 1, 1, 1},
            {3, 1, 4, 1, 1, 1}, {2, 2, 1, 4, 1, 1}, {4, 3, 1, 1, 1, 1}, {1, 1, 1, 2, 2, 4}, {1, 1, 1, 4, 2, 2},
            {1, 2, 1, 1, 2, 4}, {1, 2, 1, 4, 2, 1}, {1, 4, 1, 1, 2, 2}, {1, 4, 1, 2, 2, 1}, {1, 1, 2, 2, 1, 4},
            {1, 1, 2, 4, 1, 2}, {1, 2, 2, 1, 1, 4}, {1, 2, 2, 4, 1, 1}, {1, 4, 2, 1, 1, 2}, {1, 4, 2, 2, 1, 1},
            {2, 4, 1, 2, 1, 1}, {2, 2, 1, 1, 1, 4}, {4, 1, 3, 1, 1, 1}, {2, 4, 1, 1, 1, 2}, {1, 3, 4, 1, 1, 1},
            {1, 1, 1, 2, 4, 2}, {1, 2, 1, 1, 4, 2}, {1, 2, 1, 2, 4, 1}, {1, 1, 4, 2, 1, 2}, {1, 2, 4, 1, 1, 2},
            {1, 2, 4, 2, 1, 1}, {4, 1, 1, 2, 1, 2}, {4, 2, 1, 1, 1, 2}, {4, 2, 1, 2, 1, 1}, {2, 1, 2, 1, 4, 1},
            {2, 1, 4, 1, 2, 1}, {4, 1, 2, 1, 2, 1}, {1, 1, 1, 1, 4, 3}, {1, 1, 1, 3, 4, 1}, {1, 3, 1, 1, 4, 1},
            {1, 1, 4, 1, 1, 3}, {1, 1, 4, 3, 1, 1}, {4, 1, 1, 1, 1, 3}, {4, 1, 1, 3, 1, 1}, {1, 1, 3, 1, 4, 1},
            {1, 1, 4, 1, 3, 1}, {3, 1, 1, 1, 4, 1}, {4, 1, 1, 1, 3, 1}, {2, 1, 1, 4, 1, 2}, {2, 1, 1, 2, 1, 4},
            {2, 1, 1, 2, 3, 2}, {2, 3, 3, 1, 1, 1, 2}
    };

    public static final int STOP = 106;

    public BarcodeBase() {
        // The check codeword is part of the symbology, so it is always added; the text is shown as
        // the engine asks, with the quiet zone left and right.
        fillMode = 2;
        orientMode = 2;
        defaultOrientation = 2;
        flipMode = 1;
    }

    /**
     * Appends the check codeword (the start codeword plus each codeword times its position, mod
     * 103) and the stop codeword.
     */
    @Override
    public int[] addChecksum(int[] codewords) {
        int sum = codewords[0];
        for (int i = 1; i < codewords.length; i++) {
            sum += codewords[i] * i;
        }
        int[] result = new int[codewords.length + 2];
        System.arraycopy(codewords, 0, result, 0, codewords.length);
        result[codewords.length] = sum % 103;
        result[codewords.length + 1] = STOP;
        return result;
    }

    /**
     * One bar and one space after the other for each codeword, starting with a bar.
     */
    @Override
    public Anchor[] encode(int[] codewords) {
        int count = 0;
        for (int codeword : codewords) {
            count += PATTERNS[codeword].length;
        }
        Anchor[] anchors = new Anchor[count];
        int index = 0;
        for (int codeword : codewords) {
            int[] widths = PATTERNS[codeword];
            for (int i = 0; i < widths.length; i++) {
                Anchor anchor = new Anchor();
                anchor.anchorType = i % 2;
                anchor.baseScale = widths[i];
                anchors[index++] = anchor;
            }
        }
        return anchors;
    }

    /**
     * The text, centred under the bars.
     */
    @Override
    public Symbol[] createSymbols(int[] codes, boolean checked) {
        return textSymbol(codes);
    }
}
