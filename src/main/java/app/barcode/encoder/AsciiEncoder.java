/*
 * Encodes 7-bit character codes as one row of widths. Input is sanitized, mapped to pattern codes
 * by AsciiPatterns and turned into a single text Symbol. buildElements lays out the start pattern,
 * the per-code widths and the stop pattern in a run of Anchor elements whose type alternates with
 * position.
 */
package app.barcode.encoder;

import app.barcode.BarcodeEncoder;
import app.data.ArrayHelper;
import app.helper.AppHelpers;
import app.layout.block.Anchor;
import app.layout.block.Symbol;

public class AsciiEncoder extends BarcodeEncoder {

    /**
     * Two unit widths, written before and after the code widths in buildElements.
     */
    public static int[] startPattern = new int[]{1, 1};
    public static int[] stopPattern = new int[]{1, 1};

    @Override
    public boolean isValidChar(int code) {
        return (code >= 0) && (code <= 127);
    }

    @Override
    public final int[] prepareInput(int[] code) {
        return ArrayHelper.sanitize(code);
    }

    @Override
    public int[] toBits(ArrayHelper arr) {
        return AsciiPatterns.toCodes(arr.codes(true));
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
    public final Anchor[] buildElements(int[] codes) {
        // Room for the start and stop patterns (2 + 2) plus 8 per code and 5 per pair, counting
        // one extra code; for 3 codes: 4*8 + (5/2)*5 + 4 = 32 + 10 + 4 = 46. Slots beyond the
        // written widths stay as freshly constructed Anchors.
        Anchor[] elements = new Anchor[(codes.length + 1) * 8 +
                ((codes.length + 1 + 1) / 2) * 5 + 2 + 2];
        for(int i = 0; i < elements.length; i++)
            elements[i] = new Anchor();

        int offset = 0;
        offset = writeWidths(elements, offset, startPattern);
        offset = writeWidths(elements, offset, AsciiPatterns.toWidths(codes));
        writeWidths(elements, offset, stopPattern);
        return elements;
    }

    /**
     * Writes one element per width from offset and returns the next free offset, so calls chain.
     * The type follows the absolute offset, not i, so even slots get type 1 and odd slots type 0
     * across all calls; more widths than slots left throws ArrayIndexOutOfBoundsException.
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
     * Sets the inherited configuration fields for this encoder.
     */
    public AsciiEncoder() {
        type = 52;
        useGroups = false;
        fillMode = 0;
        orientMode = 1;
        defaultOrientation = 0;
        flipMode = 1;
        sizeMode = 0;
        defaultSize = 0;
    }
}
