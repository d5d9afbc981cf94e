/*
 * Encodes 13 digit codes as one row of 46 bar and space widths. buildPatterns first turns the
 * digits into one large integer, optionally shifted by CodeTables.offset. It then splits that
 * value by CodeTables.divisor into two halves and maps each half through CodeTables.groupTable to
 * 14 widths. A checksum over those 28 widths picks the central finder pattern. fillRowPattern
 * writes the widths into Anchor objects with alternating types, and setting ControlFlags.halt cuts
 * the loops short.
 */
package app.barcode.encoder;

import app.data.ArrayHelper;
import app.barcode.BarcodeEncoder;
import app.layout.block.Anchor;
import app.layout.block.Symbol;
import app.codec.ArithmeticCoder;
import app.helper.AppHelpers;

import java.lang.reflect.Array;
import java.math.BigInteger;

public class DigitEncoder2 extends BarcodeEncoder {

    public static int[] startPattern = {1, 1};
    public static int[] endPattern = {1, 1};

    /**
     * When true, CodeTables.offset is added to the numeric value before it is split.
     */
    public boolean useOffset = false;

    public DigitEncoder2() {
        this.type = 51;
        this.useGroups = false;
        this.fillMode = 0;
        this.orientMode = 1;
        this.defaultOrientation = 0;
        this.flipMode = 1;
        this.sizeMode = 0;
        this.defaultSize = 0;
    }

    @Override // app.barcode.engine.core.encoder.BarcodeEncoder
    public Anchor[] buildPatterns(int[] data) {
        boolean halt = ControlFlags.halt;
        // 46 slots: two start widths, 42 data widths (14 left, 14 finder, 14 right) and two end
        // widths.
        Anchor[] anchors = new Anchor[46];
        int checksum = 0;
        for (int i = 0; i < 46; i++) {
            anchors[i] = new Anchor();
            if (halt) {
                break;
            }
        }
        int position = fillRowPattern(anchors, 0, startPattern);
        boolean shifted = this.useOffset;
        int[] codeTable = CodeTables.validCodes;
        boolean haltText = ControlFlags.halt;
        String digits = "";
        int charIndex = 0;
        while (charIndex < data.length) {
            // Each code is appended as a char, so codes 48 to 57 build the decimal string; the
            // BigInteger constructor below throws NumberFormatException on an empty or non-digit
            // string.
            digits = ArithmeticCoder.newBuilder(digits).append((char) data[charIndex]).toString();
            charIndex++;
            if (haltText) {
                break;
            }
        }
        BigInteger value = new BigInteger(digits);
        if (shifted) {
            value = value.add(new BigInteger(CodeTables.offset));
        }
        // the value is split into a left and a right half, each encoded as one group
        BigInteger quotient = value.divide(new BigInteger(CodeTables.divisor));
        // Quotient and remainder by the same divisor; a value of 1234 with a divisor of 100 would
        // give halves 12 and 34. Both are narrowed to long.
        long[] halves = {quotient.longValue(), value.mod(new BigInteger(CodeTables.divisor)).longValue()};
        boolean haltGroups = ControlFlags.halt;
        int[][] groupWidths = (int[][]) Array.newInstance(Integer.TYPE, 2, 14);
        for (int half = 0; half < 2; half++) {
            long part = halves[half];
            boolean haltSearch = ControlFlags.halt;
            int group = 0;
            // Finds the first group whose column-1 bound is not below the part; a part above every
            // bound leaves group at -1, and the lookup after the loop throws
            // ArrayIndexOutOfBoundsException.
            while (true) {
                long[][] table = CodeTables.groupTable;
                if (group < table.length) {
                    if (part > table[group][1]) {
                        group++;
                        if (!haltSearch) {
                            continue;
                        }
                        group = -1;
                    }
                } else {
                    group = -1;
                }
                break;
            }
            int groupStart = (int) CodeTables.groupTable[group][0];
            long rest = halves[half] - groupStart;
            long[] entry = CodeTables.groupTable[group];
            // The group-relative value is split by column 7; a rest of 100 and a column value of
            // 30 give an odd value of 3 and an even value of 10.
            long oddValue = rest / entry[7];
            long evenValue = (halves[half] - groupStart) % entry[7];
            int[] oddWidths = CombinatoricsUtil.enumerateWidths((int) oddValue, (int) entry[2], 7, (int) entry[4], true);
            long[][] groups = CodeTables.groupTable;
            int[] evenWidths = CombinatoricsUtil.enumerateWidths((int) evenValue, (int) groups[group][3], 7, (int) groups[group][5], false);
            // Odd and even widths are interleaved, so slots 0, 2 … 12 hold odd widths and slots 1,
            // 3 … 13 hold even ones.
            for (int i = 0; i < 7; i++) {
                int[] halfWidths = groupWidths[half];
                int slot = i * 2;
                halfWidths[slot] = oddWidths[i];
                groupWidths[half][slot + 1] = evenWidths[i];
                if (haltGroups) {
                    break;
                }
            }
            if (haltGroups) {
                break;
            }
        }
        boolean haltChecksum = ControlFlags.halt;
        // Each of the 28 widths is weighted by a power of 3 mod 89 (1, 3, 9, 27, 81, 65 …), and
        // the sum is reduced mod 89 after every step, so checksum stays within 0 to 88.
        int weight = 1;
        for (int half = 0; half < 2; half++) {
            int i = 0;
            while (i < 14) {
                checksum += groupWidths[half][i] * weight;
                weight = (weight * 3) % 89;
                checksum %= 89;
                i++;
                if (haltChecksum) {
                    break;
                }
            }
            if (haltChecksum) {
                break;
            }
        }
        boolean haltLayout = ControlFlags.halt;
        int[] elements = new int[42];
        int fillIndex = 0;
        int widthIndex = 0;
        // The left half fills elements 0 to 13.
        while (true) {
            if (widthIndex >= 14) {
                break;
            }
            elements[fillIndex] = groupWidths[0][widthIndex];
            widthIndex++;
            fillIndex++;
            if (haltLayout) {
                break;
            }
        }
        boolean haltFinder = ControlFlags.halt;
        // the finder pattern between the halves carries the checksum
        int finderCode = CodeTables.validCodes[checksum];
        // A finder code of 45 gives a high value of 2 and a low value of 3, each of which is
        // enumerated into six widths.
        int finderHigh = finderCode / 21;
        int finderLow = finderCode % 21;
        int[] highWidths = CombinatoricsUtil.enumerateWidths(finderHigh, 8, 6, 3, true);
        int[] lowWidths = CombinatoricsUtil.enumerateWidths(finderLow, 8, 6, 3, true);
        int[] finder = new int[14];
        int finderIndex = 0;
        while (true) {
            if (finderIndex >= 6) {
                break;
            }
            int slot = finderIndex * 2;
            finder[slot] = highWidths[finderIndex];
            finder[slot + 1] = lowWidths[finderIndex];
            finderIndex++;
            if (haltFinder) {
                break;
            }
        }
        // The last two finder widths are fixed at 1.
        finder[12] = 1;
        finder[13] = 1;
        for (int i = 0; i < 14; i++) {
            elements[fillIndex] = finder[i];
            fillIndex++;
            if (haltFinder) {
                break;
            }
        }
        // The right half fills elements 28 to 41.
        for (int i = 0; i < 14; i++) {
            elements[fillIndex] = groupWidths[1][i];
            fillIndex++;
            if (haltFinder) {
                break;
            }
        }
        // The start pattern ends at index 2, the 42 elements end at 44, and the end pattern fills
        // 44 and 45.
        fillRowPattern(anchors, fillRowPattern(anchors, position, elements), endPattern);
        return anchors;
    }

