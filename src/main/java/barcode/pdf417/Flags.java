package barcode.pdf417;

import app.barcode.BarcodeEncoder;
import app.data.ArrayHelper;
import app.helper.AppHelpers;
import app.layout.block.Anchor;

import com.google.zxing.WriterException;
import com.google.zxing.pdf417.encoder.PDF417;

/**
 * PDF417, laid out by the ZXing PDF417 encoder within the row and column limits set here. Row
 * limits below PDF417's minimum of three rows leave the number of rows free. Each row is four
 * modules high.
 */
public class Flags extends BarcodeEncoder {

    public static final int MIN_ROWS = 3;
    public static final int MAX_ROWS = 90;
    public static final int MAX_COLUMNS = 30;
    public static final int ROW_HEIGHT = 4;
    public static final int ERROR_CORRECTION_LEVEL = 2;

    public int minRows = MIN_ROWS;
    public int maxRows = MAX_ROWS;
    public int minCols = 1;
    public int maxCols = MAX_COLUMNS;

    public Flags() {
        type = 101;
        fillMode = 0;
        orientMode = 2;
        defaultOrientation = 1;
        flipMode = 0;
    }

    @Override
    public boolean isValid(int ch) {
        return ch >= 0 && ch <= 255;
    }

    @Override
    public int[] normalize(int[] codes) {
        return ArrayHelper.sanitize(codes);
    }

    @Override
    public Anchor[][] buildMatrix(int[] codes) {
        PDF417 encoder = new PDF417();
        boolean rowsFree = maxRows < MIN_ROWS;
        encoder.setDimensions(Math.max(1, Math.min(maxCols, MAX_COLUMNS)), Math.max(1, Math.min(minCols, MAX_COLUMNS)),
                rowsFree ? MAX_ROWS : Math.min(maxRows, MAX_ROWS), rowsFree ? MIN_ROWS : Math.max(minRows, MIN_ROWS));
        try {
            encoder.generateBarcodeLogic(AppHelpers.intsToString(codes), ERROR_CORRECTION_LEVEL);
        } catch (WriterException e) {
            return null;
        }
        // The ZXing matrix holds the rows from the bottom up.
        byte[][] modules = encoder.getBarcodeMatrix().getScaledMatrix(1, ROW_HEIGHT);
        Anchor[][] grid = new Anchor[modules.length][];
        for (int row = 0; row < modules.length; row++) {
            byte[] line = modules[modules.length - 1 - row];
            grid[row] = new Anchor[line.length];
            for (int column = 0; column < line.length; column++) {
                Anchor anchor = new Anchor();
                anchor.anchorType = line[column] == 1 ? 0 : 1;
                grid[row][column] = anchor;
            }
        }
        return grid;
    }
}
