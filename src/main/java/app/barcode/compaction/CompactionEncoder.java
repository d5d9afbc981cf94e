package app.barcode.compaction;

import app.barcode.BarcodeEncoder;
import app.data.ArrayHelper;
import app.layout.block.Anchor;
import app.layout.data.CodewordEntry;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

/**
 * QR Code, laid out by the ZXing QR encoder in the smallest version from {@link #minRows} to
 * {@link #maxRows} that holds the data (up to 40 when maxRows is below minRows). The error
 * correction level comes from the packet's level entry (0 L, 1 M, 2 Q, 3 H; H without one); a
 * GS1 packet is encoded with FNC1 in first position.
 */
public class CompactionEncoder extends BarcodeEncoder {

    public static final int LEVEL_ENTRY = 2753024;
    public static final int FNC1_FIRST_ENTRY = 2753537;
    public static final int AI_SEPARATOR = 1704224;
    public static final int MAX_VERSION = 40;

    public int minRows = 1;
    public int maxRows = MAX_VERSION;

    private ErrorCorrectionLevel level = ErrorCorrectionLevel.H;
    private boolean gs1 = false;

    public CompactionEncoder() {
        type = 103;
        fillMode = 0;
        orientMode = 2;
        defaultOrientation = 1;
        flipMode = 0;
    }

    @Override
    public boolean isValid(int ch) {
        return ch >= 0 && ch <= 255;
    }

    /**
     * The characters and the AI separators of the input.
     */
    @Override
    public int[] normalize(int[] codes) {
        int[] kept = new int[codes.length];
        int count = 0;
        for (int code : codes) {
            if (code < ArrayHelper.MARKER_BASE || code == AI_SEPARATOR) {
                kept[count++] = code;
            }
        }
        return Arrays.copyOf(kept, count);
    }

    /**
     * The data with AI separators as GS characters, after reading the level and GS1 entries.
     */
    @Override
    public int[] toCodewords(ArrayHelper packet) {
        CodewordEntry levelEntry = packet.sink.find(LEVEL_ENTRY);
        level = ErrorCorrectionLevel.H;
        if (levelEntry != null && levelEntry.value >= 0 && levelEntry.value < 4) {
            level = new ErrorCorrectionLevel[]{ErrorCorrectionLevel.L, ErrorCorrectionLevel.M,
                    ErrorCorrectionLevel.Q, ErrorCorrectionLevel.H}[levelEntry.value];
        }
        gs1 = packet.sink.find(FNC1_FIRST_ENTRY) != null;
        int[] data = packet.toArray(true).clone();
        for (int i = 0; i < data.length; i++) {
            if (data[i] == AI_SEPARATOR) {
                data[i] = 0x1D;
            }
        }
        return data;
    }

    @Override
    public Anchor[][] buildMatrix(int[] codes) {
        StringBuilder text = new StringBuilder();
        for (int code : codes) {
            text.append((char) code);
        }
        int smallest = Math.max(1, Math.min(minRows, MAX_VERSION));
        int largest = maxRows >= smallest ? Math.min(maxRows, MAX_VERSION) : MAX_VERSION;
        for (int version = smallest; version <= largest; version++) {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.QR_VERSION, version);
            hints.put(EncodeHintType.CHARACTER_SET, "ISO-8859-1");
            if (gs1) {
                hints.put(EncodeHintType.GS1_FORMAT, true);
            }
            try {
                return toGrid(Encoder.encode(text.toString(), level, hints).getMatrix());
            } catch (WriterException tooSmall) {
                // try the next version
            }
        }
        return null;
    }

    private static Anchor[][] toGrid(ByteMatrix matrix) {
        Anchor[][] grid = new Anchor[matrix.getHeight()][matrix.getWidth()];
        for (int y = 0; y < grid.length; y++) {
            for (int x = 0; x < grid[y].length; x++) {
                Anchor anchor = new Anchor();
                anchor.anchorType = matrix.get(x, y) == 1 ? 0 : 1;
                grid[y][x] = anchor;
            }
        }
        return grid;
    }
}
