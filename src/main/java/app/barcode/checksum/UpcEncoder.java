/*
 * Turns six digits into a row of bar anchors and the text blocks printed with them, working on
 * character codes (48 for '0' through 57 for '9'). decodeSix accepts input only when filtering
 * leaves six entries. appendCheckDigit expands those six to eleven digits, computes a mod-10 check
 * digit and appends it as a seventh entry. encode needs that seventh entry, because the check
 * digit and variant pick the parity row for each of the six digits. buildSegments recomputes the
 * same seven characters and places them under the start guard, the digit area and the end guard.
 */
package app.barcode.checksum;

import app.layout.block.Anchor;
import app.layout.block.Symbol;
import app.data.ArrayHelper;
import app.helper.AppHelpers;

public class UpcEncoder extends AbstractEanWriter {

    /**
     * Ten parity rows indexed by check digit, with one flag per digit position, used when variant
     * is 0. In encode, flag 0 draws leftPatterns and flag 1 draws rightPatterns. For check digit 0
     * the first three digits use rightPatterns and the last three use leftPatterns.
     */
    public static int[][] PARITY_A = {
        {
            1,
            1,
            1,
            0,
            0,
            0
        },
        {
            1,
            1,
            0,
            1,
            0,
            0
        },
        {
            1,
            1,
            0,
            0,
            1,
            0
        },
        {
            1,
            1,
            0,
            0,
            0,
            1
        },
        {
            1,
            0,
            1,
            1,
            0,
            0
        },
        {
            1,
            0,
            0,
            1,
            1,
            0
        },
        {
            1,
            0,
            0,
            0,
            1,
            1
        },
        {
            1,
            0,
            1,
            0,
            1,
            0
        },
        {
            1,
            0,
            1,
            0,
            0,
            1
        },
        {
            1,
            0,
            0,
            1,
            0,
            1
        }
    };
    /**
     * Each row is the flag-by-flag complement of the same row in PARITY_A; it is used for any
     * non-zero variant.
     */
    public static int[][] PARITY_B = {
        {
            0,
            0,
            0,
            1,
            1,
            1
        },
        {
            0,
            0,
            1,
            0,
            1,
            1
        },
        {
            0,
            0,
            1,
            1,
            0,
            1
        },
        {
            0,
            0,
            1,
            1,
            1,
            0
        },
        {
            0,
            1,
            0,
            0,
            1,
            1
        },
        {
            0,
            1,
            1,
            0,
            0,
            1
        },
        {
            0,
            1,
            1,
            1,
            0,
            0
        },
        {
            0,
            1,
            0,
            1,
            0,
            1
        },
        {
            0,
            1,
            0,
            1,
            1,
            0
        },
        {
            0,
            1,
            1,
            0,
            1,
            0
        }
    };

    /**
     * Zero selects leading digit '0' and PARITY_A; any other value selects '1' and PARITY_B, and
     * buildSegments prints variant % 10 as the leading text.
     */
    public int variant;

    public UpcEncoder() {
        type = 43;
        ratio = 0.932653F;
        fillMode = 2;
        orientMode = 2;
        variant = 0;
        defaultSize = 0;
        sizeMode = 2;
        flipMode = 1;
        defaultOrientation = 1;
    }

    @Override
    public final int[] appendCheckDigit(int[] chars) {
        // Expands the zero-suppressed digits to the full eleven-digit number
        int[] number = new int[11];
        // Leading digit is 48 ('0') when variant is 0 and 49 ('1') otherwise.
        number[0] = variant == 0 ? 48 : 49;
        expand:
        {
            // When the sixth digit is 0, 1 or 2, it moves to the fourth position and four zeros
            // come before the last three digits. For example, 123450 with variant 0 becomes 0 1 2
            // 0 0 0 0 0 3 4 5.
            if (chars[5] == 48 || chars[5] == 49 || chars[5] == 50) {
                number[1] = chars[0];
                number[2] = chars[1];
                number[3] = chars[5];
                number[4] = 48;
                number[5] = 48;
                number[6] = 48;
                number[7] = 48;
                number[8] = chars[2];
                number[9] = chars[3];
                number[10] = chars[4];
                if (!verbose) {
                    break expand;
                }
            }
            // When the sixth digit is 3, the first three digits are kept, then the 3, four zeros,
            // and the fourth and fifth digits.
            if (chars[5] == 51) {
                number[1] = chars[0];
                number[2] = chars[1];
                number[3] = chars[2];
                number[4] = chars[5];
                number[5] = 48;
                number[6] = 48;
                number[7] = 48;
                number[8] = 48;
                number[9] = chars[3];
                number[10] = chars[4];
                if (!verbose) {
                    break expand;
                }
            }
            // When the sixth digit is 4, the first four digits are kept, then the 4, four zeros,
            // and the fifth digit.
            if (chars[5] == 52) {
                number[1] = chars[0];
                number[2] = chars[1];
                number[3] = chars[2];
                number[4] = chars[3];
                number[5] = chars[5];
                number[6] = 48;
                number[7] = 48;
                number[8] = 48;
                number[9] = 48;
                number[10] = chars[4];
                if (!verbose) {
                    break expand;
                }
            }
            // For any other sixth digit, the five leading digits are followed by four zeros and
            // then that sixth digit.
            number[1] = chars[0];
            number[2] = chars[1];
            number[3] = chars[2];
            number[4] = chars[3];
            number[5] = chars[4];
            number[6] = 48;
            number[7] = 48;
            number[8] = 48;
            number[9] = 48;
            number[10] = chars[5];
        }

        // Weights count from the rightmost position: index 10 gets 3, index 9 gets 1, and so on
        // alternately. Codes outside '0'..'9' add nothing.
        int result = 0;
        for (int i = 0; i < 11; ++i) {
            int c = number[10 - i];
            int value = i % 2 == 0 ? 3 : 1;
            if (c >= 48 && c <= 57) {
                result += (c - 48) * value;
            }
            if (verbose) {
                break;
            }
        }
        // Gives the amount that lifts the sum to a multiple of ten; the outer % 10 turns 10 into
        // 0. For 0 1 2 0 0 0 0 0 3 4 5 over all eleven positions the sum is 15+4+9+6+1 = 35, so
        // the check digit is 5.
        result = (10 - result % 10) % 10;
        // The result is a new array with the input codes followed by the check digit code, so six
        // inputs give seven entries and chars is left unchanged.
        int[] encoded = new int[chars.length + 1];
        encoded[chars.length] = result + 48;
        System.arraycopy(chars, 0, encoded, 0, chars.length);
        return encoded;
    }

