package barcode.encode;

import math.fixed.ReedSolomonEncoder;
import app.barcode.BarcodeEncoder;
import app.data.ArrayHelper;
import app.layout.block.Anchor;
import app.layout.block.Symbol;
import app.codec.ArithmeticCoder;

/**
 * Data Matrix barcode encoder.
 */
public class DataMatrixEncoder extends BarcodeEncoder {

    /** Pad codeword value. */
    final static int PAD = 129;
    public static final String MESSAGE;

    static {
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 74;
                    break;
                case 1:
                    key = 46;
                    break;
                case 2:
                    key = 36;
                    break;
                case 3:
                    key = 117;
                    break;
                default:
                    key = 48;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        MESSAGE = ArithmeticCoder.decode(chars);
    }

    // === Symbol Dimension Tables ===
    /** Symbol dimensions: [index] = {rows, cols}. Indices below SYMBOL_COUNT use a square region layout. */
    public static int[][] symbolSizes = {{10, 10}, {12, 12}, {14, 14}, {16, 16}, {18, 18}, {20, 20}, {22, 22}, {24, 24},
            {26, 26}, {32, 32}, {36, 36}, {40, 40}, {44, 44}, {48, 48}, {52, 52}, {64, 64},
            {72, 72}, {80, 80}, {88, 88}, {96, 96}, {104, 104}, {120, 120}, {132, 132}, {144, 144},
            {8, 18}, {8, 32}, {12, 26}, {12, 36}, {16, 36}, {16, 48}};
    // === Matrix Geometry Tables ===
    /** Placement grid dimensions, without the region borders. */
    public final static int[][] matrixSizes = {{8, 8}, {10, 10}, {12, 12}, {14, 14}, {16, 16}, {18, 18}, {20, 20}, {22, 22}, {24, 24},
            {28, 28}, {32, 32}, {36, 36}, {40, 40}, {44, 44}, {48, 48}, {56, 56}, {64, 64},
            {72, 72}, {80, 80}, {88, 88}, {96, 96}, {108, 108}, {120, 120}, {132, 132}, {6, 16},
            {6, 28}, {10, 24}, {10, 32}, {14, 32}, {14, 44}};
    /** Data region dimensions. */
    public static int[][] dataRegions = {{8, 8}, {10, 10}, {12, 12}, {14, 14}, {16, 16}, {18, 18}, {20, 20}, {22, 22}, {24, 24},
            {14, 14}, {16, 16}, {18, 18}, {20, 20}, {22, 22}, {24, 24}, {14, 14}, {16, 16},
            {18, 18}, {20, 20}, {22, 22}, {24, 24}, {18, 18}, {20, 20}, {22, 22}, {6, 16}, {6, 14},
            {10, 24}, {10, 16}, {14, 16}, {14, 22}};
    /** Number of data regions per symbol size. */
    public static int[] blockCounts = {1, 1, 1, 1, 1, 1, 1, 1, 1, 4, 4, 4, 4, 4, 4, 16, 16, 16, 16, 16, 16, 36, 36, 36, 1, 2, 1, 2, 2, 2};
    /** Number of interleaved Reed-Solomon blocks per symbol size. */
    public final static int[] rowStep = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2, 2, 4, 4, 4, 4, 6, 6, 8, 10, 1, 1, 1, 1, 1, 1};
    /** Number of symbol sizes searched when the data doesn't fit; these use a square region layout. */
    public static int SYMBOL_COUNT = 24;
    // === Error Correction Tables ===
    /** Data codeword capacity for each symbol size. */
    public static int[] dataCapacities = {3, 5, 8, 12, 18, 22, 30, 36, 44, 62, 86, 114, 144, 174, 204, 280, 368, 456, 576, 696,
            816, 1050, 1304, 1558, 5, 10, 16, 22, 32, 49};
    /** Error correction codeword count per symbol size. */
    public static int[] errorCounts = {5, 7, 10, 12, 14, 18, 20, 24, 28, 36, 42, 48, 56, 68, 84, 112, 144, 192, 224, 272, 336,
            408, 496, 620, 7, 11, 14, 18, 24, 28};
    // === Instance Fields ===
    /** Value used to represent "on" pixels in bitmap output. */
    public static int onValue = 1;
    /** Current encoding mode; 0 picks modes automatically. */
    public int encodingMode = 1;
    /** Current symbol size index. */
    public int symbolIndex = 0;

    /**
     * Pads the data codewords to the capacity of the selected symbol size and
     * appends Reed-Solomon error correction codewords. A larger symbol size is
     * selected when the data doesn't fit the current one.
     *
     * @param input data codewords
     * @return data and error correction codewords, or null if input is null or fits no symbol size
     */
    @Override
    public final int[] addErrorCorrection(int[] input) {
        if (input == null) {
            return null;
        }
        if (dataCapacities[symbolIndex] < input.length) {
            // Select appropriate symbol size for data
            int i = 0;
            do {
                if (i >= SYMBOL_COUNT) {
                    break;
                }
                if (input.length <= dataCapacities[i]) {
                    symbolIndex = i;
                    break;
                }
                i++;
            } while ((true));
            if (i >= SYMBOL_COUNT) {
                System.out.println(MESSAGE);
                return null;
            }
        }
        int ecCount = dataCapacities[symbolIndex];
        // Pad data to fill capacity
        int[] padded = new int[ecCount];
        // Copy input data
        for (int i = 0; i < input.length; i++) {
            padded[i] = input[i];
        }
        // Add pad codewords
        for (int j = input.length; j < ecCount; j++) {
            if (j == input.length) {
                // First pad is fixed value 129
                padded[j] = PAD;
            } else {
                // Subsequent pads use randomization formula
                int r = (149 * (j + 1) % 253) + 1;
                int temp = r + PAD;
                if (temp > 254) {
                    temp = r - 125;
                }
                padded[j] = temp;
            }
        }
        int eccCount = errorCounts[symbolIndex];
        int iterations = rowStep[symbolIndex];
        // Calculate Reed-Solomon error correction
        ReedSolomonEncoder rs = new ReedSolomonEncoder();
        int[] result = new int[ecCount + eccCount];
        if (iterations == 1) {
            // Single block - simple case
            int[] temp = new int[ecCount + eccCount + 1];
            System.arraycopy(padded, 0, temp, 0, ecCount);
            rs.encode(temp, ecCount, eccCount, 256, 301);
            System.arraycopy(temp, 0, result, 0, ecCount + eccCount);
            return result;
        } else if (iterations == 10) {
            // Special case: 8 blocks of 156 and 2 blocks of 155 data codewords
            int[][] blocks = new int[10][156 + 62 + 1];
            // Distribute data codewords to blocks (interleaved)
            for (int i = 0; i < ecCount; i++) {
                blocks[i % iterations][i / iterations] = padded[i];
            }
            // Generate error correction for each block
            for (int i = 0; i < iterations; i++) {
                if (i < 8) {
                    // Blocks 0-7 have 156 data codewords + 62 EC codewords
                    rs.encode(blocks[i], 156, 62, 256, 301);
                } else {
                    // Blocks 8-9 have 155 data codewords + 62 EC codewords
                    rs.encode(blocks[i], 155, 62, 256, 301);
                }
            }
            // Interleave output: block 0 byte 0, block 1 byte 0, ..., block 9 byte 0, block 0 byte 1, ...
            int j = 0;
            for (int i = 0; i < 156 + 62; i++) {
                for (int k = 0; k < iterations; k++) {
                    // Skip padding byte in blocks 8 and 9 (they have 155 data, not 156)
                    if (!(k >= 8 && i == (155 + 62))) {
                        result[j++] = blocks[k][i];
                    }
                }
            }
        } else {
            // General case for interleaved symbols
            int intdata = ecCount / iterations;
            int interr = eccCount / iterations;
            int[][] blocks = new int[iterations][intdata + interr + 1];
            // Distribute data codewords to blocks (interleaved)
            for (int i = 0; i < ecCount; i++) {
                blocks[i % iterations][i / iterations] = padded[i];
            }
            // Generate error correction for each block
            for (int i = 0; i < iterations; i++) {
                rs.encode(blocks[i], intdata, interr, 256, 301);
            }
            // Interleave output: block 0 byte 0, block 1 byte 0, ..., block N byte 0, block 0 byte 1, ...
            int j = 0;
            for (int i = 0; i < intdata + interr; i++) {
                for (int k = 0; k < iterations; k++) {
                    result[j++] = blocks[k][i];
                }
            }
        }
        return result;
    }

    /**
     * Sets a module's value.
     *
     * @param module the module to set
     * @param value  module value (onValue for "on", 0 for "off")
     */
    public final void setModule(Anchor module, int value) {
        if (value == onValue) {
            module.anchorType = 0;
        } else {
            module.anchorType = 1;
        }
        module.baseScale = onValue;
        module.active = false;
    }

    /**
     * Encodes input data into Data Matrix codewords, either in the fixed
     * encoding mode or switching modes automatically when the mode is 0.
     *
     * @param msg input data
     * @return Encoded codewords as integer array, or null if none were written
     */
    @Override
    public int[] encodeHighLevel(ArrayHelper msg) {
        CodewordEncoder codewordEncoder = new CodewordEncoder();
        codewordEncoder.lastMode = encodingMode;
        codewordEncoder.carryBytes = msg.getData(true);
        codewordEncoder.source = msg.sink;
        if (codewordEncoder.lastMode == 0) {
            // Automatic mode selection
            int c = codewordEncoder.carryBytes.length;
            int p = 0;

            codewordEncoder.writeModeLatch();
            codewordEncoder.writeStructuredAppend();
            if (msg.options.structured) {
                codewordEncoder.writeCodeword(232);
            }
            codewordEncoder.variant = 1;
            while (p < c) {
                int tc;
                switch (codewordEncoder.variant) {
                    case 1:
                        tc = p;
                        while (tc < c) {
                            // Digit pairs stay in this mode
                            if (tc < c - 1 && codewordEncoder.isDigit(codewordEncoder.carryBytes[tc])
                                    && codewordEncoder.isDigit(codewordEncoder.carryBytes[tc + 1])) {
                                tc += 2;
                                continue;
                            }
                            int cHighLevel = codewordEncoder.chooseEncoding(codewordEncoder.carryBytes, tc, c);
                            if (cHighLevel != codewordEncoder.variant) {
                                codewordEncoder.variant = cHighLevel;
                                break;
                            }
                            tc++;
                        }
                        codewordEncoder.encodeBytes(codewordEncoder.carryBytes, p, tc - p);
                        break;

                    case 2:
                        tc = p;
                        while (tc < c) {
                            if (!codewordEncoder.isUpperOrDigit(codewordEncoder.carryBytes[tc])) {
                                int cHighLevel = codewordEncoder.chooseEncoding(codewordEncoder.carryBytes, tc, c);
                                if (cHighLevel != codewordEncoder.variant) {
                                    codewordEncoder.variant = cHighLevel;
                                    break;
                                }
                            }
                            tc++;
                        }
                        codewordEncoder.encodeUpperCase(codewordEncoder.carryBytes, p, tc - p);
                        break;

                    case 3:
                        tc = p;
                        while (tc < c) {
                            if (!codewordEncoder.isLowerOrDigit(codewordEncoder.carryBytes[tc])) {
                                int cHighLevel = codewordEncoder.chooseEncoding(codewordEncoder.carryBytes, tc, c);
                                if (cHighLevel != codewordEncoder.variant) {
                                    codewordEncoder.variant = cHighLevel;
                                    break;
                                }
                            }
                            tc++;
                        }
                        codewordEncoder.encodeLowerCase(codewordEncoder.carryBytes, p, tc - p);
                        break;

                    case 4:
                        tc = p;
                        while (tc < c) {
                            if (!codewordEncoder.isTextSafe(codewordEncoder.carryBytes[tc])) {
                                int cHighLevel = codewordEncoder.chooseEncoding(codewordEncoder.carryBytes, tc, c);
                                if (cHighLevel != codewordEncoder.variant) {
                                    codewordEncoder.variant = cHighLevel;
                                    break;
                                }
                            }
                            tc++;
                        }
                        codewordEncoder.encodeAlphanumeric(codewordEncoder.carryBytes, p, tc - p);
                        break;

                    case 5:
                        tc = p;
                        while (tc < c) {
                            int ch = codewordEncoder.carryBytes[tc];
                            if ((ch < 32 || ch > 94)) {
                                int cHighLevel = codewordEncoder.chooseEncoding(codewordEncoder.carryBytes, tc, c);
                                if (cHighLevel != codewordEncoder.variant) {
                                    codewordEncoder.variant = cHighLevel;
                                    break;
                                }
                            }
                            tc++;
                        }
                        codewordEncoder.encode6Bit(codewordEncoder.carryBytes, p, tc - p);
                        break;

                    case 6:
                        tc = p;
                        while (tc < c) {
                            int cHighLevel = codewordEncoder.chooseEncoding(codewordEncoder.carryBytes, tc, c);
                            if (cHighLevel != codewordEncoder.variant) {
                                codewordEncoder.variant = cHighLevel;
                                break;
                            }
                            tc++;
                        }
                        codewordEncoder.encodeByteMode(codewordEncoder.carryBytes, p, tc - p);
                        break;

                    default:
                        tc = p;
                        break;
                }
                p = tc;
            }
        } else {
            int[] margin = codewordEncoder.carryBytes;
            int c = margin.length;
            codewordEncoder.writeModeLatch();
            codewordEncoder.writeStructuredAppend();
            if (msg.options.structured) {
                codewordEncoder.writeCodeword(232);
            }
            switch (codewordEncoder.lastMode) {
                case 1:
                    codewordEncoder.encodeBytes(margin, 0, c);
                    break;
                case 6:
                    codewordEncoder.encodeByteMode(margin, 0, c);
                    break;
                case 3:
                    codewordEncoder.encodeLowerCase(margin, 0, c);
                    break;
                case 4:
                    codewordEncoder.encodeAlphanumeric(margin, 0, c);
                    break;
                case 2:
                    codewordEncoder.encodeUpperCase(margin, 0, c);
                    break;
                case 5:
                    codewordEncoder.encode6Bit(margin, 0, c);
                    break;
            }
        }
        if (codewordEncoder.bufferPos == 0) {
            return null;
        }
        int[] result = new int[codewordEncoder.bufferPos];
        System.arraycopy(codewordEncoder.buffer, 0, result, 0, codewordEncoder.bufferPos);
        return result;
    }

    /**
     * Constructs the module matrix from codewords.
     *
     * <p>Draws the borders of each data region and places the bits of the
     * codewords into the regions.</p>
     *
     * @param msg data and error correction codewords
     * @return module matrix
     */
    @Override
    public Anchor[][] buildMatrix(int[] msg) {
        Anchor[][] matrix = new Anchor[symbolSizes[symbolIndex][0]][symbolSizes[symbolIndex][1]];
        // Fill with new modules
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = new Anchor();
            }
        }
        int hBlock;
        int vBlock;
        // Determine block layout
        if (symbolIndex < SYMBOL_COUNT) {
            hBlock = (int) Math.sqrt(blockCounts[symbolIndex]);
            vBlock = hBlock;
        } else {
            hBlock = 1;
            vBlock = blockCounts[symbolIndex];
        }
        for (int y = 0; y < hBlock; y++) {
            for (int x = 0; x < vBlock; x++) {
                // Create "L" shape: left column and bottom row are always on
                int x1 = (y * (dataRegions[symbolIndex][0] + 2));
                int y1 = (x * (dataRegions[symbolIndex][1] + 2));
                int x2 = (y * (dataRegions[symbolIndex][0] + 2)) + dataRegions[symbolIndex][0] + 2 - 1;
                int y2 = (x * (dataRegions[symbolIndex][1] + 2)) + dataRegions[symbolIndex][1] + 2 - 1;
                for (int e = x1; e < x2; e++) {
                    setModule(matrix[e][y1], onValue);
                    setModule(matrix[e][y2], (e % 2 != 0 ? onValue : 0));
                }
                for (int e = y1; e < y2; e++) {
                    setModule(matrix[x1][e], (e % 2 == 0 ? onValue : 0));
                    setModule(matrix[x2][e], onValue);
                }
            }
        }
        // Lay out the codeword bits in the placement grid
        ModulePlacer placer = new ModulePlacer();
        placer.rows = matrixSizes[symbolIndex][0];
        placer.cols = matrixSizes[symbolIndex][1];
        placer.layerIndex = placer.rows * placer.cols / 8;
        placer.modules = new int[matrixSizes[symbolIndex][0]][matrixSizes[symbolIndex][1]];
        for (int e = 0; e < matrixSizes[symbolIndex][0]; e++) {
            for (int i = 0; i < matrixSizes[symbolIndex][1]; i++) {
                placer.modules[e][i] = 0;
            }
        }
        // 0 marks a free module; other values are 10 * codeword number + bit number.
        int row = 4;// module row counter
        int column = 0;// module column counter
        int counter = 1;// codeword counter
        do {
            // Check corner cases
            if ((row == matrixSizes[symbolIndex][0] && column == 0)) {
                placer.setModule(placer.rows - 1, 0, counter, 1);
                placer.setModule(placer.rows - 1, 1, counter, 2);
                placer.setModule(placer.rows - 1, 2, counter, 3);
                placer.setModule(0, placer.cols - 2, counter, 4);
                placer.setModule(0, placer.cols - 1, counter, 5);
                placer.setModule(1, placer.cols - 1, counter, 6);
                placer.setModule(2, placer.cols - 1, counter, 7);
                placer.setModule(3, placer.cols - 1, counter, 8);
                counter++;
            }
            if (row == matrixSizes[symbolIndex][0] - 2 && column == 0 && matrixSizes[symbolIndex][1] % 4 != 0) {
                placer.setModule(placer.rows - 3, 0, counter, 1);
                placer.setModule(placer.rows - 2, 0, counter, 2);
                placer.setModule(placer.rows - 1, 0, counter, 3);
                placer.setModule(0, placer.cols - 4, counter, 4);
                placer.setModule(0, placer.cols - 3, counter, 5);
                placer.setModule(0, placer.cols - 2, counter, 6);
                placer.setModule(0, placer.cols - 1, counter, 7);
                placer.setModule(1, placer.cols - 1, counter, 8);
                counter++;
            }
            if (row == matrixSizes[symbolIndex][0] - 2 && column == 0 && matrixSizes[symbolIndex][1] % 8 == 4) {
                placer.setModule(placer.rows - 3, 0, counter, 1);
                placer.setModule(placer.rows - 2, 0, counter, 2);
                placer.setModule(placer.rows - 1, 0, counter, 3);
                placer.setModule(0, placer.cols - 2, counter, 4);
                placer.setModule(0, placer.cols - 1, counter, 5);
                placer.setModule(1, placer.cols - 1, counter, 6);
                placer.setModule(2, placer.cols - 1, counter, 7);
                placer.setModule(3, placer.cols - 1, counter, 8);
                counter++;
            }
            if (row == matrixSizes[symbolIndex][0] + 4 && column == 2 && matrixSizes[symbolIndex][1] % 8 == 0) {
                placer.setModule(placer.rows - 1, 0, counter, 1);
                placer.setModule(placer.rows - 1, placer.cols - 1, counter, 2);
                placer.setModule(0, placer.cols - 3, counter, 3);
                placer.setModule(0, placer.cols - 2, counter, 4);
                placer.setModule(0, placer.cols - 1, counter, 5);
                placer.setModule(1, placer.cols - 3, counter, 6);
                placer.setModule(1, placer.cols - 2, counter, 7);
                placer.setModule(1, placer.cols - 1, counter, 8);
                counter++;
            }
            if (counter > placer.layerIndex) {
                break;
            }
            // Sweep diagonally up and to the right, placing codewords on free modules
            do {
                if (row < matrixSizes[symbolIndex][0] && column >= 0 && row >= 0 && column < matrixSizes[symbolIndex][1]) {
                    if (placer.modules[row][column] == 0) {
                        placer.placeFinderModules(row, column, counter);
                        counter++;
                    }
                }
                row -= 2;
                column += 2;
                if (counter > placer.layerIndex || row < 0 || column >= matrixSizes[symbolIndex][1]) {
                    break;
                }
            } while ((true));

            row += 1;
            column += 3;

            // Sweep diagonally down and to the left
            do {
                if (row >= 0 && column < matrixSizes[symbolIndex][1] && row < matrixSizes[symbolIndex][0] && column >= 0) {
                    if (placer.modules[row][column] == 0) {
                        placer.placeFinderModules(row, column, counter);
                        counter++;
                    }
                }
                row += 2;
                column -= 2;
                if (counter > placer.layerIndex || row >= matrixSizes[symbolIndex][0] || column < 0) {
                    break;
                }
            } while ((true));
            row += 3;
            column += 1;
        } while (!(counter > placer.layerIndex || (row >= matrixSizes[symbolIndex][0] && column >= matrixSizes[symbolIndex][1])));
        // Last modules check.
        if (placer.modules[matrixSizes[symbolIndex][0] - 1][matrixSizes[symbolIndex][1] - 1] == 0) {
            placer.modules[matrixSizes[symbolIndex][0] - 1][matrixSizes[symbolIndex][1] - 1] = 1;
            placer.modules[matrixSizes[symbolIndex][0] - 2][matrixSizes[symbolIndex][1] - 2] = 1;
        }
        // Copy the placement grid into the matrix, skipping the region borders
        int emodY = 0;
        for (int y = 0; y < symbolSizes[symbolIndex][0]; y++) {
            if (!(y % (dataRegions[symbolIndex][0] + 2) == 0 || y % (dataRegions[symbolIndex][0] + 2) == (dataRegions[symbolIndex][0] + 1))) {
                int emodX = 0;
                for (int x = 0; x < symbolSizes[symbolIndex][1]; x++) {
                    if (!(x % (dataRegions[symbolIndex][1] + 2) == 0 || x % (dataRegions[symbolIndex][1] + 2) == (dataRegions[symbolIndex][1] + 1))) {
                        // Copy module
                        int value = placer.modules[y - emodY][x - emodX];
                        int bytepos = (value / 10) - 1;
                        int setbitchar;
                        if (bytepos >= 0) {
                            int shifts = 8 - (value % 10);
                            setbitchar = ((msg[bytepos] >> shifts) & 1) != 0 ? onValue : 0;
                        } else {
                            setbitchar = value != 0 ? onValue : 0;
                        }
                        setModule(matrix[y][x], setbitchar);
                    } else {
                        emodX++;
                    }
                }
            } else {
                emodY++;
            }
        }
        return matrix;
    }

    /**
     * DataMatrixEncoder constructor: default settings.
     */
    public DataMatrixEncoder() {
        type = 0x66;
        fillMode = 0x2;
        orientMode = 0x2;
        defaultOrientation = 0;
        flipMode = 0;
        sizeMode = 0;
        defaultSize = 0;
    }

    /**
     * Checks whether a character is encodable in the current encoding mode.
     *
     * @param c the character to check
     * @return true if encodable
     */
    @Override
    public boolean isEncodable(int c) {
        switch (encodingMode) {
            case 1:
                return c >= 0 && c <= 255;
            case 2:
                return c >= 0 && c <= 255;
            case 3:
                return c >= 0 && c <= 255;
            case 4:
                return (c >= 48 && c <= 57) || (c >= 65 && c <= 90) || c == 13 || c == 42 || c == 62 || c == 32;
            case 5:
                return c >= 32 && c <= 94;
            case 6:
                return c >= 0 && c <= 255;
            default:
                return c >= 0 && c <= 255;
        }
    }

    /**
     * Converts bytes to codewords.
     * Data Matrix works directly with byte codewords, so this is a pass-through.
     *
     * @param msg raw byte data
     * @return the same bytes as codewords
     */
    @Override
    public int[] toCodewords(int[] msg) {
        return msg;
    }

    /**
     * Not used by this encoder.
     *
     * @param msg input data
     * @param rs  unused flag
     * @return always null
     */
    @Override
    public Symbol[] getEncodedBlocks(int[] msg, boolean rs) {
        return null;
    }

    /**
     * Not used by this encoder.
     *
     * @param message message to encode
     * @return always null
     */
    @Override
    public Anchor[] getEncodedMatrix(int[] message) {
        return null;
    }

}
