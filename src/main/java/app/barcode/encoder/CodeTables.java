/*
 * Holds the constant tables that DigitEncoder2 reads: finder codes indexed by checksum, a
 * per-group parameter table, and two decimal constants that the static initializer unmasks when
 * the class loads.
 */
package app.barcode.encoder;

import app.codec.ArithmeticCoder;

public class CodeTables {
    /**
     * Indexed by the mod-89 checksum in DigitEncoder2; the chosen entry is split by 21 into the
     * two finder values.
     */
    public static int[] validCodes = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 45, 52, 57, 63, 64, 65, 66, 73, 74, 75, 76, 77, 78, 79, 82, 126, 127, 128, 129, 130, 132, 141, 142, 143, 144, 145, 146, 210, 211, 212, 213, 214, 215, 216, 217, 220, 316, 317, 318, 319, 320, 322, 323, 326};

    /**
     * Each row is read by column: 0 is the group start, 1 the inclusive upper bound, 2 to 5 feed
     * width enumeration, and 7 splits the group-relative value.
     */
    public static long[][] groupTable;
    public static String divisor;
    public static String offset;

    static {
        groupTable = new long[][]{new long[0], new long[0], new long[0], new long[0], new long[0], new long[0], new long[0]};
        // both constants are stored masked with a key that repeats every five characters
        char[] maskedDivisor = "".toCharArray();
        int index = 0;
        while (maskedDivisor.length > index) {
            int slot = index % 5;
            maskedDivisor[index] = (char) (maskedDivisor[index] ^ (slot != 0 ? slot != 1 ? slot != 2 ? slot != 3 ? 117 : 109 : 9 : 55 : 114));
            index++;
        }
        // Parsed later as a BigInteger and used as both quotient and remainder divisor.
        divisor = ArithmeticCoder.fromChars(maskedDivisor);
        char[] maskedOffset = "".toCharArray();
        index = 0;
        while (maskedOffset.length > index) {
            int slot = index % 5;
            maskedOffset[index] = (char) (maskedOffset[index] ^ (slot != 0 ? slot != 1 ? slot != 2 ? slot != 3 ? 117 : 109 : 9 : 55 : 114));
            index++;
        }
        offset = ArithmeticCoder.fromChars(maskedOffset);
    }
}
