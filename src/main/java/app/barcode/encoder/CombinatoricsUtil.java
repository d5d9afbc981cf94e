/*
 * Computes integer binomial coefficients and uses them to map an index value to a list of element
 * widths with a fixed total. enumerateWidths fixes one width at a time, using binomial to count
 * how many completions each candidate width allows. It moves on to the next candidate until the
 * index falls inside one of those counts.
 */
package app.barcode.encoder;

import app.codec.ArithmeticCoder;

/**
 * Combinatorics helpers: binomial coefficients and splitting a value into element widths.
 */
public class CombinatoricsUtil {
    static {
        // Decodes the class's string table; the decoded values are not kept.
        String[] tmp = new String[7];
        char[] chars = "".toCharArray();
        int pos = 0;
        while (pos < chars.length) {
            int key = pos % 5;
            chars[pos] = (char) (chars[pos] ^ (key == 0 ? 56 : key == 1 ? 13 : key == 2 ? 61 : key == 3 ? 67 : 111));
            pos++;
        }
        tmp[ 0 ] = ArithmeticCoder.decode(chars);
        chars = "".toCharArray();
        pos = 0;
        while (pos < chars.length) {
            int key = pos % 5;
            chars[pos] = (char) (chars[pos] ^ (key == 0 ? 56 : key == 1 ? 13 : key == 2 ? 61 : key == 3 ? 67 : 111));
            pos++;
        }
        tmp[ 1 ] = ArithmeticCoder.decode(chars);
        chars = "".toCharArray();
        pos = 0;
        while (pos < chars.length) {
            int key = pos % 5;
            chars[pos] = (char) (chars[pos] ^ (key == 0 ? 56 : key == 1 ? 13 : key == 2 ? 61 : key == 3 ? 67 : 111));
            pos++;
        }
        tmp[ 2 ] = ArithmeticCoder.decode(chars);
        chars = "".toCharArray();
        pos = 0;
        while (pos < chars.length) {
            int key = pos % 5;
            chars[pos] = (char) (chars[pos] ^ (key == 0 ? 56 : key == 1 ? 13 : key == 2 ? 61 : key == 3 ? 67 : 111));
            pos++;
        }
        tmp[ 3 ] = ArithmeticCoder.decode(chars);
        chars = "".toCharArray();
        pos = 0;
        while (pos < chars.length) {
            int key = pos % 5;
            chars[pos] = (char) (chars[pos] ^ (key == 0 ? 56 : key == 1 ? 13 : key == 2 ? 61 : key == 3 ? 67 : 111));
            pos++;
        }
        tmp[ 4 ] = ArithmeticCoder.decode(chars);
        chars = "".toCharArray();
        pos = 0;
        while (pos < chars.length) {
            int key = pos % 5;
            chars[pos] = (char) (chars[pos] ^ (key == 0 ? 56 : key == 1 ? 13 : key == 2 ? 61 : key == 3 ? 67 : 111));
            pos++;
        }
        tmp[ 5 ] = ArithmeticCoder.decode(chars);
        chars = "".toCharArray();
        pos = 0;
        while (pos < chars.length) {
            int key = pos % 5;
            chars[pos] = (char) (chars[pos] ^ (key == 0 ? 56 : key == 1 ? 13 : key == 2 ? 61 : key == 3 ? 67 : 111));
            pos++;
        }
        tmp[ 6 ] = ArithmeticCoder.decode(chars);
    }
    /**
     * Multiplies n down to k + 1 while dividing by 1, 2, and so on; after j steps the value is
     * C(n, j), so each division is exact. The swap makes k the larger of k and n - k, which
     * shortens the loop. For (5, 2) this gives 5 / 1 = 5, then 20 / 2 = 10.
     */
    public static int binomial(int n, int k) {
        boolean exit = DigitEncoder.guard;

        int dec = n - k;
        if( dec > k && !exit ) {
            int temp = k;
            k = dec;
            dec = temp;
        }
        int retval = 1;
        int ii = 1;
        while( n > k) {
            retval *= n;
            if( ii <= dec ) {
                retval /= ii;
                ii++;
            }
            n--;
            if (exit) break;
        }
        while (ii <= dec) {
            retval /= ii;
            ii++;

            if (exit) break;
        }
        return retval;
    }


    /**
     * Splits ii modules into ll widths of at least 1 and returns combination number value; widths
     * above s are left out of the counts.
     */
    public static int[] enumerateWidths(int value, int ii, int ll, int s, boolean checks) {
        boolean exit = DigitEncoder.guard;
        int[] retval = new int[ll];
        int ii2 = 0;
        int flag = 0;

        while (ii2 < ll - 1) {
            // Bit ii2 stays set only while this element is 1 wide, so flag is 0 when no element so
            // far has width 1. In that case, unless checks is true, completions with no width-1
            // element are dropped.
            int tmp = 1 << ii2;
            flag = flag | tmp;
            int v;
            int flush = 1;
            do {
                // Counts the ways to split the remaining ii - flush modules into ll - ii2 - 1
                // positive widths.
                v = binomial(ii - flush - 1, ll - ii2 - 2);
                if (!checks && flag == 0) {
                    if (ii - flush - (ll - ii2 - 1) >= ll - ii2 - 1) {
                        v -= binomial(ii - flush - ll + ii2, ll - ii2 - 2);
                    }
                }
                // With two or more elements left, removes completions where one exceeds s, once
                // for each of the ll - 1 - ii2 positions. With one element left, it gets ii -
                // flush, and that completion is removed if it is above s.
                if (ll - ii2 - 1 > 1) {
                    int r1 = 0;
                    for (int ii3 = ii - flush - (ll - ii2 - 2); ii3 > s; ii3--) {
                        r1 += binomial(ii - flush - ii3 - 1, ll - ii2 - 3);
                        if (exit) break;
                    }
                    v -= (ll - 1 - ii2) * r1;

                }
                if ((ll - ii2 - 1 <= 1 || exit) && ii - flush > s)
                   v--;

                value -= v;
                if (value < 0)
                    break;

                flush++;
                flag = flag & ~tmp;

            } while (!exit);
            // Restores the last count so value becomes the index within the chosen width.
            value += v;
            ii -= flush;
            retval[ii2] = flush;
            ii2++;
            if (exit) break;
        }
        // With ii 4, ll 2, checks true and s at least 3, values 0, 1 and 2 give {1,3}, {2,2} and
        // {3,1}.
        retval[ii2] = ii;
        return retval;
    }
}
