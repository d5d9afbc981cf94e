package app.barcode.rm4scc;

import app.barcode.BarcodeEncoder;
import app.helper.AppHelpers;
import app.layout.block.Anchor;
import app.layout.block.Symbol;
import app.data.ArrayHelper;

/**
 * <h1>RM4SCC Encoder</h1>
 * 
 * Encodes digits and '-' with optional C and K check characters.
 * 
 */
public class Rm4sccEncoder extends BarcodeEncoder {

    // When set, the loops below stop after their first pass
    public static boolean flowFlag;

    // Start/stop patterns
    public static int[] startPattern = {
        1,
        1,
        2,
        2,
        1
    };

    /**
     * Same length as startPattern; encode sizes its anchor array from both lengths, so changing
     * either length changes the total.
     */
    public static int[] stopPattern = {
        1,
        1,
        2,
        2,
        1
    };

    /**
     * Row index is the digit value (codeword minus '0'), and every row holds five elements, which
     * is why encode reserves five anchors per codeword.
     */
    public static int[][] patternTable = {
        // Zero (0)
        {
            1,
            1,
            1,
            1,
            2
        },
        // One (1)
        {
            2,
            1,
            1,
            1,
            2
        },
        // Two (2)
        {
            1,
            2,
            1,
            1,
            2
        },
        // Three (3)
        {
            2,
            2,
            1,
            1,
            1
        },
        // Four (4)
        {
            1,
            1,
            2,
            1,
            2
        },
        // Five (5)
        {
            2,
            1,
            2,
            1,
            1
        },
        // Six (6)
        {
            1,
            2,
            2,
            1,
            1
        },
        // Seven (7)
        {
            1,
            1,
            1,
            2,
            2
        },
        // Eight (8)
        {
            2,
            1,
            1,
            2,
            1
        },
        // Nine (9)
        {
            2,
            1,
            1,
            1,
            1
        }
    };

    // Separator pattern, used for codewords outside 0-9
    public static int[] separatorPattern = {
        1,
        1,
        2,
        1,
        1
    };

    /**
     * Constructor
     */
    public Rm4sccEncoder() {
        boolean flag = flowFlag;
        type = 1;
        fillMode = 2;
        orientMode = 1;
        defaultOrientation = 1;
        flipMode = 1;
        sizeMode = 2;
        defaultSize = 0;
        
        if (flowCounter != 0) {
            flowFlag = !flag;
        }
    }

    /**
     * Is this a valid character for the Rm4scc encoding?
     * 
     * @param ch Codeword to check
     * @return True if ch is a digit or '-'
     */
    @Override
    public boolean isValid(int ch) {
        return (ch >= '0' && ch <= '9') || ch == '-';
    }

    /**
     * Normalize argument sequence
     * 
     * @param arg Input character sequence
     * @return Normalized character sequence
     */
    @Override
    public final int[] normalize( int[] arg ) {
        return ArrayHelper.sanitize( arg );
    }

    /**
     * Encode is the workhorse function that does the actual map
     * from data elements to encoded anchors. Each encoder produces
     * a string of bar elements and spacing elements. These
     * elements can be derived from the encoding fields.
     * 
     * @param data Data to code
     * @return Sequence of anchors representing encoded data
     */
    @Override
    public final Anchor[] encode( int[] data ) {
        boolean flag = flowFlag;
        // Five elements for each codeword plus the start and stop patterns
        int a = ((data.length * 5) + startPattern.length + stopPattern.length);
        // For four codewords this is 4*5 + 5 + 5 = 30 anchors. Every codeword, separator or digit,
        // writes exactly five, so the slots fill exactly.
        Anchor anchors[] = new Anchor[a];

        int i;

        // Anchors must exist before addPattern writes their fields.
        for ( i = 0; i < anchors.length; i++ ) {
            anchors[i] = new Anchor();
            if (flag) {
                flowCounter++;
                break;
            }
        }

        // From here i is the next free anchor index, passed into and returned from each addPattern
        // call in order: start, data, stop.
        i = 0;

        // ----------------
        // Start pattern
        // ----------------
        i = addPattern( anchors, i, startPattern, false );

        // ----------------
        // Data
        // ----------------
        for ( int c = 0; c < data.length; c++ ) {
            // A '-' (45) gives 45 - 48 = -3, so it takes the separator branch rather than indexing
            // the table.
            int codeword = data[c] - '0';
            if ((codeword < 0) | (codeword > 9)) {
                i = addPattern( anchors, i, separatorPattern, false );
                if (flag) i = addPattern( anchors, i, patternTable[codeword], false );
            } else {
                i = addPattern( anchors, i, patternTable[codeword], false );
            }
            if (flag) break;
        }

        // ----------------
        // Stop pattern
        // ----------------
        i = addPattern( anchors, i, stopPattern, true );

        return anchors;
    }

