/*
 * Encodes a 7-digit EAN-8 body. validateDigits checks the length, and appendCheckDigit adds the
 * weighted mod-10 check digit. buildBarSequence fills Anchor cells with the guard, left-half,
 * center and right-half patterns, and buildSymbols places the printed digits under each half. The
 * bar scale and the layout modes are fixed in the constructor.
 */
package app.barcode.checksum;

import app.layout.block.Anchor;
import app.layout.block.Symbol;
import app.data.ArrayHelper;
import app.helper.AppHelpers;
import java.util.Arrays;

public class Ean8Variant extends AbstractEanWriter {

    public Ean8Variant() {
        type = 7;

        // markBars applies this scale to both digit halves in buildBarSequence.
        barScale = 0.932653f;

        this.fillMode = 2;
        this.orientMode = 2;
        this.defaultOrientation = 1;
        this.flipMode = 1;
        this.sizeMode = 2;
        this.defaultSize = 0;
    }

    @Override
    public int[] validateDigits(int[] chars) {
        int[] withSentinel = ArrayHelper.digitsOf(chars);
        // Exactly seven elements must remain, since the check digit is added later. Any other
        // count returns null.
        return withSentinel.length == 7 ? Arrays.copyOf(withSentinel, 7) : null;
    }

    @Override
    public final int[] appendCheckDigit(int[] checkDigits) {
        boolean facing = AbstractEanWriter.verbose;
        int sum = 0;
        int i = 0;
        for (int length = checkDigits.length; i < length; facing = false) {
            int j = checkDigits[length - 1 - i];
            // Weights run 3, 1, 3, … from the rightmost digit. Characters outside '0'..'9' add
            // nothing to the sum.
            int c = i % 2 == 0 ? 3 : 1;
            if ((j >= '0')) {
                if ((j <= '9')) {
                    j -= '0';
                    sum += j * c;
                }
            }

            i++;
            if (facing) {
                break;
            }
        }

        // Example: for 9638507 the sum is 21+0+15+8+9+6+27 = 86, so the check digit is (10-6)%10 =
        // 4. The outer %10 turns a sum ending in 0 into 0 rather than 10.
        int checksum = (10 - sum % 10) % 10;
        // A new array is returned with the check digit appended as an ASCII character. The input
        // array is not modified.
        int[] ean = new int[checkDigits.length + 1];
        ean[checkDigits.length] = checksum + '0';
        System.arraycopy(checkDigits, 0, ean, 0, checkDigits.length);

        return ean;
    }

    @Override
    public final Anchor[] buildBarSequence(int[] checkDigits) {
        int len = 0;
        boolean flag = AbstractEanWriter.verbose;
        // The 32 cells hold eight digit patterns of 4 cells each, placed between the two outer
        // guards and the center guard.
        int length = guardNormal.length + guardCenter.length + guardNormal.length + 32;
        Anchor[] barMasks = new Anchor[length];

        for (len = 0; len < length; ++len) {
            barMasks[len] = new Anchor();
            if (flag) {
                break;
            }
        }

        // appendPattern returns the next free index, so each call continues where the previous one
        // ended.
        int i = appendPattern(barMasks, 0, guardNormal, true);
        int nextIndex = i;

        int barScaleStart;
        for (barScaleStart = 0; barScaleStart < 4; ++barScaleStart) {
            int patternIndex = checkDigits[barScaleStart] - '0';
            // A non-digit is skipped, which shifts the later patterns left and leaves unused cells
            // at the end.
            if ((patternIndex >= 0 && patternIndex <= 9)) {
                nextIndex = appendPattern(barMasks, nextIndex, leftPatterns[patternIndex], false);
            }

            if (flag) {
                break;
            }
        }

        // Only the left digit cells, between i and nextIndex, are passed to markBars, so the
        // guards are excluded.
        markBars(barMasks, i, nextIndex, 3, barScale);
        nextIndex = appendPattern(barMasks, nextIndex, guardCenter, false);
        barScaleStart = nextIndex;

        // This loop reads index 7, so checkDigits must already include the appended check digit.
        for (int scaleEnd = 4; scaleEnd < 8; ++scaleEnd) {
            int patternIndex = checkDigits[scaleEnd] - 48;
            if ((patternIndex >= 0 && patternIndex <= 9)) {
                nextIndex = appendPattern(barMasks, nextIndex, AbstractEanWriter.rightPatternsAlt[patternIndex], true);
            }

            if (flag) {
                break;
            }
        }

        markBars(barMasks, barScaleStart, nextIndex, 3, barScale);
        appendPattern(barMasks, nextIndex, guardNormal, true);

        return barMasks;
    }

    @Override
    public Symbol[] buildSymbols(int[] checkDigits, boolean validChecksum) {
        // The check digit is recomputed here so that the printed text matches the bars. The text
        // is split into two labels of 4 digits each.
        String barcodeText = AppHelpers.intsToString(appendCheckDigit(checkDigits));
        Symbol[] symbols = new Symbol[2];

        symbols[0] = new Symbol();
        symbols[0].text = barcodeText.substring(0, 4);
        symbols[0].start = guardNormal.length;
        symbols[0].end = symbols[0].start + 4 * 4;
        symbols[0].alignment = 0;
        symbols[0].format = this.defaultFormat;

        symbols[1] = new Symbol();
        symbols[1].text = barcodeText.substring(4, 8);
        // The second label starts after the left guard, the 16 cells of the first half and the
        // center guard.
        symbols[1].start = guardNormal.length + 4 * 4 + guardCenter.length;
        symbols[1].end = symbols[1].start + 4 * 4;
        symbols[1].alignment = 0;
        symbols[1].format = defaultFormat;

        return symbols;
    }

}
