/*
 * Turns a string of digits and capital letters into a row of bar anchors, each bar in one of four
 * shapes, and computes a check character for it. appendChecksum returns the data with one extra
 * character taken from alphabet. encode lays down one start anchor, four anchors per character
 * taken from patterns, and one stop anchor, with appendPattern setting the shape of each one. The
 * static flipped flag is read at the start of encode, appendChecksum and appendPattern. While it
 * is false, every loop runs to completion, and appendChecksum toggles it whenever
 * BarcodeEncoder.counter is nonzero.
 */
package app.barcode.symbol;

import app.helper.AppHelpers;
import app.layout.block.Anchor;
import app.layout.block.Symbol;
import app.data.ArrayHelper;
import app.barcode.BarcodeEncoder;

public class Code93Writer extends BarcodeEncoder
{
    /**
     * The check character is picked from this list using a six-by-six row and column grid at index
     * (row-1)*6+(column-1), so row 3, column 1 gives index 12, which is 'C'.
     */
    public static char[] alphabet = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z' };
    /**
     * The start and stop markers are one bar each: the value 2 gives a bar drawn with
     * setAnchorStart, and the value 4 gives a bar with anchorMode 1.
     */
    public static int[] startPattern = { 2 };
    public static int[] stopPattern = { 4 };
    /**
     * There is one four-bar entry per alphabet character, 36 in all: digits use entries 0 to 9 and
     * letters A to Z use entries 10 to 35. In appendPattern each value selects a bar shape: 1 is
     * center, 2 is start, 3 is end and 4 is anchorMode 1.
     */
    public static int[][] patterns = new int[][] { new int[] { 1, 1, 4, 4 }, new int[] { 1, 3, 2, 4 },
        new int[] { 1, 3, 4, 2 }, new int[] { 3, 1, 2, 4 }, new int[] { 3, 1, 4, 2 },
        new int[] { 3, 3, 2, 2 }, new int[] { 1, 2, 3, 4 }, new int[] { 1, 4, 1, 4 },
        new int[] { 1, 4, 3, 2 }, new int[] { 3, 2, 1, 4 }, new int[] { 3, 2, 3, 2 },
        new int[] { 3, 4, 1, 2 }, new int[] { 1, 2, 4, 3 }, new int[] { 1, 4, 2, 3 },
        new int[] { 1, 4, 4, 1 }, new int[] { 3, 2, 2, 3 }, new int[] { 3, 2, 4, 1 },
        new int[] { 3, 4, 2, 1 }, new int[] { 2, 1, 3, 4 }, new int[] { 2, 3, 1, 4 },
        new int[] { 2, 3, 3, 2 }, new int[] { 4, 1, 1, 4 }, new int[] { 4, 1, 3, 2 },
        new int[] { 4, 3, 1, 2 }, new int[] { 2, 1, 4, 3 }, new int[] { 2, 3, 2, 3 },
        new int[] { 2, 3, 4, 1 }, new int[] { 4, 1, 2, 3 }, new int[] { 4, 1, 4, 1 },
        new int[] { 4, 3, 2, 1 }, new int[] { 2, 2, 3, 3 }, new int[] { 2, 4, 1, 3 },
        new int[] { 2, 4, 3, 1 }, new int[] { 4, 2, 1, 3 }, new int[] { 4, 2, 3, 1 },
        new int[] { 4, 4, 1, 1 } };
    /**
     * The flag is static, so all instances share it, and each method reads it once into a local at
     * entry; appendChecksum may toggle it for later calls.
     */
    public static boolean flipped;

    /**
     * Heights of the ascender, descender and tracker bars as a share of the full bar.
     */
    public float startRatio;
    public float endRatio;
    public float centerRatio;
    
    public Code93Writer()
    {
        this.type = 39;
        this.scaleFactor = 7.4f;
        this.spacing = 1.24f;
        // The center bar is one third of the full height, and the start and end bars are two
        // thirds.
        this.centerRatio = 0.333333f;
        this.startRatio = 0.666666f;
        this.endRatio = 0.666666f;
        this.fillMode = 2;
        this.orientMode = 1;
        this.defaultOrientation = 0;
        this.flipMode = 1;
        this.sizeMode = 2;
        this.defaultSize = 0;
    }
    
    @Override
    public boolean isValidChar(final int ch) {
        // Accepts ASCII '0' to '9' (48 to 57) and 'A' to 'Z' (65 to 90), the same two ranges that
        // encode and appendChecksum map onto the alphabet.
        return (ch >= 48 && ch <= 57) || (ch >= 65 && ch <= 90);
    }
    
    @Override
    public Symbol[] createSymbols(final int[] data, final boolean extended) {
        final Symbol[] symbols = new Symbol[1];
        symbols[0] = new Symbol();
        symbols[0].text = AppHelpers.intsToString(data);
        symbols[0].kind = this.labelStyle;
        return symbols;
    }
    
    @Override
    public int[] bitsFrom(final ArrayHelper arrayHelper) {
        return arrayHelper.getCodes(true);
    }
    
