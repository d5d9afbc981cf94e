package app.barcode.encoder;

import app.layout.symbols.model.Symbol;
import app.layout.symbols.model.SymbolList;

import java.util.ArrayList;
import java.util.List;

/**
 * GS1 DataBar Expanded: turns a "(AI)data(AI)data" text into the symbol characters of its
 * encodation ({@link BitEncoder}), and symbol characters into the element widths between the
 * guards, with the check character and the finder patterns.
 */
public final class AsciiPatterns {

    public static final int[] GROUP_SUM = {0, 348, 1388, 2948, 3988};
    public static final int[] EVEN_COMBINATIONS = {4, 20, 52, 104, 204};
    public static final int[] ODD_WIDEST = {7, 5, 4, 3, 1};

    /**
     * Finder patterns A to F as read left to right.
     */
    public static final int[][] FINDER_PATTERNS = {{1, 8, 4, 1, 1}, {3, 6, 4, 1, 1}, {3, 4, 6, 1, 1},
            {3, 2, 8, 1, 1}, {2, 6, 5, 1, 1}, {2, 2, 9, 1, 1}};

    /**
     * The finder of each pair (0 = A ... 5 = F), by the number of pairs.
     */
    public static final int[][] FINDER_SEQUENCES = {{0}, {0, 0}, {0, 1, 1}, {0, 2, 1, 3}, {0, 4, 1, 3, 2},
            {0, 4, 1, 3, 3, 5}, {0, 4, 1, 3, 4, 5, 5}, {0, 0, 1, 1, 2, 2, 3, 3}, {0, 0, 1, 1, 2, 2, 3, 4, 4},
            {0, 0, 1, 1, 2, 2, 3, 4, 5, 5}, {0, 0, 1, 1, 2, 3, 3, 4, 4, 5, 5}};

    private AsciiPatterns() {
    }

    /**
     * The data symbol characters (12-bit values) of the text's element strings.
     */
    public static int[] toCodes(int[] text) {
        SymbolList elements = new SymbolList();
        StringBuilder builder = new StringBuilder();
        for (int code : text) {
            builder.append((char) code);
        }
        String message = builder.toString();
        int pos = 0;
        while (pos < message.length()) {
            int close = message.indexOf(')', pos);
            if (message.charAt(pos) != '(' || close < 0) {
                // Text that is no (AI) group is taken as data of its own.
                elements.add(new Symbol("", message.substring(pos)));
                break;
            }
            int next = message.indexOf('(', close);
            String data = next < 0 ? message.substring(close + 1) : message.substring(close + 1, next);
            elements.add(new Symbol(message.substring(pos + 1, close), data));
            pos = next < 0 ? message.length() : next;
        }
        BitEncoder encoder = new BitEncoder(elements, false);
        int[] characters = new int[encoder.bits.size() / 12];
        for (int i = 0; i < characters.length; i++) {
            int value = 0;
            for (int bit = 0; bit < 12; bit++) {
                value = value << 1 | ((Byte) encoder.bits.get(i * 12 + bit)).intValue();
            }
            characters[i] = value;
        }
        return characters;
    }

    /**
     * The widths of the symbol between its guards: for each pair, the left character, its finder
     * (mirrored in every second pair) and the right character read from its end. The check
     * character is the left character of the first pair.
     */
    public static int[] toWidths(int[] data) {
        int count = data.length + 1;
        int pairs = (count + 1) / 2;
        int[] finders = FINDER_SEQUENCES[pairs - 1];
        int[][] widths = new int[count][];
        int checksum = 0;
        for (int i = 1; i < count; i++) {
            widths[i] = characterWidths(data[i - 1]);
            int pair = i / 2;
            int row = 4 * finders[pair] + (pair % 2 == 0 ? 0 : 2) + (i % 2 == 0 ? 0 : 1) - 1;
            for (int k = 0; k < 8; k++) {
                checksum += widths[i][k] * weight(row * 8 + k);
            }
        }
        widths[0] = characterWidths(211 * (count - 4) + checksum % 211);

        List<Integer> out = new ArrayList<>();
        for (int pair = 0; pair < pairs; pair++) {
            int left = 2 * pair;
            for (int k = 0; k < 8; k++) {
                out.add(widths[left][k]);
            }
            int[] finder = FINDER_PATTERNS[finders[pair]];
            for (int k = 0; k < 5; k++) {
                out.add(finder[pair % 2 == 0 ? k : 4 - k]);
            }
            if (left + 1 < count) {
                for (int k = 7; k >= 0; k--) {
                    out.add(widths[left + 1][k]);
                }
            }
        }
        int[] result = new int[out.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = out.get(i);
        }
        return result;
    }

    /**
     * The eight element widths of one symbol character, odd elements first.
     */
    private static int[] characterWidths(int value) {
        int group = 0;
        while (group < 4 && value >= GROUP_SUM[group + 1]) {
            group++;
        }
        int rest = value - GROUP_SUM[group];
        int oddModules = 12 - 2 * group;
        int[] odd = CombinatoricsUtil.enumerateWidths(rest / EVEN_COMBINATIONS[group], oddModules, 4, ODD_WIDEST[group], false);
        int[] even = CombinatoricsUtil.enumerateWidths(rest % EVEN_COMBINATIONS[group], 17 - oddModules, 4, 9 - ODD_WIDEST[group], true);
        int[] widths = new int[8];
        for (int k = 0; k < 4; k++) {
            widths[2 * k] = odd[k];
            widths[2 * k + 1] = even[k];
        }
        return widths;
    }

    /**
     * Checksum weight number n: 3^n mod 211.
     */
    private static int weight(int n) {
        int value = 1;
        for (int i = 0; i < n; i++) {
            value = value * 3 % 211;
        }
        return value;
    }
}
