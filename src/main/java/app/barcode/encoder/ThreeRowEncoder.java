/*
 * Lays out the 42 widths from RowWidths as three rows of 50 unit cells. Row 0 holds the first 21
 * widths and row 2 the last 21, each between two-cell guards. The middle row is derived from both
 * so that it contrasts with them. writeRow converts each 0/1 cell into an Anchor and gives the
 * middle row an offset.
 */
package app.barcode.encoder;

import app.layout.block.Anchor;

public class ThreeRowEncoder extends DigitEncoder {

    @Override
    public Anchor[] buildElements(int[] codes) {
        // Only the stacked rows are produced; the single-row layout is null.
        return null;
    }

    @Override
    public Anchor[][] buildRows(int[] codes) {

        Anchor[][] rows = new Anchor[3][50];

        int[][] rowElements = new int[3][50];
        for(int i = 0; i < rows.length; i++) {
            rows[i] = new Anchor[50];
            for (int x = 0; x < rows[i].length; x++)
                rows[i][x] = new Anchor();
            rowElements[i] = new int[50];
        }

        int[] elements = RowWidths.toWidths(codes);
        int offset = 2;

        rowElements[0][0] = 0;
        rowElements[0][1] = 1;

        // Each width expands into that many cells of its element's parity, so the first 21 widths
        // must sum to 46 to end at column 47; columns left short stay 0.
        for (int i = 0; i < 21; i++)
            for (int x = 0; x < elements[i]; x++) {
                rowElements[0][offset] = i % 2;
                offset++;
            }

        rowElements[0][48] = 1;
        rowElements[0][49] = 0;

        offset = 2;
        rowElements[2][0] = 1;
        rowElements[2][1] = 0;

        for (int i = 21; i < 42; i++)
            for (int x = 0; x < elements[i]; x++) {
                rowElements[2][offset] = i % 2;
                offset++;
            }

        rowElements[2][48] = 0;
        rowElements[2][49] = 1;

        // Columns 0-3 and 46-49 are 0. Elsewhere the middle cell inverts top and bottom where they
        // agree (1 over 1 gives 0) and otherwise alternates from its left neighbor; i - 1 is never
        // -1 because column 0 falls in the zeroed range.
        for(int i = 0; i < 50; i++) {
            if (i < 4 || i >= 46) {
                rowElements[1][i] = 0;
            } else if (rowElements[0][i] == rowElements[2][i]) {
                rowElements[1][i] = (rowElements[0][i] == 0) ? 1 : 0;
            } else {
                rowElements[1][i] = (rowElements[1][i - 1] == 0) ? 1 : 0;
            }
        }

        writeRow(rows[0], 0, rowElements[0], false);
        writeRow(rows[1], 0, rowElements[1], true);
        writeRow(rows[2], 0, rowElements[2], false);

        return rows;
    }

    /**
     * A cell of 1 maps to type 0 and others to type 1; all cells get scale 1, and only rows
     * written with rowM get offset 1.
     */
    public final int writeRow(Anchor[] elements, int offset, int[] widths, boolean rowM) {

        for (int i = 0; i < widths.length; i++) {

            if (widths[i] == 1) {
                elements[offset].anchorType = 0;
            } else {
                elements[offset].anchorType = 1;
            }


            elements[offset].baseScale = (float) 1.0f;

            if (rowM) {
                elements[offset].offset = (float) 1.0f;
            }

            elements[offset].active = false;
            offset++;

        }

        return offset;
    }

    public ThreeRowEncoder() {
        type = 49;
        useGroups = false;
        fillMode = 0;
        orientMode = 1;
        defaultOrientation = 0;
        flipMode = 0;
        sizeMode = 0;
        defaultSize = 0;
    }
}