    @Override
    public Anchor[] encode(final int[] data) {
        final boolean flipped = Code93Writer.flipped;
        int i = 0;
        // The array holds one start bar, four bars per character and one stop bar, so three
        // characters need 1 + 1 + 12 = 14 anchors.
        final Anchor[] anchors = new Anchor[(Code93Writer.startPattern.length + Code93Writer.stopPattern.length) + data.length * 4];
        // Every slot gets a fresh Anchor before any shape is written, because appendPattern writes
        // into each slot without creating it.
        while (i < anchors.length) {
            anchors[i] = new Anchor();
            ++i;
            if (flipped) {
                break;
            }
        }
        // position tracks the next free anchor, and each appendPattern call returns it advanced by
        // the pattern's length.
        int position = this.appendPattern(anchors, 0, Code93Writer.startPattern, false);
        int index = 0;
    chars:
        while (index < data.length) {
            while (true) {
                digit: {
                    if (data[index] < 48 || data[index] > 57) {
                        break digit;
                    }
                    // A digit indexes patterns by its value minus '0', so '7' uses entry 7.
                    position = this.appendPattern(anchors, position, Code93Writer.patterns[data[index] - 48], false);
                    if (flipped) {
                        break;
                    }
                }
                if (data[index] >= 65 && data[index] <= 90) {
                    // Letters are offset by 10 after the ten digits, so 'A' (65) maps to entry 10
                    // and 'Z' to entry 35.
                    position = this.appendPattern(anchors, position, Code93Writer.patterns[data[index] - 65 + 10], false);
                }
                ++index;
                if (!flipped) {
                    continue chars;
                }
                break;
            }
            break;
        }
        // The stop pattern is written with terminate set, so its single bar is left inactive.
        this.appendPattern(anchors, position, Code93Writer.stopPattern, true);
        return anchors;
    }
    
    @Override
    public final int[] prepareData(final int[] data) {
        return ArrayHelper.normalize(data);
    }
    
    @Override
    public final int[] appendChecksum(final int[] data) {
        final boolean flipped = Code93Writer.flipped;
        // Each character's alphabet index n (its digit value, or its letter offset plus 10) adds
        // (n+1)%6 to columnSum and n/6+1 to rowSum; the digit and letter branches differ only in
        // how they compute n.
        int columnSum = 0;
        int rowSum = 0;
        for (int length = data.length, j = 0; j < length; ++j) {
            final int value = data[length - 1 - j];
            while (true) {
                digit: {
                    if (value < 48 || value > 57) {
                        break digit;
                    }
                    columnSum += (value - 48 + 1) % 6;
                    rowSum += (value - 48) / 6 + 1;
                    if (flipped) {
                        break;
                    }
                }
                if (value >= 65 && value <= 90) {
                    columnSum += (value - 65 + 11) % 6;
                    rowSum += (value - 65 + 10) / 6 + 1;
                }
                break;
            }
            if (flipped) {
                break;
            }
        }
        // Both sums are reduced mod 6, with 0 read as 6, giving a row and column in 1 to 6. For
        // "A1", 'A' (n=10) adds 5 and 2 and '1' (n=1) adds 2 and 1. A columnSum of 7 gives column
        // 1 and a rowSum of 3 gives row 3, so the check character is alphabet[12], 'C'.
        final int columnRest = columnSum % 6;
        int row = rowSum % 6;
        final int column = (columnRest == 0) ? 6 : columnRest;
        if (row == 0) {
            row = 6;
        }
        // A new array holds the input followed by the check character, so the caller's data array
        // is not written.
        final int[] result = new int[data.length + 1];
        result[data.length] = Code93Writer.alphabet[(row - 1) * 6 + column - 1];
        System.arraycopy(data, 0, result, 0, data.length);
        // This toggle changes the behaviour of every later call that reads flipped, in this class
        // and in any other instance.
        if (BarcodeEncoder.counter != 0) {
            Code93Writer.flipped = !flipped;
        }
        return result;
    }
    
    /**
     * Writes one anchor per pattern value starting at position and returns the index just past the
     * last one written. The anchors array must already hold Anchor objects and have room for
     * pattern.length more entries from position.
     */
    public final int appendPattern(final Anchor[] anchors, int position, final int[] pattern, final boolean terminate) {
        final boolean flipped = Code93Writer.flipped;
        int i = 0;
        while (i < pattern.length) {
            anchors[position].anchorType = 0;
            bar: {
                // With flipped false, each value maps to exactly one shape: 4 sets anchorMode 1, 2
                // applies startRatio, 3 applies endRatio, and any other value applies centerRatio.
                if (pattern[i] == 4) {
                    anchors[position].anchorMode = 1;
                    if (!flipped) {
                        break bar;
                    }
                }
                if (pattern[i] == 2) {
                    anchors[position].setAnchorStart(this.startRatio);
                    if (!flipped) {
                        break bar;
                    }
                }
                if (pattern[i] == 3) {
                    anchors[position].setAnchorEnd(this.endRatio);
                    if (flipped) {
                        anchors[position].setAnchorCenter(this.centerRatio);
                    }
                }
                else {
                    anchors[position].setAnchorCenter(this.centerRatio);
                }
            }
            final Anchor anchor = anchors[position];
            anchor.baseScale = 1;
            // the last bar of a terminating pattern is left inactive
            anchor.active = (i < pattern.length - 1 || !terminate);
            ++position;
            ++i;
            if (flipped) {
                break;
            }
        }
        return position;
    }
}
