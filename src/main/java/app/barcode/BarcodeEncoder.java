package app.barcode;

import app.data.ArrayHelper;
import app.helper.AppHelpers;
import app.layout.block.Anchor;
import app.layout.block.Symbol;

/**
 * Base of the symbology encoders that the layout engine drives. The engine calls the entry points
 * in this order: {@link #isPackedIndex} for each input code, {@link #normalize} for the whole
 * input, {@link #getCodewords} for the main data, {@link #transformCodes} when the check digits
 * are on, {@link #findAnchors} or {@link #findAnchorGrid} for the bars or modules,
 * {@link #matchAnchors} for the supplement, and {@link #factorElements} and {@link #mapElements}
 * for the human-readable text.
 * <p>
 * The encoders name the hook behind each entry point in their own way. The default of each hook
 * hands on to the next name of the same hook, so whichever name a subclass overrides is reached;
 * the last default gives the plain behaviour.
 */
public abstract class BarcodeEncoder {

    /**
     * Opaque flow values of the encoders; they are 0 (false) in every run.
     */
    public static int counter;
    public static int debugCounter;
    public static int flowState;
    public static int flowCounter;
    public static boolean flowFlag;
    public static boolean flag;

    /**
     * Symbology number, as the page renderer selects encoders by.
     */
    public int type;

    /**
     * The symbology carries a supplement (EAN/UPC add-on) after the main data.
     */
    public boolean useGroups = false;

    /**
     * Check digits (or error correction): 0 never, 2 always, 1 as the engine asks.
     */
    public int fillMode = 1;

    /**
     * Quiet zone: 0 none, 2 the encoder's default unless the engine asks for one, 1 the engine's
     * own, or the default when the engine has none.
     */
    public int orientMode = 1;

    /**
     * Default quiet zone: 1 on all sides, 2 left and right only.
     */
    public int defaultOrientation = 0;

    /**
     * Human-readable text: 0 never, 2 always, 1 as the engine asks.
     */
    public int flipMode = 1;

    /**
     * Padding around the symbol: 2 the encoder's default, otherwise none.
     */
    public int sizeMode = 0;

    /**
     * Default padding: 1 on all sides, 2 above and below only.
     */
    public int defaultSize = 0;

    /**
     * Bar height in module widths; 0 keeps the height the engine gives.
     */
    public float scaleFactor = 0;

    /**
     * Row height of a matrix symbol as a share of the bar height; 0 makes square modules.
     */
    public float heightRatio = 0;

    /**
     * Gap before the supplement, in module widths.
     */
    public float spacing = 9;

    /**
     * Gap between the rows of a stacked symbol, in module widths.
     */
    public float lineSpacing = 0;

    /**
     * Text style the encoder gives its human-readable symbols (1: the value style).
     */
    public int labelStyle = 0;

    /**
     * The encoder takes characters beyond 7-bit ASCII.
     */
    public boolean unicodeSupport = false;

    /**
     * Gap between the human-readable symbols and their bars, in pixels.
     */
    public int defaultFormat = 1;

    // Options the page renderer sets.
    public boolean enabled = true;
    public float moduleSize = 2.0f;
    public int baseline = 0;
    public float padding = 1.0f;
    public boolean thresholdEnabled = false;
    public float threshold = 0.8f;
    public float scale = 1.0f;
    public boolean visible = true;
    public float ratio = 0.4f;

    // Entry points of the layout engine.

    /**
     * Whether the code can be encoded.
     */
    public boolean isPackedIndex(int code) {
        return isEncodable(code);
    }

    /**
     * The input checked and put in shape (for example padded), or null when the symbology cannot
     * encode it.
     */
    public int[] normalize(int[] codes) {
        return validateDigits(codes);
    }

    /**
     * The data to draw, taken from the checked packet.
     */
    public int[] getCodewords(ArrayHelper packet) {
        return toCodewords(packet);
    }

    /**
     * The data with its check digits or error correction added.
     */
    public int[] transformCodes(int[] codes) {
        return passThrough(codes);
    }

    /**
     * The bars and spaces of a linear symbol, or null.
     */
    public Anchor[] findAnchors(int[] codes) {
        return encode(codes);
    }

    /**
     * The rows of modules of a matrix or stacked symbol, or null.
     */
    public Anchor[][] findAnchorGrid(int[] codes) {
        return buildMatrix(codes);
    }

    /**
     * The bars and spaces of the supplement, or null.
     */
    public Anchor[] matchAnchors(int[] codes, int mode) {
        return layoutFromString(codes, mode);
    }

    /**
     * The human-readable symbols of the main data; {@code checked} tells whether check digits are
     * on.
     */
    public Symbol[] factorElements(int[] codes, boolean checked) {
        return createSymbols(codes, checked);
    }

    /**
     * The human-readable symbols of the supplement.
     */
    public Symbol[] mapElements(int[] codes, boolean checked, int mode) {
        return createResults(codes, checked, mode);
    }

