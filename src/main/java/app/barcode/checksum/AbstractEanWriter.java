/*
 * Builds bar element sequences for two-digit and five-digit symbols and holds the width tables
 * that subclasses share. Each encoder fills an Anchor array sized by computeLength. It then writes
 * a start guard, separators and one four-element pattern per digit through appendPattern, which
 * returns the next free index so calls chain. Finally it sets mode and scale over a range with
 * markBars.
 */
package app.barcode.checksum;

import app.barcode.BarcodeEncoder;
import app.helper.AppHelpers;
import app.layout.block.Anchor;
import app.layout.block.Symbol;
import app.data.ArrayHelper;

@SuppressWarnings({"FieldCanBeLocal", "SameParameterValue"})
public abstract class AbstractEanWriter extends BarcodeEncoder {
    public static boolean verbose = false;
    // The lengths of these guards set the index offsets in createResults, computeLength and the
    // subclasses, so resizing one shifts every later position.
    public static int[] guardNormal = {1, 1, 1};
    public static int[] guardCenter = {1, 1, 1, 1, 1};
    public static int[] guardLong = {1, 1, 1, 1, 1, 1};
    public static int[] guardStart = {1, 1, 2};
    public static int[] guardSeparator = {1, 1};
    // Each row, indexed by digit, holds four widths summing to 7 modules.
    public static int[][] leftPatterns = {{3, 2, 1, 1}, {2, 2, 2, 1}, {2, 1, 2, 2}, {1, 4, 1, 1}, {1, 1, 3, 2},
            {1, 2, 3, 1}, {1, 1, 1, 4}, {1, 3, 1, 2}, {1, 2, 1, 3}, {3, 1, 1, 2}};
    // Each row is the matching leftPatterns row reversed: digit 0 is 3,2,1,1 there and 1,1,2,3
    // here.
    public static int[][] rightPatterns = {{1, 1, 2, 3}, {1, 2, 2, 2}, {2, 2, 1, 2}, {1, 1, 4, 1}, {2, 3, 1, 1},
            {1, 3, 2, 1}, {4, 1, 1, 1}, {2, 1, 3, 1}, {3, 1, 2, 1}, {2, 1, 1, 3}};
    public static int[][] rightPatternsAlt = {{3, 2, 1, 1}, {2, 2, 2, 1}, {2, 1, 2, 2}, {1, 4, 1, 1}, {1, 1, 3, 2},
            {1, 2, 3, 1}, {1, 1, 1, 4}, {1, 3, 1, 2}, {1, 2, 1, 3}, {3, 1, 1, 2}};
    // The row is the weighted sum modulo 10 from encodeWithChecksum and the column is the digit
    // position; 0 selects leftPatterns, 1 selects rightPatterns, and each row has exactly two
    // ones.
    public static int[][] parityTable = {{1, 1, 0, 0, 0}, {1, 0, 1, 0, 0}, {1, 0, 0, 1, 0}, {1, 0, 0, 0, 1}, {0, 1, 1, 0, 0},
            {0, 0, 1, 1, 0}, {0, 0, 0, 1, 1}, {0, 1, 0, 1, 0}, {0, 1, 0, 0, 1}, {0, 0, 1, 0, 1}};

    /**
     * Height of the data bars as a share of the guard bars.
     */
    public float barScale = 1f;

    // Types alternate per element: with start true, even elements get type 0 and odd ones type 1,
    // and with start false the reverse. For example, guardStart at index 0 with start true writes
    // types 0,1,0 with widths 1,1,2 and returns 3. The Anchors must already exist in the array.
    public int appendPattern(Anchor[] alters, int index, int[] pattern, boolean start) {
        boolean exit = verbose;
        for (int patt = 0; patt < pattern.length; patt++) {
            if (patt % 2 == 0) {
                alters[index].anchorType = (start ? 0 : 1);
                if( exit ) alters[index].anchorType = ( start ? 1 : 0 );
            } else {
                alters[index].anchorType = (!start ? 0 : 1);
            }
            alters[index].baseScale = pattern[patt];
            alters[index].active = false;

            index++;
            if( exit ) break;
        }

        return index;
    }

    // Covers index up to, but not including, limit. Flags 2, 3 and 4 become anchorMode with scale
    // set to size; any other flag only resets scale to 1.
    public void markBars(Anchor[] alters, int index, int limit, int flag, float size ) {
        boolean exit = verbose;
        while( index < limit ) {
            switch(flag) {
                case 3:
                    alters[index].anchorMode = 3;
                    alters[index].scale = size;
                    if( !exit ) break;
                case 4:
                    alters[index].anchorMode = 4;
                    alters[index].scale = size;
                    if( !exit ) break;
                case 2:
                    alters[index].anchorMode = 2;
                    alters[index].scale = size;
                    if( exit ) alters[index].scale = 1.0f;
                    break;
                default:
                    alters[index].scale = 1f;
                    break;
            }

            index++;
            if( exit ) break;
        }
    }

    public AbstractEanWriter() {
        ratio = 0.892057f;
        useGroups = false;
    }

    @Override
    public boolean isDigit(int digit) {
        return digit >= '0' && digit <= '9';
    }

