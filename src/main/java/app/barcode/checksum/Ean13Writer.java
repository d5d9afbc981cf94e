/*
 * Encodes thirteen digit characters into 59 bar elements and builds three labels over them,
 * reusing the tables and helpers of AbstractEanWriter. appendChecksum derives the thirteenth
 * character from the first twelve. buildResultTexts then places labels at the element positions
 * that encodeBars writes. Digits are handled as character codes, not as values 0 to 9.
 */
package app.barcode.checksum;

import app.helper.AppHelpers;
import app.layout.block.Anchor;
import app.layout.block.Symbol;
import app.data.ArrayHelper;

public class Ean13Writer extends AbstractEanWriter {
    /**
     * The row is the first digit and the columns are the next six digits; 0 selects leftPatterns
     * and 1 selects rightPatterns.
     */
    public static int[][] leftParityTable = {{0, 0, 0, 0, 0, 0}, {0, 0, 1, 0, 1, 1}, {0, 0, 1, 1, 0, 1}, {0, 0, 1, 1, 1, 0},
            {0, 1, 0, 0, 1, 1}, {0, 1, 1, 0, 0, 1}, {0, 1, 1, 1, 0, 0}, {0, 1, 0, 1, 0, 1}, {0, 1, 0, 1, 1, 0},
            {0, 1, 1, 0, 1, 0}};

    @Override
    public final Anchor[] encodeBars(int[] digits) {
        boolean exit = AbstractEanWriter.verbose;
        // Three-element guards at both ends, five in the center, and 12 digits of four elements
        // each: 59 in total.
        Anchor[] results = new Anchor[AbstractEanWriter.guardNormal.length + AbstractEanWriter.guardCenter.length + AbstractEanWriter.guardNormal.length + 48];
        int ii = 0;

        do {
            //noinspection ObjectAllocationInLoop
            results[ii] = new Anchor();

            ii++;
            if( exit ) break;
        } while ( ii < results.length );
        int q = appendPattern(results, 0, AbstractEanWriter.guardNormal, true );
        int posn = q;

        // The first digit draws no pattern; it only picks the leftParityTable row.
        int firstBar = digits[0] - '0';

        int end = 6;
        int flush = 1;

        do {
            int bar = digits[flush] - '0';


            if ((bar >= 0 && bar <= 9)) {

                if( leftParityTable[ firstBar ][ flush - 1] == 0 ) {
                    posn = appendPattern(results, posn, AbstractEanWriter.leftPatterns[bar], false);

                    if( exit ) posn = appendPattern(results, posn, AbstractEanWriter.rightPatterns[bar], false);
                } else
                    posn = appendPattern(results, posn, AbstractEanWriter.rightPatterns[bar], false);
            }

            flush++;

            if( exit )
                break;
        } while( flush <= end );

        // Marks indices 3 to 26 with mode 3 and barScale; the guards are never marked.
        markBars(results, q, posn, 3, barScale);

        posn = appendPattern(results, posn, AbstractEanWriter.guardCenter, false);

        int item = 7;
        q = posn;
        end = 12;
        flush = item;

        // Digits 7 to 12 all use rightPatternsAlt with start true and fill indices 32 to 55, which
        // are also marked with mode 3. The center guard sits at 27 to 31 and the end guard takes
        // 56 to 58.
        do {
            int bar = digits[flush] - '0';
            if ((bar >= 0 && bar <= 9))
                q = appendPattern(results, q, AbstractEanWriter.rightPatternsAlt[bar], true);

            flush++;

            if( exit )
                break;
        } while( flush <= end );

        markBars(results, posn, q, 3, barScale);

        appendPattern(results, q, AbstractEanWriter.guardNormal, true);

        return results;
    }

    public Ean13Writer() {
        type = 10;
        barScale = 0.932653f;

        fillMode = 2;
        orientMode = 2;
        defaultOrientation = 1;
        flipMode = 1;
        sizeMode = 2;
        defaultSize = 0;
    }

    /**
     * Returns a copy only when ArrayHelper.toDigits yields exactly 12 entries; otherwise returns
     * null.
     */
    @Override
    public int[] normalize12(int[] digits) {
        int[] results;

        digits = ArrayHelper.toDigits(digits);

        if (digits.length == 12) {
            results = new int[12];
            System.arraycopy(digits, 0, results, 0, 12);
        } else
            results = null;

        return results;
    }

    @Override
    public Symbol[] buildResultTexts(int[] digits, boolean keepPad) {
        String digitZ;

        digits = appendChecksum(digits);
        digitZ = AppHelpers.intsToString(digits);

        // The left label begins after the start guard at 3 and the right label at 3 + 24 + 5 = 32,
        // matching encodeBars. The first digit sits over the start guard with span 7.
        Symbol[] results = new Symbol[3];

        results[0] = new Symbol();
        results[0].text = digitZ.substring( 1, 7 );
        results[0].start = guardNormal.length;
        results[0].end = results[0].start + 24;
        results[0].alignment = 0;
        results[0].format = defaultFormat;

        results[1] = new Symbol();
        results[1].text = digitZ.substring( 7, 13 );
        results[1].start = guardNormal.length + 24 + guardCenter.length;
        results[1].end = results[1].start + 24;
        results[1].alignment = 0;
        results[1].format = defaultFormat;

        results[2] = new Symbol();
        results[2].text = digitZ.substring( 0, 1 );
        results[2].start = 0;
        results[2].end = guardNormal.length;
        results[2].span = 7;
        results[2].alignment = 2;
        results[2].format = defaultFormat;

        return results;
    }

    @Override
    public final int[] appendChecksum(int[] digits) {
        boolean exit = AbstractEanWriter.verbose;

        int chksum = 0;

        int ii = 0;
        int end = digits.length;
        int item = 0;

        while (ii < end) {
            item = digits[end - 1 - ii];
            int weight = (ii % 2 == 0) ? 3 : 1;
            if ((item >= 0x30 && item <= 0x39)) {
                item -= 0x30;
                chksum = chksum + weight * item;
            }
            ii++;

            if( exit ) break;
        }

        int chkindex = (10 - (chksum % 10)) % 10;

        int[] results = new int[digits.length + 1];
        results[digits.length] = chkindex + 0x30;

        System.arraycopy(digits, 0, results, 0, digits.length);

        return results;
    }
}