    @Override
    public final Anchor[] encode(int[] chars) {
        // The row is sized for both guards plus 24 digit slots; buildSegments uses the same 24 for
        // the width of the digit area.
        Anchor[] row = new Anchor[guardNormal.length + guardLong.length + 24];
        for (int i = 0, bound = row.length; i < bound; ++i) {
            // Every slot gets a fresh Anchor before any pattern is written into the row.
            row[i] = new Anchor();
            if (verbose) {
                break;
            }
        }
        // appendPattern returns the next free index, which chains the writes in order: start
        // guard, digit patterns, end guard.
        int startIndex = appendPattern(row, 0, guardNormal, true);
        int endIndex = startIndex;
        // The seventh entry only selects the parity row; it is not drawn as bars.
        int checkDigit = chars[6] - 48;
        for (int i = 0; i < 6; ++i) {
            int digit = chars[i] - 48;
            // Entries outside '0'..'9' are skipped, so their slots get no pattern.
            if (digit >= 0 && digit <= 9) {
                int position;
                if (variant == 0) {
                    position = PARITY_A[checkDigit][i];
                } else {
                    position = PARITY_B[checkDigit][i];
                }
                // For example, check digit 5 with variant 0 gives row 1,0,0,1,1,0, so the first,
                // fourth and fifth digits use rightPatterns.
                if (position == 0) {
                    endIndex = appendPattern(row, endIndex, leftPatterns[digit], false);
                    if (verbose) {
                        endIndex = appendPattern(row, endIndex, rightPatterns[digit], false);
                    }
                } else {
                    endIndex = appendPattern(row, endIndex, rightPatterns[digit], false);
                }
            }
            if (verbose) {
                break;
            }
        }
        // markBars gets only the digit span, between the start guard and the end guard, together
        // with ratio.
        markBars(row, startIndex, endIndex, 3, ratio);
        appendPattern(row, endIndex, guardLong, false);
        return row;
    }

    @Override
    public int[] decodeSix(int[] digits) {
        // A copy is returned only when filtering leaves exactly six entries; any other count gives
        // null.
        int[] chars = ArrayHelper.filterDigits(digits);
        if (chars.length == 6) {
            int[] setChars = new int[6];
            System.arraycopy(chars, 0, setChars, 0, 6);
            return setChars;
        }
        return null;
    }

    @Override
    public Symbol[] buildSegments(int[] chars, boolean checksum) {
        // The check digit is recomputed here, so chars should hold the six digits without it;
        // input then has seven characters.
        String input = AppHelpers.intsToString(appendCheckDigit(chars));
        Symbol[] symbols = new Symbol[3];
        Symbol block = new Symbol();
        // The first block holds the six digits and spans the 24 digit slots that follow the start
        // guard.
        block.text = input.substring(0, 6);
        block.start = guardNormal.length;
        block.end = block.start + 24;
        block.alignment = 0;
        block.format = defaultFormat;
        symbols[0] = block;
        block = new Symbol();
        // The second block shows the last decimal digit of variant over the start guard.
        block.text = String.valueOf(variant % 10);
        block.start = 0;
        block.end = guardNormal.length;
        block.span = 7;
        block.alignment = 2;
        block.format = defaultFormat;
        symbols[1] = block;
        block = new Symbol();
        // The third block holds the check digit and runs from the last digit slot across the end
        // guard.
        block.text = input.substring(6, 7);
        block.start = guardNormal.length + 24 - 1;
        block.end = block.start + guardLong.length;
        block.span = 9;
        block.alignment = 2;
        block.format = defaultFormat;
        symbols[2] = block;
        return symbols;
    }
}