    // isPackedIndex
    public boolean isEncodable(int code) {
        return isValidChar(code);
    }

    public boolean isValidChar(int code) {
        return isValid(code);
    }

    public boolean isValid(int code) {
        return isDigit(code);
    }

    public boolean isDigit(int code) {
        return false;
    }

    // normalize
    public int[] validateDigits(int[] codes) {
        return normalize12(codes);
    }

    public int[] normalize12(int[] codes) {
        return decodeSix(codes);
    }

    public int[] decodeSix(int[] codes) {
        return normalizeInput(codes);
    }

    public int[] normalizeInput(int[] codes) {
        return prepareInput(codes);
    }

    public int[] prepareInput(int[] codes) {
        return prepareData(codes);
    }

    public int[] prepareData(int[] codes) {
        return toCodewords(codes);
    }

    public int[] toCodewords(int[] codes) {
        return ArrayHelper.sanitize(codes);
    }

    // getCodewords
    public int[] toCodewords(ArrayHelper packet) {
        return toBits(packet);
    }

    public int[] toBits(ArrayHelper packet) {
        return bitsFrom(packet);
    }

    public int[] bitsFrom(ArrayHelper packet) {
        return decodeBits(packet);
    }

    public int[] decodeBits(ArrayHelper packet) {
        return getBitMatrix(packet);
    }

    public int[] getBitMatrix(ArrayHelper packet) {
        return getPayload(packet);
    }

    public int[] getPayload(ArrayHelper packet) {
        return encodeHighLevel(packet);
    }

    public int[] encodeHighLevel(ArrayHelper packet) {
        return packet.getSegments(true);
    }

    // transformCodes
    public int[] passThrough(int[] codes) {
        return addCheckDigit(codes);
    }

    public int[] addCheckDigit(int[] codes) {
        return appendCheckDigit(codes);
    }

    public int[] appendCheckDigit(int[] codes) {
        return appendChecksum(codes);
    }

    public int[] appendChecksum(int[] codes) {
        return addChecksum(codes);
    }

    public int[] addChecksum(int[] codes) {
        return addErrorCorrection(codes);
    }

    public int[] addErrorCorrection(int[] codes) {
        return codes;
    }

    // findAnchors
    public Anchor[] encode(int[] codes) {
        return buildElements(codes);
    }

    public Anchor[] buildElements(int[] codes) {
        return buildPatterns(codes);
    }

    public Anchor[] buildPatterns(int[] codes) {
        return buildBarSequence(codes);
    }

    public Anchor[] buildBarSequence(int[] codes) {
        return encodeBars(codes);
    }

    public Anchor[] encodeBars(int[] codes) {
        return getEncodedMatrix(codes);
    }

    public Anchor[] getEncodedMatrix(int[] codes) {
        return null;
    }

    // findAnchorGrid
    public Anchor[][] buildMatrix(int[] codes) {
        return buildRows(codes);
    }

    public Anchor[][] buildRows(int[] codes) {
        return null;
    }

    // matchAnchors
    public Anchor[] layoutFromString(int[] codes, int mode) {
        return encodeText(codes, mode);
    }

    public Anchor[] encodeText(int[] codes, int mode) {
        return encodeBarcode(codes, mode);
    }

    public Anchor[] encodeBarcode(int[] codes, int mode) {
        return null;
    }

    // factorElements
    public Symbol[] createSymbols(int[] codes, boolean checked) {
        return createSegments(codes, checked);
    }

    public Symbol[] createSegments(int[] codes, boolean checked) {
        return createResults(codes, checked);
    }

    public Symbol[] createResults(int[] codes, boolean checked) {
        return buildResult(codes, checked);
    }

    public Symbol[] buildResult(int[] codes, boolean checked) {
        return buildSymbols(codes, checked);
    }

    public Symbol[] buildSymbols(int[] codes, boolean checked) {
        return buildResultTexts(codes, checked);
    }

    public Symbol[] buildResultTexts(int[] codes, boolean checked) {
        return buildSegments(codes, checked);
    }

    public Symbol[] buildSegments(int[] codes, boolean checked) {
        return encodeSymbols(codes, checked);
    }

    public Symbol[] encodeSymbols(int[] codes, boolean checked) {
        return getEncodedBlocks(codes, checked);
    }

    public Symbol[] getEncodedBlocks(int[] codes, boolean checked) {
        return null;
    }

    /**
     * One symbol: the codes as text, in the default format.
     */
    protected Symbol[] textSymbol(int[] codes) {
        Symbol symbol = new Symbol();
        symbol.text = AppHelpers.intsToString(codes);
        symbol.format = defaultFormat;
        return new Symbol[]{symbol};
    }

    // mapElements
    public Symbol[] createResults(int[] codes, boolean checked, int mode) {
        return null;
    }
}