    /**
     * Writes widths into consecutive anchors from index and returns the next free index. Even
     * positions get type 1 and odd positions type 0 (type 1 when halt is set), so alternation
     * follows the absolute index rather than the pattern start.
     */
    public final int fillRowPattern(Anchor[] anchors, int index, int[] pattern) {
        boolean halt = ControlFlags.halt;
        int i = 0;
        while (i < pattern.length) {
            if (index % 2 == 1) {
                anchors[index].anchorType = 0;
                if (halt) {
                    anchors[index].anchorType = 1;
                }
            } else {
                anchors[index].anchorType = 1;
            }
            anchors[index].baseScale = pattern[i];
            anchors[index].active = false;
            index++;
            i++;
            if (halt) {
                break;
            }
        }
        return index;
    }

    @Override // app.barcode.engine.core.encoder.BarcodeEncoder
    public boolean isValidChar(int value) {
        return value >= 48 && value <= 57;
    }

    @Override // app.barcode.engine.core.encoder.BarcodeEncoder
    public final int[] normalize(int[] data) {
        char matched;
        int[] copied = ArrayHelper.copyInts(data);
        // Only 13 codes whose first is '0' or '1' are accepted; anything else yields null, and a
        // match returns a fresh 13-element array.
        if (copied.length == 13 && (copied[0] == 48 || copied[0] == 49)) {
            matched = 1;
        } else {
            copied = null;
            matched = 0;
        }
        if (matched != 0) {
            int[] result = new int[13];
            System.arraycopy(copied, 0, result, 0, 13);
            return result;
        }
        return null;
    }

    @Override // app.barcode.engine.core.encoder.BarcodeEncoder
    public Symbol[] createSegments(int[] data, boolean extended) {
        Symbol[] symbols = {new Symbol()};
        if (extended) {
            boolean mode = this.unicodeSupport;
        }
        // One symbol carries the whole input as text, styled by labelStyle.
        symbols[0].text = AppHelpers.intsToString(data);
        symbols[0].kind = this.labelStyle;
        return symbols;
    }

    @Override // app.barcode.engine.core.encoder.BarcodeEncoder
    public int[] passThrough(int[] data) {
        // Returns the same array without copying.
        return data;
    }

    @Override // app.barcode.engine.core.encoder.BarcodeEncoder
    public int[] decodeBits(ArrayHelper arrayHelper) {
        return arrayHelper.getBits(true);
    }
}
