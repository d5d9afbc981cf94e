/*
 * Encodes 7-bit ASCII data as a stacked symbol of data rows joined by separator rows. buildMatrix
 * turns the data into widths through AsciiPatterns.toWidths and lays each data row out in an int
 * grid with guard modules at both ends. While drawing, it writes the complement of every data
 * module into the rows directly above and below. A later pass completes the separator rows, and
 * fillRow converts each grid row into Anchor objects. segmentsPerRow sets the row count and width,
 * and ControlFlags.halt cuts the loops short.
 */
package app.barcode.encoder;

import app.data.ArrayHelper;
import app.barcode.BarcodeEncoder;
import app.layout.block.Anchor;
import app.layout.block.Symbol;
import app.helper.AppHelpers;

import java.lang.reflect.Array;

public class MatrixEncoder extends BarcodeEncoder {

    /**
     * Segments per data row; sets the matrix width and the widths per row, and allows odd rows to
     * be mirrored only when it is a multiple of 4.
     */
    public int segmentsPerRow;

    public MatrixEncoder() {
        this.type = 53;
        this.useGroups = false;
        this.fillMode = 0;
        this.orientMode = 1;
        this.defaultOrientation = 0;
        this.flipMode = 1;
        this.sizeMode = 0;
        this.defaultSize = 0;
        this.segmentsPerRow = 2;
    }

    @Override // app.barcode.engine.core.encoder.BarcodeEncoder
    public Anchor[] buildPatterns(int[] data) {
        // No single-row pattern is produced; this encoder builds its symbol in buildMatrix.
        return null;
    }

