/*
 * Lays out the 42 widths from RowWidths as five stacked rows of 50 unit cells. The first 21 widths
 * expand into row 0 and the last 21 into row 4, each between two-cell guards. Rows 1 and 3 mostly
 * invert their outer neighbor, and row 2 alternates. writeRow then turns each 0/1 cell into an
 * Anchor, marking the three middle rows with an offset.
 */
package app.barcode.encoder;

import app.layout.block.Anchor;

public class FiveRowEncoder extends DigitEncoder {

    @Override
    public Anchor[] buildElements(int[] codes) {
        // This encoder yields only stacked rows; the single-row layout is null.
        return null;
    }

    @Override
    public Anchor[][] buildRows(int[] codes) {

        Anchor[][] rows = new Anchor[5][50];

        int[][] rowElements = new int[5][50];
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

        // Each width becomes that many cells colored by element parity, e.g. a width of 2 at
        // element 3 writes 1,1 to row 0 and 0,0 to row 1; reaching column 47 exactly needs the 21
        // widths to sum to 46.
        for (int i = 0; i < 21; i++)
            for (int x = 0; x < elements[i]; x++) {
                rowElements[0][offset] = i % 2;
                rowElements[1][offset] = (rowElements[0][offset] == 0) ? 1 : 0;
                // Inside elements 8 and 10, row 1 alternates after the first cell instead of
                // inverting, e.g. a width-3 run of 0s above gives 1,0,1.
                if ((i == 8) || (i == 10)) {
                    if (x != 0) {
                        rowElements[1][offset] = (rowElements[1][offset - 1] == 0) ? 1 : 0;
                    }
                }
                offset++;
            }

        rowElements[0][48] = 1;
        rowElements[0][49] = 0;

        // Row 4 restarts at column 2 with guards mirrored from row 0.
        offset = 2;
        rowElements[4][0] = 1;
        rowElements[4][1] = 0;

        for (int i = 21; i < 42; i++)
            for (int x = 0; x < elements[i]; x++) {
                rowElements[4][offset] = i % 2;
                rowElements[3][offset] = (rowElements[4][offset] == 0) ? 1 : 0;
                if (i == 32) {
                    if (x != 0) {
                        rowElements[3][offset] = (rowElements[3][offset - 1] == 0) ? 1 : 0;
                    }
                }
                offset++;
            }

        rowElements[4][48] = 0;
        rowElements[4][49] = 1;

        // Clearing columns 0-3 and 46-49 overwrites what the loops wrote at 2, 3, 46 and 47 in
        // rows 1 and 3; row 2 alternates in between, e.g. column 5 gets 1.
        for(int i = 0; i < 50; i++) {
            if (i < 4 || i >= 46) {
                rowElements[1][i] = 0;
                rowElements[2][i] = 0;
                rowElements[3][i] = 0;
            } else {
                rowElements[2][i] = i % 2;
            }
        }

        writeRow(rows[0], 0, rowElements[0], false);
        writeRow(rows[1], 0, rowElements[1], true);
        writeRow(rows[2], 0, rowElements[2], true);
        writeRow(rows[3], 0, rowElements[3], true);
        writeRow(rows[4], 0, rowElements[4], false);

        return rows;
    }

    /**
     * A cell value of 1 becomes type 0 and anything else type 1; every cell gets scale 1, and rowM
     * sets offset 1 while other rows leave offset untouched.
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

    public FiveRowEncoder() {
        type = 50;
        useGroups = false;
        fillMode = 0;
        orientMode = 1;
        defaultOrientation = 0;
        flipMode = 0;
        sizeMode = 0;
        defaultSize = 0;
    }
}
