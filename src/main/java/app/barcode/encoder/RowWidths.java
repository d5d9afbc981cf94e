/*
 * Computes one DataBar Omnidirectional row from a 14-digit number: the number is split into four
 * character values, each value is spread into odd and even element widths by group, a weighted sum
 * of all 32 widths picks the two finder patterns, and all of it is copied into a 42-slot row.
 */
package app.barcode.encoder;

/**
 * The 42 element widths between the guards of a GS1 DataBar Omnidirectional symbol: four data
 * characters of eight elements and two finder patterns of five, in the order
 * character 1, left finder, character 2 (reversed), character 4, right finder (reversed),
 * character 3 (reversed).
 */
public final class RowWidths {

    public static final int[] GROUP_SUM = {0, 161, 961, 2015, 2715, 0, 336, 1036, 1516};
    public static final int[] COMBINATIONS = {1, 10, 34, 70, 126, 4, 20, 48, 81};
    public static final int[] ODD_MODULES = {12, 10, 8, 6, 4, 5, 7, 9, 11};
    public static final int[] EVEN_MODULES = {4, 6, 8, 10, 12, 10, 8, 6, 4};
    public static final int[] ODD_WIDEST = {8, 6, 4, 3, 1, 2, 4, 6, 8};
    public static final int[] EVEN_WIDEST = {1, 3, 5, 6, 8, 7, 5, 3, 1};

    public static final int[] CHECKSUM_WEIGHTS = {1, 3, 9, 27, 2, 6, 18, 54, 4, 12, 36, 29, 8, 24, 72, 58,
            16, 48, 65, 37, 32, 17, 51, 74, 64, 34, 23, 69, 49, 68, 46, 59};

    public static final int[][] FINDER_PATTERNS = {{3, 8, 2, 1, 1}, {3, 5, 5, 1, 1}, {3, 3, 7, 1, 1},
            {3, 1, 9, 1, 1}, {2, 7, 4, 1, 1}, {2, 5, 6, 1, 1}, {2, 3, 8, 1, 1}, {1, 5, 7, 1, 1}, {1, 3, 9, 1, 1}};

    private RowWidths() {
    }

    /**
     * Takes 14 digit codes: the linkage flag ('0' or '1') and the 13 digits of the item number.
     */
    public static int[] toWidths(int[] codes) {
        // The 14 digits fit in a long; each code must be '0' to '9' for the value to be exact.
        long value = 0;
        for (int code : codes) {
            value = value * 10 + (code - '0');
        }
        long left = value / 4537077;
        long right = value % 4537077;
        int[] characters = {(int) (left / 1597), (int) (left % 1597), (int) (right / 1597), (int) (right % 1597)};

        // widths[c][k]: element k of data character c, odd elements at even k.
        int[][] widths = new int[4][8];
        for (int c = 0; c < 4; c++) {
            // Even-indexed characters search groups 0 to 4 and odd-indexed ones groups 5 to 8, and
            // the two kinds take the odd and even parts of rest in opposite order. An even-indexed
            // 200 passes 161 but not 961, so it is group 1 with rest 39, odd part 39 / 10 = 3 and
            // even part 9.
            boolean outside = c % 2 == 0;
            int group = outside ? 0 : 5;
            int last = outside ? 4 : 8;
            while (group < last && characters[c] >= GROUP_SUM[group + 1]) {
                group++;
            }
            int rest = characters[c] - GROUP_SUM[group];
            int oddValue = outside ? rest / COMBINATIONS[group] : rest % COMBINATIONS[group];
            int evenValue = outside ? rest % COMBINATIONS[group] : rest / COMBINATIONS[group];
            int[] odd = CombinatoricsUtil.enumerateWidths(oddValue, ODD_MODULES[group], 4, ODD_WIDEST[group], outside);
            int[] even = CombinatoricsUtil.enumerateWidths(evenValue, EVEN_MODULES[group], 4, EVEN_WIDEST[group], !outside);
            for (int k = 0; k < 4; k++) {
                widths[c][2 * k] = odd[k];
                widths[c][2 * k + 1] = even[k];
            }
        }

        int checksum = 0;
        for (int c = 0; c < 4; c++) {
            for (int k = 0; k < 8; k++) {
                checksum += CHECKSUM_WEIGHTS[c * 8 + k] * widths[c][k];
            }
        }
        checksum %= 79;
        // The raw 0 to 78 is moved past 8 and then past 72, so those two values never occur and
        // the result, 0 to 80, splits into two finder indices 0 to 8. A raw 8 becomes 9, which
        // gives finders 1 and 0.
        if (checksum >= 8) {
            checksum++;
        }
        if (checksum >= 72) {
            checksum++;
        }
        int[] leftFinder = FINDER_PATTERNS[checksum / 9];
        int[] rightFinder = FINDER_PATTERNS[checksum % 9];

        int[] row = new int[42];
        for (int k = 0; k < 8; k++) {
            row[k] = widths[0][k];
            row[13 + k] = widths[1][7 - k];
            row[21 + k] = widths[3][k];
            row[34 + k] = widths[2][7 - k];
        }
        for (int k = 0; k < 5; k++) {
            row[8 + k] = leftFinder[k];
            row[29 + k] = rightFinder[4 - k];
        }
        return row;
    }
}
