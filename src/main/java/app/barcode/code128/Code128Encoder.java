/*
 * Turns character codes 0 to 127 into Code 128 codeword values: the start codeword comes from a
 * look-ahead, then one pass over the data keeps a current code set and emits digit pairs, plain
 * values, shifts or set changes.
 */
package app.barcode.code128;

import app.data.ArrayHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Code 128 with automatic code sets: set C for runs of four or more digits, set A for control
 * characters, set B otherwise, with shifts for single characters of the other set.
 */
public class Code128Encoder extends BarcodeBase {

    public static final int START_A = 103;
    public static final int START_B = 104;
    public static final int START_C = 105;
    public static final int CODE_A = 101;
    public static final int CODE_B = 100;
    public static final int CODE_C = 99;
    public static final int SHIFT = 98;
    public static final int FNC1 = 102;

    /**
     * Stands for FNC1 in the data handed to {@link #toCodewords(int[], boolean)}.
     */
    public static final int FNC1_CHARACTER = -1;

    private static final int SET_A = 0;
    private static final int SET_B = 1;
    private static final int SET_C = 2;

    public Code128Encoder() {
        type = 22;
    }

    @Override
    public boolean isValid(int ch) {
        return ch >= 0 && ch <= 127;
    }

    @Override
    public int[] normalize(int[] codes) {
        return ArrayHelper.sanitize(codes);
    }

    @Override
    public int[] toCodewords(ArrayHelper packet) {
        return toCodewords(packet.toArray(true), false);
    }

    /**
     * The start codeword, an FNC1 when {@code gs1}, and the codewords of the data; FNC1
     * characters in the data become FNC1 codewords in any code set.
     */
    public final int[] toCodewords(int[] data, boolean gs1) {
        List<Integer> codewords = new ArrayList<>();
        int set = startSet(data, 0);
        codewords.add(set == SET_A ? START_A : set == SET_B ? START_B : START_C);
        if (gs1) {
            codewords.add(FNC1);
        }
        int i = 0;
        while (i < data.length) {
            int ch = data[i];
            // FNC1 is valid in every set, so it neither changes the set nor needs a shift.
            if (ch == FNC1_CHARACTER) {
                codewords.add(FNC1);
                i++;
                continue;
            }
            if (set == SET_C) {
                // Set C packs two digits per codeword: '4' and '7' give 4 * 10 + 7 = 47.
                if (i + 1 < data.length && isDigitCode(ch) && isDigitCode(data[i + 1])) {
                    codewords.add((ch - '0') * 10 + data[i + 1] - '0');
                    i += 2;
                    continue;
                }
                // i is not advanced, so the next pass encodes the same character in the A or B set
                // chosen by the look-ahead.
                set = startSet(data, i) == SET_A ? SET_A : SET_B;
                codewords.add(set == SET_A ? CODE_A : CODE_B);
                continue;
            }
            int digits = digitRun(data, i);
            // An odd run first emits its leading digit in the current set so the rest pairs up: in
            // "A12345", '1' stays in B, then come CODE_C, 23 and 45.
            if (digits >= 4) {
                if (digits % 2 != 0) {
                    codewords.add(value(ch, set));
                    i++;
                }
                set = SET_C;
                codewords.add(CODE_C);
                continue;
            }
            if (inSet(ch, set)) {
                codewords.add(value(ch, set));
                i++;
                continue;
            }
            // A SHIFT covers this one character when the next one cannot go in the other set.
            // Otherwise the set is switched and the character is encoded on the next pass.
            int other = set == SET_A ? SET_B : SET_A;
            if (i + 1 < data.length && data[i + 1] != FNC1_CHARACTER && !inSet(data[i + 1], other)) {
                codewords.add(SHIFT);
                codewords.add(value(ch, other));
                i++;
            } else {
                set = other;
                codewords.add(set == SET_A ? CODE_A : CODE_B);
            }
        }
        int[] result = new int[codewords.size()];
        for (int k = 0; k < result.length; k++) {
            result[k] = codewords.get(k);
        }
        return result;
    }

    /**
     * Set C is chosen for a run of four or more digits, or when only two or more digits remain;
     * "123" starts in C, gives 12, then switches to B for '3'. Otherwise the first code below 32
     * picks A and the first code of 96 or above picks B.
     */
    private static int startSet(int[] data, int from) {
        int digits = digitRun(data, from);
        if (digits >= 4 || digits >= 2 && digits == data.length - from) {
            return SET_C;
        }
        for (int i = from; i < data.length; i++) {
            if (data[i] == FNC1_CHARACTER) {
                continue;
            }
            if (data[i] < 32) {
                return SET_A;
            }
            if (data[i] >= 96) {
                return SET_B;
            }
        }
        return SET_B;
    }

    private static int digitRun(int[] data, int from) {
        int count = 0;
        while (from + count < data.length && isDigitCode(data[from + count])) {
            count++;
        }
        return count;
    }

    private static boolean isDigitCode(int ch) {
        return ch >= '0' && ch <= '9';
    }

    private static boolean inSet(int ch, int set) {
        return set == SET_A ? ch < 96 : ch >= 32;
    }

    /**
     * A tab (9) gives 73 in set A, and 'A' (65) gives 33 in either set.
     */
    private static int value(int ch, int set) {
        return set == SET_A && ch < 32 ? ch + 64 : ch - 32;
    }
}
