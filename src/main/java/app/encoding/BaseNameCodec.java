package app.encoding;

import app.barcode.BarcodeEncoder;
import app.data.ArrayHelper;
import app.layout.block.Anchor;
import app.layout.block.Symbol;

/**
 * Code 93 with full ASCII: characters outside its 43 are written with one of its four shift
 * characters and a letter. Two check characters, C and K, always follow the data; the symbol ends
 * with the stop character and a one-module bar.
 */
public class BaseNameCodec extends BarcodeEncoder {

    /**
     * The 43 characters, then the four shifts ($) (%) (/) (+) as a b c d, then the start/stop.
     */
    public static final String ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*";

    /**
     * Nine modules of each character, first module in the highest bit, 1 for a bar.
     */
    public static final int[] ENCODINGS = {0x114, 0x148, 0x144, 0x142, 0x128, 0x124, 0x122, 0x150, 0x112, 0x10A,
            0x1A8, 0x1A4, 0x1A2, 0x194, 0x192, 0x18A, 0x168, 0x164, 0x162, 0x134,
            0x11A, 0x158, 0x14C, 0x146, 0x12C, 0x116, 0x1B4, 0x1B2, 0x1AC, 0x1A6,
            0x196, 0x19A, 0x16C, 0x166, 0x136, 0x13A,
            0x12E, 0x1D4, 0x1D2, 0x1CA, 0x16E, 0x176, 0x1AE,
            0x126, 0x1DA, 0x1D6, 0x132, 0x15E};

    public static final int STOP = 47;

    public BaseNameCodec() {
        type = 5;
        fillMode = 2;
        orientMode = 2;
        defaultOrientation = 2;
        flipMode = 1;
    }

    @Override
    public boolean isValid(int ch) {
        return ch >= 0 && ch < 128;
    }

    @Override
    public int[] normalize(int[] codes) {
        return ArrayHelper.sanitize(codes);
    }

    /**
     * The character values of the text, shifts included.
     */
    @Override
    public int[] toCodewords(ArrayHelper packet) {
        StringBuilder expanded = new StringBuilder();
        for (int code : packet.toArray(true)) {
            String pair = NameDecoder.FULL_ASCII[code];
            if (pair.length() == 2) {
                expanded.append("$%/+".indexOf(pair.charAt(0)) >= 0 ? "abcd".charAt("$%/+".indexOf(pair.charAt(0))) : pair.charAt(0));
                expanded.append(pair.charAt(1));
            } else {
                expanded.append(pair);
            }
        }
        int[] values = new int[expanded.length()];
        for (int i = 0; i < values.length; i++) {
            values[i] = ALPHABET.indexOf(expanded.charAt(i));
        }
        return values;
    }

    /**
     * Appends C (weights 1 to 20 from the right) and K (weights 1 to 15, C included).
     */
    @Override
    public int[] addCheckDigit(int[] values) {
        int[] withC = append(values, checkValue(values, 20));
        return append(withC, checkValue(withC, 15));
    }

    @Override
    public Anchor[] encode(int[] values) {
        int[] characters = new int[values.length + 2];
        characters[0] = STOP;
        System.arraycopy(values, 0, characters, 1, values.length);
        characters[characters.length - 1] = STOP;
        Anchor[] anchors = new Anchor[characters.length * 6 + 1];
        int index = 0;
        for (int character : characters) {
            int pattern = ENCODINGS[character];
            int run = 0;
            boolean bar = true;
            for (int module = 8; module >= 0; module--) {
                boolean isBar = (pattern >> module & 1) != 0;
                if (isBar != bar) {
                    anchors[index++] = element(bar ? 0 : 1, run);
                    bar = isBar;
                    run = 0;
                }
                run++;
            }
            anchors[index++] = element(bar ? 0 : 1, run);
        }
        anchors[index] = element(0, 1);
        return anchors;
    }

    @Override
    public Symbol[] createSymbols(int[] codes, boolean checked) {
        return textSymbol(codes);
    }

    private static int checkValue(int[] values, int maxWeight) {
        int sum = 0;
        int weight = 1;
        for (int i = values.length - 1; i >= 0; i--) {
            sum += values[i] * weight;
            weight = weight == maxWeight ? 1 : weight + 1;
        }
        return sum % 47;
    }

    private static int[] append(int[] values, int value) {
        int[] result = new int[values.length + 1];
        System.arraycopy(values, 0, result, 0, values.length);
        result[values.length] = value;
        return result;
    }

    private static Anchor element(int anchorType, float width) {
        Anchor anchor = new Anchor();
        anchor.anchorType = anchorType;
        anchor.baseScale = width;
        return anchor;
    }
}