    /**
     * Writes pattern.length anchors starting at index i, type 0 on even stripes and 1 on odd ones,
     * and returns the index just past them. The caller must have allocated that room.
     */
    public final int addPattern( Anchor[] anchors, int i, int[] pattern, boolean isLast ) {
        boolean flag = flowFlag;
        for ( int stripe = 0; stripe < pattern.length; stripe++ ) {
            if ((stripe % 2) == 0) {
                anchors[i].anchorType = 0;
                if (flag) anchors[i].anchorType = 1;
            } else {
                anchors[i].anchorType = 1;
            }
            anchors[i].baseScale = pattern[stripe];
            // True only on the last stripe of a pattern that is not the final one, so the stop
            // pattern never sets it.
            anchors[i].active = (stripe == (pattern.length - 1)) && !isLast;
            i++;
            if (flag) break;
        }
        return i;
    }

    /**
     * Actually create the Symbols that go into barcode. Parse and compute
     * but don't encode. Mid-level function that can be overridden to
     * support more complicated symbol encodings.
     * 
     * @param normData Normalized data
     * @param useCheckDigit If true, include a check digit
     * @return Symbols representing processed data
     */
    @Override
    public Symbol[] createSymbols( int[] normData, boolean useCheckDigit ) {
        // Check characters are added only when the caller asks and enabled is also set.
        boolean enh = useCheckDigit && enabled;
        Symbol symbols[] = { new Symbol() };

        int[] data = enh ? addCheckDigit( normData ) : normData;

        // The text includes any appended check characters.
        symbols[0].text = AppHelpers.intsToString( data );
        symbols[0].kind = labelStyle;
        return symbols;

    }

    /**
     * Add AND return additional check characters
     * 
     * @param data Codewords to append checks for
     * @return Array with one or more check chars added
     */
    @Override
    public int[] addCheckDigit( int[] data ) {
        int[] cData = AppHelpers.appendCodeword( data, computeCheckDigit( data, 'C' ) );
        // K is computed over the data with C already appended, so C must come first. Ten input
        // codewords yield twelve.
        if (data.length > 9) {
            cData = AppHelpers.appendCodeword( cData, computeCheckDigit( cData, 'K' ) );
        }
        return cData;

    }

    /**
     * Computes a C or K check character. Starting from the rightmost
     * codeword, weights 1, 2, 3, ... are allocated, restarting at 1
     * after 10 for 'C' and after 9 for 'K'. A '-' counts as 10.
     * The weighted sum modulo 11 is the check value; 10 is written as '-'.
     *
     * @param data Character sequence to check sum over
     * @param which Check type, 'C' or 'K'
     * @return The computed check character as a codeword
     */
    public final int computeCheckDigit( int[] data, char which ) {
        boolean flag = flowFlag;
        int value = 0;
        
        int codeword;
        int len = data.length;
        int weight = 1;
        // Weights run from the right. For "12-": '-' is 10*1, '2' is 2*2, '1' is 1*3, total 17, 17
        // % 11 = 6, giving '6'.
        for ( int i = 0; i < len; i++ ) {
            codeword = data[len-1-i];
            if ((codeword >= '0') && (codeword <= '9')) {
                value += (codeword - '0') * weight;
            }
            // 45 is '-', which counts as the value 10.
            if (codeword == 45) {
                value += 10 * weight;
            }
            weight++;
            // C weights cycle 1..10 and K weights cycle 1..9.
            if ((which == 'C') && (weight > 10)) {
                weight = 1;
            } else if ((which == 'K') && (weight > 9)) {
                weight = 1;
            }
            if (flag) break;
        }
        value = value % 11;
        
        // value is 0..10 here. 0..9 become digit characters and 10 becomes '-'.
        return (value != 10) ? (value + '0') : (45);
    }

    @Override
    public int[] toCodewords( ArrayHelper arg ) {
        return arg.toArray( true );
    }

}
