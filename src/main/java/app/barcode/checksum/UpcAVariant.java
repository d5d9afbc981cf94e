/*
 * Encodes an 11-digit UPC-A body. validateDigits checks the length, and appendCheckDigit adds the
 * mod-10 check digit. buildBarSequence writes six left and six right digit patterns between the
 * guards, and buildSymbols positions four text labels. When the shared verbose flag is set,
 * buildSymbols also increments the static BarcodeEncoder.counter.
 */
package app.barcode.checksum;

import app.barcode.BarcodeEncoder;
import app.layout.block.Anchor;
import app.layout.block.Symbol;
import app.data.ArrayHelper;
import app.helper.AppHelpers;
import java.util.Arrays;

public class UpcAVariant extends AbstractEanWriter {

    public UpcAVariant() {
        type = 40;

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
        // Exactly eleven elements must remain, since the check digit is appended later. Any other
        // count returns null.
        return withSentinel.length == 11 ? Arrays.copyOf(withSentinel, 11) : null;
    }

    @Override
    public final int[] appendCheckDigit(int[] checkDigits) {
        boolean withQuiteZone = AbstractEanWriter.verbose;
        int sum = 0;
        int i = 0;

        for (int length = checkDigits.length; i < length; ++i) {
            int j = checkDigits[length - 1 - i];
            // The rightmost body digit gets weight 3, and the weights alternate with 1 moving
            // left. Non-digit characters are ignored.
            int c = i % 2 == 0 ? 3 : 1;
            if ((j >= '0')) {
                if ((j <= '9')) {
                    j -= '0';
                    sum += j * c;
                }
            }

            if (withQuiteZone) {
                break;
            }
        }

        // Example: for 03600029145 the sum is 15+4+3+9+6+0+0+0+18+3+0 = 58, so the check digit is
        // (10-8)%10 = 2.
        int checksum = (10 - sum % 10) % 10;
        int[] upc = new int[checkDigits.length + 1];
        upc[checkDigits.length] = checksum + '0';
        System.arraycopy(checkDigits, 0, upc, 0, checkDigits.length);
        return upc;
    }

    @Override
    public final Anchor[] buildBarSequence(int[] checkDigits) {
        int i = 0;
        boolean flag = AbstractEanWriter.verbose;
        // The 48 cells hold twelve digit patterns of 4 cells each, in addition to the two outer
        // guards and the center guard.
        int length = guardNormal.length + guardCenter.length + guardNormal.length + 48;
        Anchor[] barMasks = new Anchor[length];

        for (i = 0; i < length; ++i) {
            barMasks[i] = new Anchor();
            if (flag) {
                break;
            }
        }

        int i1 = appendPattern(barMasks, 0, guardNormal, true);
        int i2 = i1;

        int i3;
        for (i3 = 0; i3 < 6; ++i3) {
            // The left half takes indexes 0..5, including the leading digit. Non-digits are
            // skipped and do not advance i2.
            int c = checkDigits[i3] - '0';
            if ((c >= 0 && c <= 9)) {
                i2 = appendPattern(barMasks, i2, leftPatterns[c], false);
            }

            if (flag) {
                break;
            }
        }

        // Only the left digit cells, from i1 to i2, are passed to markBars, so the guards are
        // excluded.
        markBars(barMasks, i1, i2, 3, barScale);
        i2 = appendPattern(barMasks, i2, guardCenter, false);
        i3 = i2;

        // This loop reads up to index 11, so checkDigits must already hold the appended check
        // digit.
        for (int i4 = 6; i4 < 12; ++i4) {
            int c = checkDigits[i4] - '0';
            if ((c >= 0 && c <= 9)) {
                i2 = appendPattern(barMasks, i2, rightPatternsAlt[c], true);
            }

            if (flag) {
                break;
            }
        }

        markBars(barMasks, i3, i2, 3, barScale);
        appendPattern(barMasks, i2, guardNormal, true);

        return barMasks;
    }

    @Override
    public Symbol[] buildSymbols(int[] checkDigits, boolean validChecksum) {
        // The check digit is recomputed so the labels can show it alongside the body digits.
        String barcodeText = AppHelpers.intsToString(appendCheckDigit(checkDigits));
        Symbol[] symbols = new Symbol[4];
        boolean debug = AbstractEanWriter.verbose;

        symbols[0] = new Symbol();
        // This label covers characters 1..5. Character 0 is placed separately in symbols[2].
        symbols[0].text = barcodeText.substring(1, 6);
        symbols[0].start = guardNormal.length;
        symbols[0].end = symbols[0].start + 6 * 4;
        symbols[0].alignment = 0;
        symbols[0].format = defaultFormat;

        symbols[1] = new Symbol();
        // This label covers characters 6..10. Character 11, the check digit, goes to symbols[3].
        symbols[1].text = barcodeText.substring(6, 11);
        symbols[1].start = guardNormal.length + 6 * 4 + guardCenter.length;
        symbols[1].end = symbols[1].start + 6 * 4;
        symbols[1].alignment = 0;
        symbols[1].format = defaultFormat;

        symbols[2] = new Symbol();
        symbols[2].text = barcodeText.substring(0, 1);
        symbols[2].start = 0;
        symbols[2].end = guardNormal.length;
        symbols[2].span = 7;
        symbols[2].alignment = 2;
        symbols[2].format = defaultFormat;

        symbols[3] = new Symbol();
        symbols[3].text = barcodeText.substring(11, 12);
        // The trailing label starts one cell before the right guard: the left guard, plus the
        // center guard, plus 48 digit cells, minus 1. It spans one guard width.
        symbols[3].start = guardNormal.length + guardCenter.length + (6 + 6) * 4 - 1;
        symbols[3].end = symbols[3].start + guardNormal.length;
        symbols[3].span = 9;
        symbols[3].alignment = 2;
        symbols[3].format = defaultFormat;

        // Isbn10Variant.buildSymbols toggles the verbose flag whenever this counter is nonzero.
        if (debug) {
            BarcodeEncoder.counter++;
        }
        return symbols;
    }
}
