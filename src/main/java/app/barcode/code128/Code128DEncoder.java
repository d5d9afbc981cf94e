package app.barcode.code128;

import app.data.ArrayHelper;
import app.layout.block.Symbol;

import java.util.ArrayList;
import java.util.List;

/**
 * GS1-128: Code 128 with FNC1 after the start codeword. The data holds the application identifier
 * markers of the page renderer; an FNC1 separator marker becomes an FNC1 codeword, and the text
 * under the bars shows each identifier in brackets.
 */
public class Code128DEncoder extends Code128Encoder {

    /**
     * First and last AI marker (2 to 7 digits follow), their shifted form for the first AI, and
     * the FNC1 separator.
     */
    public static final int FIRST_MARKER = 1704194;
    public static final int LAST_MARKER = 1704199;
    public static final int MARKER_SHIFT = 16;
    public static final int SEPARATOR = 1704224;

    public Code128DEncoder() {
        type = 26;
    }

    @Override
    public boolean isValid(int ch) {
        return ch >= 0 && ch <= 127 || aiDigits(ch) > 0 || ch == SEPARATOR;
    }

    @Override
    public int[] normalize(int[] codes) {
        List<Integer> kept = new ArrayList<>();
        for (int code : codes) {
            if (isValid(code)) {
                kept.add(code);
            }
        }
        return toArray(kept);
    }

    @Override
    public int[] toCodewords(ArrayHelper packet) {
        List<Integer> data = new ArrayList<>();
        for (int code : packet.toArray(true)) {
            if (code == SEPARATOR) {
                data.add(FNC1_CHARACTER);
            } else if (aiDigits(code) == 0) {
                data.add(code);
            }
        }
        return toCodewords(toArray(data), true);
    }

    @Override
    public Symbol[] createSymbols(int[] codes, boolean checked) {
        StringBuilder text = new StringBuilder();
        int i = 0;
        while (i < codes.length) {
            int digits = aiDigits(codes[i]);
            if (digits > 0) {
                text.append('(');
                for (int k = 1; k <= digits && i + k < codes.length; k++) {
                    text.append((char) codes[i + k]);
                }
                text.append(')');
                i += digits + 1;
            } else {
                if (codes[i] < 128) {
                    text.append((char) codes[i]);
                }
                i++;
            }
        }
        Symbol symbol = new Symbol();
        symbol.text = text.toString();
        symbol.format = defaultFormat;
        return new Symbol[]{symbol};
    }

    /**
     * The number of AI digits an AI marker announces, 0 for any other code.
     */
    private static int aiDigits(int code) {
        if (code >= FIRST_MARKER && code <= LAST_MARKER) {
            return code - FIRST_MARKER + 2;
        }
        if (code >= FIRST_MARKER + MARKER_SHIFT && code <= LAST_MARKER + MARKER_SHIFT) {
            return code - FIRST_MARKER - MARKER_SHIFT + 2;
        }
        return 0;
    }

    private static int[] toArray(List<Integer> list) {
        int[] array = new int[list.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = list.get(i);
        }
        return array;
    }
}
