package app.layout.block;

/**
 * One piece of human-readable text of a symbol, such as a group of digits, and the bars it
 * belongs to. The encoders fill in the text and the range of bars; the label layer places the
 * text by those bars.
 */
public class Symbol extends Block {

    /**
     * {@link #placement} of a symbol that is placed by its bars.
     */
    public static final int BY_PARTS = 16;

    /**
     * {@link #span} values: left of, centred under, right of and centred over the bars.
     */
    public static final int LEFT = 7;
    public static final int BELOW = 8;
    public static final int RIGHT = 9;
    public static final int ABOVE = 2;

    public String text = "";

    /**
     * The bar blocks the symbol belongs to, set by the layout engine.
     */
    public FilledBlock[] blocks = null;

    /**
     * First and last index of its bars in {@link #blocks}; -1 for all of them.
     */
    public int start = -1;
    public int end = -1;

    /**
     * Where the text goes relative to its bars.
     */
    public int span = BELOW;

    /**
     * How the symbol is placed; only {@link #BY_PARTS} symbols are placed by their bars, the
     * others stay where they are.
     */
    public int placement = BY_PARTS;

    /**
     * Gap between the text and its bars, below or above them (it may be negative).
     */
    public int format = 0;

    /**
     * Alignment of the text in its space (0 centre, 2 at the edge), as the encoders give it.
     */
    public int alignment = 0;

    /**
     * Text style: 1 draws the symbol in the value style.
     */
    public int kind = 0;

    /**
     * Gap between the text and its bars when it stands beside them.
     */
    public int gapX = 2;
}
