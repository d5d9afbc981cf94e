/*
 * Encodes 14 digit codes starting with 0 or 1 as one row of 46 widths. prepareInput rejects other
 * input with null, the codes pass unchanged into a single text Symbol, and buildElements writes
 * the start pattern, the RowWidths widths and the stop pattern, alternating element type by
 * position. ThreeRowEncoder and FiveRowEncoder keep these input rules but stack the same 42 widths
 * into rows.
 */
package app.barcode.encoder;

import app.barcode.BarcodeEncoder;
import app.data.ArrayHelper;
import app.helper.AppHelpers;
import app.layout.block.Anchor;
import app.layout.block.Symbol;

import java.util.Arrays;

public class DigitEncoder extends BarcodeEncoder {

    /**
     * Opaque flow flag of the encoders in this package; it is false in every run.
     */
    public static boolean guard;

    public static int[] startPattern = new int[]{1, 1};
    public static int[] stopPattern = new int[]{1, 1};

    @Override
    public boolean isValidChar(int code) {
        return (code >= (int)'0') && (code <= (int)'9');
    }

    @Override
    public final int[] prepareInput(int[] params) {
        int[] digits = ArrayHelper.sanitize(params);
        // Returns null unless sanitizing leaves exactly 14 codes and the first is '0' or '1';
        // Arrays.copyOf hands back a new array separate from the sanitized one.
        return (digits.length != 14 || (digits[0] != (int)'0' && digits[0] != (int)'1')) ? null : Arrays.copyOf(digits, 14);
    }

    @Override
    public int[] toBits(ArrayHelper arr) {
        return arr.codes(true);
    }

    @Override
    public int[] passThrough(int[] bitsets) {
        return bitsets;
    }

    @Override
    public Symbol[] encodeSymbols(int[] bitsets, boolean ensoUnicodeSupport) {

        Symbol[] symbols = new Symbol[1];
        symbols[0] = new Symbol();

        if(ensoUnicodeSupport) {
            boolean unicodeSupport = this.unicodeSupport;
        }

        symbols[0].text = AppHelpers.intsToString(bitsets);
        symbols[0].kind = labelStyle;

        return symbols;
    }

    @Override
    public Anchor[] buildElements(int[] codes) {
        // 46 = 2 start + 42 widths + 2 stop, so RowWidths.toWidths must yield 42 widths; more
        // would overrun the array.
        Anchor[] elements = new Anchor[46];
        for(int i = 0; i < elements.length; i++)
            elements[i] = new Anchor();

        int offset = 0;
        offset = writeWidths(elements, offset, startPattern);
        offset = writeWidths(elements, offset, RowWidths.toWidths(codes));
        writeWidths(elements, offset, stopPattern);
        return elements;
    }

    /**
     * Returns the next free offset so calls chain; the type follows the parity of the absolute
     * offset, even giving 1 and odd giving 0.
     */
    public final int writeWidths(Anchor[] elements, int offset, int[] widths) {

        for (int i = 0; i < widths.length; i++) {

            if (offset % 2 == 1) {
                elements[offset].anchorType = 0;
            } else {
                elements[offset].anchorType = 1;
            }

            elements[offset].baseScale = (float) widths[i];
            elements[offset].active = false;
            offset++;

        }

        return offset;
    }

    /**
     * flipMode is 1 here, while both row subclasses set it to 0.
     */
    public DigitEncoder() {
        type = 48;
        useGroups = false;
        fillMode = 0;
        orientMode = 1;
        defaultOrientation = 0;
        flipMode = 1;
        sizeMode = 0;
        defaultSize = 0;
    }
}