    @Override // app.barcode.engine.core.encoder.BarcodeEncoder
    public Anchor[][] buildMatrix(int[] data) {
        boolean halt = ControlFlags.halt;
        if (data == null || data.length == 0) {
            return null;
        }
        // Rows for data.length plus one segment, rounded up: 5 codes with 2 segments per row give
        // 6 / 2 = 3 rows, while 4 codes give 5 / 2 = 2 plus one for the remainder, also 3.
        int fullRows = (data.length + 1) / this.segmentsPerRow;
        int rowCount = ((data.length + 1) % this.segmentsPerRow != 0 ? (char) 1 : (char) 0) != 0 ? fullRows + 1 : fullRows;
        // every data row is followed by three separator rows, except the last one
        int height = (rowCount * 4) - 3;
        // With the default 2 segments, width is 53 columns and a row takes 2*8 + 5 + 4 = 25
        // elements; 21 of these are data widths once the four guard elements are removed.
        int width = ((this.segmentsPerRow / 2) * 49) + 4;
        int segments = this.segmentsPerRow;
        int elementsPerRow = (segments * 8) + ((segments / 2) * 5) + 2 + 2;
        Anchor[][] matrix = (Anchor[][]) Array.newInstance(Anchor.class, height, width);
        int rowIndex = 0;
        while (rowIndex < matrix.length) {
            matrix[rowIndex] = new Anchor[width];
            int col = 0;
            while (col < matrix[rowIndex].length) {
                matrix[rowIndex][col] = new Anchor();
                col++;
                if (halt) {
                    break;
                }
            }
            rowIndex++;
            if (halt) {
                break;
            }
        }
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, height, width);
        int gridRow = 0;
        while (gridRow < grid.length) {
            grid[gridRow] = new int[width];
            gridRow++;
            if (halt) {
                break;
            }
        }
        int[] widths = AsciiPatterns.toWidths(data);
        int row = 0;
        while (row < rowCount) {
            // Odd rows run right to left only when segmentsPerRow is a multiple of 4, and a partly
            // filled last row is never mirrored.
            boolean mirrored = (this.segmentsPerRow % 4 != 0 || row % 2 == 0) ? false : true;
            boolean partialLast = row == rowCount + (-1) && fullRows != rowCount;
            if (partialLast) {
                mirrored = false;
            }
            // Left guard is 0,1 on even rows and 1,0 on odd rows; a partial last row starts with
            // 0,0,1 instead, and its data begins one column later.
            grid[row * 4][0] = row % 2 == 0 ? 0 : 1;
            grid[row * 4][1] = row % 2 == 0 ? 1 : 0;
            int start = 2;
            if (partialLast) {
                grid[row * 4][0] = 0;
                grid[row * 4][1] = 0;
                grid[row * 4][2] = 1;
                start = 3;
            }
            int cursor = start;
            int index = 0;
            while (index < elementsPerRow - 4) {
                // Under the default settings, row r reads widths r*21 to r*21+20; indices past the
                // end of widths are skipped, which leaves the row short.
                int widthIndex = (row * (elementsPerRow - 4)) + index;
                if (widthIndex < widths.length) {
                    int column = cursor;
                    // Each width becomes that many columns of value index % 2, starting with 0. In
                    // a mirrored row the column is reflected to width - 1 - column while cursor
                    // keeps counting forward.
                    for (int bar = 0; bar < widths[widthIndex]; bar++) {
                        if (!mirrored) {
                            cursor = column + 1;
                        } else {
                            cursor = column + 1;
                            column = (width - 1) - column;
                        }
                        grid[row * 4][column] = index % 2;
                        // The separator rows directly below and above take the complement of the
                        // data module; the last row has no row below and the first none above.
                        if (row != rowCount - 1) {
                            int below = (row * 4) + 1;
                            grid[below][column] = grid[row * 4][column] == 0 ? 1 : 0;
                        }
                        if (row != 0) {
                            int above = (row * 4) - 1;
                            grid[above][column] = grid[row * 4][column] == 0 ? 1 : 0;
                        }
                        // At element positions 8, 10 and 32 of each 42-element block, the
                        // separator module instead complements its neighbour in the drawing
                        // direction within the same separator row.
                        int position = widthIndex % 42;
                        if (position == 8 || position == 10 || position == 32) {
                            int neighbour;
                            if (!mirrored) {
                                neighbour = column - 1;
                            } else {
                                neighbour = column + 1;
                            }
                            if (row != rowCount - 1) {
                                int below = (row * 4) + 1;
                                grid[below][column] = grid[below][neighbour] == 0 ? 1 : 0;
                            }
                            if (row != 0) {
                                int above = (row * 4) - 1;
                                grid[above][column] = grid[above][neighbour] == 0 ? 1 : 0;
                            }
                        }
                        column = cursor;
                        if (halt) {
                            break;
                        }
                    }
                    cursor = column;
                }
                index++;
                if (halt) {
                    break;
                }
            }
            int dataRow = row * 4;
            // The right guard at cursor and cursor + 1 uses the same row-parity pattern as the
            // left guard.
            grid[dataRow][cursor] = row % 2 == 0 ? 0 : 1;
            grid[dataRow][cursor + 1] = row % 2 == 0 ? 1 : 0;
            int fill = cursor + 1;
            if (row == rowCount - 1) {
                // the unused tail of the last row is marked empty
                fill++;
                // Starts at cursor + 2, past the guard; value 2 is looked for by the separator
                // pass below, and fillRow renders it like 0.
                while (fill < width) {
                    grid[row * 4][fill] = 2;
                    fill++;
                    if (halt) {
                        break;
                    }
                }
            }
            fillRow(matrix[row * 4], 0, grid[row * 4], false);
            row++;
            if (halt) {
                break;
            }
        }
        // For each pair of consecutive data rows, the three separator rows between them are
        // finished. Their four outer columns on each side are cleared, the middle row alternates 0
        // and 1 by column, and the top and bottom rows keep the complements written earlier.
        for (int pair = 0; pair < rowCount - 1; pair++) {
            for (int col = 0; col < width; col++) {
                boolean edge = col < 4 || col >= width - 4;
                if (edge) {
                    int base = pair * 4;
                    grid[base + 1][col] = 0;
                    grid[base + 2][col] = 0;
                    grid[base + 3][col] = 0;
                }
                if (!edge || halt) {
                    int base = pair * 4;
                    grid[base + 2][col] = col % 2 == 0 ? 0 : 1;
                    // Where the next data row is the empty tail of a partial last row, the bottom
                    // separator is cleared at this column and the three to its left.
                    if (grid[base + 4][col] == 2) {
                        for (int k = 0; k < 4; k++) {
                            grid[base + 3][col - k] = 0;
                            if (halt) {
                                break;
                            }
                        }
                    }
                }
                if (halt) {
                    break;
                }
            }
            // Separator rows are rendered with offset set to 1.
            fillRow(matrix[(pair * 4) + 1], 0, grid[(pair * 4) + 1], true);
            fillRow(matrix[(pair * 4) + 2], 0, grid[(pair * 4) + 2], true);
            fillRow(matrix[(pair * 4) + 3], 0, grid[(pair * 4) + 3], true);
            if (halt) {
                break;
            }
        }
        return matrix;
    }

    /**
     * Renders one grid row: value 1 gives anchorType 0, and any other value (0 or the empty marker
     * 2) gives 1. Every anchor gets unit scale, scaled also sets offset to 1, and the return value
     * is the index after the last anchor written.
     */
    public final int fillRow(Anchor[] anchors, int index, int[] rowValues, boolean scaled) {
        boolean halt = ControlFlags.halt;
        int i = 0;
        while (i < rowValues.length) {
            if (rowValues[i] == 1) {
                anchors[index].anchorType = 0;
                if (halt) {
                    anchors[index].anchorType = 1;
                }
            } else {
                anchors[index].anchorType = 1;
            }
            anchors[index].baseScale = 1.0f;
            if (scaled) {
                anchors[index].offset = 1.0f;
            }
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
        // Accepts the 7-bit ASCII range 0 to 127.
        return value >= 0 && value <= 127;
    }

    @Override // app.barcode.engine.core.encoder.BarcodeEncoder
    public final int[] normalize(int[] data) {
        // Unlike DigitEncoder2, no length or content check is made here.
        return ArrayHelper.copyInts(data);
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
        return data;
    }

    @Override // app.barcode.engine.core.encoder.BarcodeEncoder
    public int[] decodeBits(ArrayHelper arrayHelper) {
        return AsciiPatterns.toCodes(arrayHelper.getBits(true));
    }
}
