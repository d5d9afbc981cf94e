/*
 * Sorts characters into four text submodes and maps them to their positions in each submode's
 * 30-entry table. Submodes are single bits (1, 2, 4 and 8) standing for rows 0 to 3 of
 * TEXT_TABLES. textModeFlags returns the set of submodes that hold a character, and lowestSubmode
 * picks one of them. getTextValue turns a character into its position in a row, and findCodeIndex
 * does the same for a marker value. Loops read Pdf417State.flipped and run fully only while it is
 * false.
 */
package barcode.pdf417;

public class Pdf417Tables {
    /**
     * Each row lists, by position, the character that the values 0 to 29 stand for. The entries
     * 257 to 262 are markers that findCodeIndex looks up to get latch and shift positions.
     * Carriage return, tab, comma, colon, hyphen, period, dollar, slash and asterisk appear in
     * both rows 2 and 3.
     */
    public static int[][] TEXT_TABLES = new int[][]{
            {65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 32, 259, 260, 262},
            {97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 32, 258, 260, 262},
            {48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 38, 13, 9, 44, 58, 35, 45, 46, 36, 47, 43, 37, 42, 61, 94, 261, 32, 259, 257, 262},
            {59, 60, 62, 64, 91, 92, 93, 95, 96, 126, 33, 13, 9, 44, 58, 10, 45, 46, 36, 47, 34, 124, 42, 40, 41, 63, 123, 125, 39, 257}
    };

    public static int findCodeIndex(int value, int mode) {
        boolean flipped = Pdf417State.flipped;
        int submode = 0;
        // Any mode other than 1, 2, 4 or 8 falls back to row 0.
        if (mode == 1) {
            submode = 0;
        } else if (mode == 2) {
            submode = 1;
        } else if (mode == 4) {
            submode = 2;
        } else if (mode == 8) {
            submode = 3;
        }

        // Returns the first position holding value, or -1 if there is none; for example,
        // findCodeIndex(259, 1) gives 27.
        for (int i = 0; i < TEXT_TABLES[submode].length; i++) {
            if (TEXT_TABLES[submode][i] == value) {
                return i;
            }
            if (flipped) {
                break;
            }
        }

        return -1;
    }

    public static int getTextValue(char val, int mode) {
        int result = -1;
        // Rows 0 and 1 are computed by arithmetic: 'C' in mode 1 gives 2, and space gives 26 in
        // both rows. Rows 2 and 3 are searched and the first match is kept. The result is -1 for a
        // character missing from the row or for an unknown mode.
        if (mode == 1) {
            if (val >= 65 && val <= 90) {
                result = val - 65;
            } else if (val == 32) {
                result = 26;
            }
        } else if (mode == 2) {
            if (val >= 97 && val <= 122) {
                result = val - 97;
            } else if (val == 32) {
                result = 26;
            }
        } else {
            if (mode == 4) {
                boolean flipped = Pdf417State.flipped;
                for (int i = 0; i < TEXT_TABLES[2].length; i++) {
                    if (val == TEXT_TABLES[2][i]) {
                        result = i;
                        break;
                    }
                    if (flipped) {
                        break;
                    }
                }
            } else if (mode == 8) {
                boolean flipped = Pdf417State.flipped;
                for (int i = 0; i < TEXT_TABLES[3].length; i++) {
                    if (val == TEXT_TABLES[3][i]) {
                        result = i;
                        break;
                    }
                    if (flipped) {
                        break;
                    }
                }
            }
        }
        return result;
    }

    public static int textModeFlags(char c) {
        int flags = 0;
        // Space sets bits 1 and 2 here, and also bit 4 below because row 2 holds 32, so its flags
        // are 7.
        if (c >= 65 && c <= 90 || c == 32) {
            flags |= 1;
        }
        if (c >= 97 && c <= 122 || c == 32) {
            flags |= 2;
        }

        boolean flipped = Pdf417State.flipped;
        boolean isDigitMode = false;
        if (c >= 48 && c <= 57) {
            isDigitMode = true;
        } else {
            // The search starts at index 10 because digits were already handled by range; ',' is
            // in rows 2 and 3, so it gets flags 4|8 = 12.
            for (int i = 10; i < TEXT_TABLES[2].length; i++) {
                if (c == TEXT_TABLES[2][i]) {
                    isDigitMode = true;
                    break;
                }
                if (flipped) {
                    break;
                }
            }
        }
        if (isDigitMode) {
            flags |= 4;
        }

        boolean isPunctMode = false;
        for (int i = 0; i < TEXT_TABLES[3].length; i++) {
            if (c == TEXT_TABLES[3][i]) {
                isPunctMode = true;
                break;
            }
            if (flipped) {
                break;
            }
        }
        if (isPunctMode) {
            flags |= 8;
        }
        return flags;
    }

    /**
     * With includePunct set, only submodes 1 and 8 are candidates, the two that encodeText's shift
     * codes reach. Otherwise the bits are tried in the order 1, 2, 4, 8, and the result is 0 when
     * no bit is set.
     */
    public static int lowestSubmode(int flags, boolean includePunct) {
        if (includePunct) {
            if ((flags & 1) > 0) return 1;
            if ((flags & 8) > 0) return 8;
        } else {
            if ((flags & 1) > 0) return 1;
            if ((flags & 2) > 0) return 2;
            if ((flags & 4) > 0) return 4;
            if ((flags & 8) > 0) return 8;
        }
        return 0;
    }
}