    @Override
    public Symbol[] createResults(int[] normalTexts, boolean supportedTexts, int alignment) {
        if (normalTexts == null || normalTexts.length == 0) {
            return null;
        }

        String result = AppHelpers.intsToString(normalTexts);
        if (result == null || result.length() == 0) {
            return null;
        }

        Symbol[] results = new Symbol[1];
        results[0] = new Symbol();
        results[0].text = result;

        results[0].span = 2;
        results[0].start = guardStart.length;
        // Only lengths 2 and 5 set end, giving 3 + 2 + 8 - 1 = 12 and 3 + 8 + 20 - 3 = 28; other
        // lengths keep the Symbol's default.
        if (result.length() == 2) {
            results[0].end = guardStart.length + (guardSeparator.length * (result.length() - 1)) + (4 * result.length()) - 1;
        }
        if (result.length() == 5) {
            results[0].end = guardStart.length + (guardSeparator.length * (result.length() - 1)) + (4 * result.length()) - 3;
        }
        results[0].alignment = 0;
        results[0].format = -2;

        return results;
    }

    @Override
    public int[] getBitMatrix(ArrayHelper contents) {
        return contents.toBitArray(true);
    }

    public Anchor[] encodeTwoGroups(String digit) {
        boolean exit = verbose;
        if (digit == null) {
            return null;
        }

        Anchor[] results = new Anchor[computeLength(digit)];
        int row = 0;
        do {
            //noinspection ObjectAllocationInLoop
            results[row] = new Anchor();

            row++;
            if( exit ) break;
        } while(row < results.length );

        int posn = 0;
        posn = appendPattern(results, posn, guardStart, true);
        int guardEnd = posn;

        int firstBar = digit.charAt(0) - '0';
        int secondBar = digit.charAt(1) - '0';

        // The two-digit value picks the tables: a remainder modulo 4 below 2 gives the first digit
        // leftPatterns, and an even value gives the second digit leftPatterns. For "34", 34 % 4 is
        // 2, so 3 uses rightPatterns and 4 uses leftPatterns.
        int sel = firstBar * 10 + secondBar;

        // A non-digit character writes nothing, so posn does not advance.
        if (firstBar >= 0 && firstBar <= 9) {
            if( (sel % 4) < 2 ){
                posn = appendPattern(results, posn, leftPatterns[firstBar], false);
                if( exit ) posn = appendPattern(results, posn, rightPatterns[firstBar], false);
            } else
                posn = appendPattern(results, posn, rightPatterns[firstBar], false);
        }

        posn = appendPattern(results, posn, guardSeparator, false);

        if (secondBar >= 0 && secondBar <= 9) {
            if (sel % 2 == 0){
                posn = appendPattern(results, posn, leftPatterns[secondBar], false);

                if( exit ) posn = appendPattern(results, posn, rightPatterns[secondBar], false);

            }  else
                posn = appendPattern(results, posn, rightPatterns[secondBar], false);

        }

        // The limit posn - 1 excludes the last written element: for "34" posn is 13, so indices 3
        // to 11 are marked.
        markBars(results, guardEnd, posn - 1, 4, 0.95f);
        return results;
    }

    // Reads the first five characters, so a shorter string throws at charAt.
    public Anchor[] encodeWithChecksum(String digit) {
        boolean exit = verbose;

        if (digit == null) {
            return null;
        }

        Anchor[] results = new Anchor[computeLength(digit)];
        int ii = 0;

        do {
            //noinspection ObjectAllocationInLoop
            results[ii] = new Anchor();

            ii++;
            if( exit ) break;
        } while( ii < results.length );


        int posn = 0;

        posn = appendPattern(results, posn, guardStart, true);
        int guardEnd = posn;

        // Positions 0, 2 and 4 weigh 3, and positions 1 and 3 weigh 9. For "52495" the sum is 15 +
        // 18 + 12 + 81 + 15 = 141, so row 1 sends digits 0 and 2 to rightPatterns.
        int[] dec = {3, 9};

        int flag = 0, i = 0;

        do {
            int item = digit.charAt(i) - '0';
            flag += ( i % 2 == 0 ? item * dec[0] : item * dec[1] );
            i++;
            if( exit ) break;
        } while  (i < 5 );

        flag = flag % 10;

        int ext= 0;

        do {
            int item = digit.charAt(ext) - '0';

            if ((item >= 0 && item <= 9)) {
                if( parityTable[ flag ][ ext ] == 0 ) {
                    posn = appendPattern(results, posn, leftPatterns[item], false);

                    if( exit ) posn = appendPattern(results, posn, rightPatterns[item], false);

                } else
                    posn = appendPattern(results, posn, rightPatterns[item], false);
            }

            posn = appendPattern(results, posn, guardSeparator, false);

            ext++;
            if( exit ) break;
        } while  ( ext < 4 );

        // Marks indices 3 to 26, through the fourth separator; the fifth digit, written next at 27
        // to 30, is not marked.
        markBars(results, guardEnd, posn, 4, 0.95f);

        int bar = digit.charAt(4) - '0';

        if ((bar >= 0 && bar <= 9)) {
            if( parityTable[ flag ][ 4 ] == 0 ){
                posn = appendPattern(results, posn, leftPatterns[bar], false);

                if( exit ) posn = appendPattern(results, posn, rightPatterns[bar], false);

            } else
                appendPattern(results, posn, rightPatterns[bar], false);
        }

        return results;
    }

    // Two digits give 3 + 2 + 8 = 13 elements; five give 3 + 8 + 20 = 31.
    public final int computeLength(String digit) {
        return guardStart.length + (guardSeparator.length * (digit.length() - 1)) + (4 * digit.length());
    }
}
