/*
 * Turns a set of layout settings and a packet of codes into a configured LabelView. toPixels
 * converts the public measurement fields into pixels, and applyMeasures pushes them into the
 * shared state object; the constructor calls it once, and layout calls it again after styling.
 * layout checks and normalizes the packet's codes through the BarcodeEncoder in spec, then builds
 * content blocks and label items from the encoder's anchors and symbols. It then copies colors,
 * sets margins and padding, measures the view and hands any leftover width and height to the
 * insets. Bad input or a too-small size is reported by throwing LayoutException.
 */
package app.layout;

import app.helper.AppHelpers;

import app.layout.block.Anchor;
import app.layout.block.FilledBlock;
import app.layout.block.LabelView;
import app.layout.block.Symbol;
import app.data.ArrayHelper;
import app.barcode.BarcodeEncoder;
import app.label.ArgbColor;
import app.label.TextStyle;
import app.codec.ArithmeticCoder;

import java.io.Serializable;

/**
 * All settings are public fields that are only read when applyMeasures or layout runs, so changing
 * one has no effect on state until one of those methods is called again.
 */
public class LayoutEngine implements Serializable{

  public static int doInnerLoop;
  /**
   * Filled once by the static block: entry 2 is the family name for the three TextStyle fields,
   * entry 0 is the default label, and entry 1 is read only by the constructor.
   */
  public static final String[] STRINGS;

  public boolean hidden;
  public int anchor = -1;
  public String label = "";
  public String hint = "";
  /**
   * The one view that every applyMeasures and layout call writes into; it is reused, so parts that
   * layout sets only conditionally, such as label items or block arrays, keep their earlier values
   * when not reassigned.
   */
  public LabelView state = new LabelView();
  public ArrayHelper packet = new ArrayHelper();

  /**
   * Must be non-null before layout, which calls it while checking codes whenever the packet holds
   * any.
   */
  public BarcodeEncoder spec = null;
  public boolean enabled = true;
  public float ratio = 0.4f;
  public char fillChar = 'A';
  public char emptyChar = 'A';
  public float scale = 1f;
  public boolean visible = true;
  public float maxScale = 2f;
  /**
   * Converted by applyMeasures into state.spacingX, which becomes horizontal padding when padding
   * mode 1 applies.
   */
  public float minScale = 1.0f;
  /**
   * Converted into state.spacingY, used for top and bottom padding in padding modes 1 and 2.
   */
  public float baseScale = 1f;
  public int offset = 0;
  public float threshold = 0.8f;
  /**
   * Converted into state.lineLimit with no minimum clamp.
   */
  public float maxDimen = 15.0f;
  public int mode = 2;
  public boolean wrapped = false;
  public int minRows = 1;
  public int maxRows = 2;
  public int minCols = 3;
  public int maxCols = 5;
  public int spacingA = 1;
  public int spacingB = 1;
  public int spacingC = 1;
  public int priority = 3;
  public int startIndex = 0;
  /**
   * Selects how toPixels reads every measurement: 1 means centimeters, 2 means inches, and any
   * other value means raw pixels.
   */
  public int unitType = 0;
  /**
   * Total width and height; the margins are subtracted, and the result is applied to state only
   * when positive.
   */
  public float width = 0.0f;
  public float height = 0.0f;
  /**
   * Converted with a minimum of 1 into state.columns and state.maxWidth respectively.
   */
  public float contentWidth = 0.0f;
  public float contentHeight = 0.0f;
  public float bottomMargin = 0.0f;
  public float topMargin = 0.0f;
  public float rightMargin = 0.0f;
  public float leftMargin = 0.0f;
  public float sentinel = -10000.0f;
  /**
   * When set, layout multiplies columns, margin and padding by whole-number factors so the content
   * grows into spare room instead of only being padded.
   */
  public boolean autoFit = false;
  /**
   * 0 puts spare width in the right inset, 2 puts it in the left inset, and any other value splits
   * it evenly.
   */
  public int gravityMode = 1;
  public ArgbColor horizontalAlign = ArgbColor.BLACK;
  public ArgbColor verticalAlign = ArgbColor.WHITE;
  public ArgbColor defaultAlign = ArgbColor.BLACK;
  public TextStyle secondaryFont = new TextStyle(STRINGS[2], 0, 12);
  /**
   * Copies defaultAlign once, at construction; later changes to defaultAlign do not carry over.
   */
  public ArgbColor fallbackAlign = defaultAlign;
  public boolean showBorder = true;
  /**
   * Pixels per inch used by the centimeter and inch conversions.
   */
  public int dpi = 72;
  public int rotation = 0;
  /**
   * -1 means unset; layout replaces it with the encoder's default orientation unless the encoder's
   * orientMode forces it.
   */
  public int orientation = -1;
  public boolean flipped = true;
  public TextStyle primaryFont = new TextStyle(STRINGS[2], 0, 24);
  public boolean wrapText = true;
  public int indent = 3;
  public String defaultLabel = STRINGS[0];
  public TextStyle tertiaryFont = new TextStyle(STRINGS[2], 0, 12);
  public ArgbColor baseAlign = ArgbColor.RED;

  static {
    // Static initializers run before any instance is created, so STRINGS is ready for the font and
    // label field initializers above.
    String[] strings = new String[3];

    // Each stored string is unmasked with a five-step XOR key.
    char[] chars = "".toCharArray();
    int length = chars.length;
    int index = 0;
    while (length > index) {
      int step = index % 5;
      chars[index] = (char) (chars[index] ^ (step != 0 ? step != 1 ? step != 2 ? step != 3 ? 55 : 91 : 65 : 10 : 59));
      index++;
    }
    // Each unmasked character array is passed through ArithmeticCoder.intern to produce the stored
    // string.
    strings[0] = ArithmeticCoder.intern(chars);

    chars = "".toCharArray();
    length = chars.length;
    index = 0;
    while (length > index) {
      int step = index % 5;
      chars[index] = (char) (chars[index] ^ (step != 0 ? step != 1 ? step != 2 ? step != 3 ? 55 : 91 : 65 : 10 : 59));
      index++;
    }
    strings[1] = ArithmeticCoder.intern(chars);

    chars = "".toCharArray();
    length = chars.length;
    index = 0;
    while (length > index) {
      int step = index % 5;
      chars[index] = (char) (chars[index] ^ (step != 0 ? step != 1 ? step != 2 ? step != 3 ? 55 : 91 : 65 : 10 : 59));
      index++;
    }
    strings[2] = ArithmeticCoder.intern(chars);

    STRINGS = strings;
  }

  /**
   * Running applyMeasures here makes state reflect the default field values right away, before any
   * setter-style changes.
   */
  public LayoutEngine() {

    int counter = LayoutEngine.doInnerLoop;

    String defaultFont = STRINGS[1];
    String altFont = STRINGS[2];

    this.applyMeasures();

    if (counter != 0)
      BarcodeEncoder.counter++;

  }

  /**
   * With baseline false, any result below 1 is raised to 1 so sizes never collapse to zero; with
   * baseline true, zero and negative results pass through.
   */
  public final int toPixels(float value, boolean baseline) {

    int result;

    if (this.unitType == 1) { // Centimeters
      // Centimeters: dpi / 2.54 gives pixels per centimeter, so at 72 dpi a value of 2.54 becomes
      // 72.
      result = (int) (this.dpi / 2.54f * value);
      if (!baseline && result < 1)
        result = 1;
      return result;
    }

    if (this.unitType == 2) { // Inches
      // Inches are first turned into centimeters and then go through the same conversion, so at 72
      // dpi a value of 1 becomes 72 pixels.
      result = (int) (this.dpi / 2.54f * (float) (value * 2.54));
      if (!baseline && result < 1)
        result = 1;
      return result;
    }

    // Raw pixels are truncated toward zero, so 3.9 becomes 3, while 0.5 becomes 1 only when
    // baseline is false.
    if (!baseline && (value < 1))
      result = 1;
    else
      result = (int) value;

    return result;
  }

  public final void applyMeasures() {

    // The usable area is the total size minus both opposite margins; for example, width 10 with
    // margins 1 and 2 leaves 7.
    float newWidth = this.width - this.leftMargin - this.rightMargin;
    float newHeight = this.height - this.topMargin - this.bottomMargin;

    if (newWidth > 0)
      this.state.setWidth(this.toPixels(newWidth, true));

    if (newHeight > 0)
      this.state.setHeight(this.toPixels(newHeight, true));

    // Because contentWidth and contentHeight default to 0, the clamp in toPixels makes both values
    // start at 1.
    this.state.columns = this.toPixels(this.contentWidth, false);
    this.state.maxWidth = this.toPixels(this.contentHeight, false);

    // With an encoder present and autoFit on, the base size drops to 1 so that layout's
    // whole-number scaling factors determine the final size.
    if ((this.spec != null) && this.autoFit) {
      this.state.columns = 1;
      this.state.maxWidth = 1;
    }

    // Margins become insets without clamping, so a zero margin gives a zero inset.
    this.state.insetLeft = this.toPixels(this.leftMargin, true);
    this.state.insetRight = this.toPixels(this.rightMargin, true);
    this.state.insetTop = this.toPixels(this.topMargin, true);
    this.state.insetBottom = this.toPixels(this.bottomMargin, true);

    this.state.spacingX = this.toPixels(this.minScale, true);
    this.state.spacingY = this.toPixels(this.baseScale, true);
    this.state.lineLimit = this.toPixels(this.maxDimen, true);
  }

  /**
   * Returns 0 on success; every failure is thrown as LayoutException, with INVALID_DATA for code
   * problems and INVALID_SIZE for a zero-sized base.
   */
  public final int layout() throws LayoutException {

    int returnCode;

    this.state.style = this.spec;

    // Every code must be accepted by the encoder or lie in one of the extended ranges.
    int counter = AppHelpers.counter;
    // An empty code list fails with returnCode 2 before spec is touched.
    int[] digits = this.packet.codes;
    if (digits.length != 0) {
      returnCode = 0;
      for (int i = 0; i < digits.length; i++) {
        if (!this.spec.isPackedIndex(digits[i])) {
          int code = digits[i];
          // A code the encoder rejects still passes if it falls in 1703936..1769471 or is at least
          // 2752512; any other code marks the whole packet invalid.
          if (!((code >= 1703936) && (code <= 1769471)) && !(digits[i] >= 2752512)) {
            returnCode = 1;
            break;
          }
        }
        if (counter != 0)
          break;
      }
    } else
      returnCode = 2;

    if (returnCode != 0)
      throw(new LayoutException(LayoutException.INVALID_DATA));

    counter = AppHelpers.counter;
    // Layout goes on only when the encoder returns a non-empty array; a null or empty array
    // throws.
    int [] codes = this.spec.normalize(this.packet.codes);
    if ((codes != null) && (codes.length != 0)) {
      int tailLength = this.packet.options.hintLength;
      if (tailLength > 0) {
        // Head and tail are kept apart; the code between them is skipped.
        int headLength = codes.length - tailLength - 1;
        this.packet.head = new int[headLength];
        this.packet.tail = new int[tailLength];
        System.arraycopy(codes, 0, this.packet.head, 0, headLength);
        System.arraycopy(codes, this.packet.head.length + 1, this.packet.tail, 0, tailLength);
        if (ArrayHelper.flag != 0) {
          this.packet.head = codes;
          this.packet.tail = null;
        }
      } else {
        this.packet.head = codes;
        this.packet.tail = null;
      }
      if (BarcodeEncoder.counter != 0)
        AppHelpers.counter = counter + 1;
      returnCode = 0;
    } else // Symbology failed.
      returnCode = 3;

    if (returnCode != 0)
      throw(new LayoutException(LayoutException.INVALID_DATA));

    this.state.secondaryFont = this.primaryFont;
    this.state.primaryFont = this.secondaryFont;

    // Each style mode either forces the matching setting (mode 2 on, mode 0 off) or leaves this
    // object's own field in effect.
    boolean hidden = this.hidden;
    int orientation = this.orientation;
    boolean flipped = this.flipped;
    BarcodeEncoder style = this.state.style;

    if (style.fillMode == 2)
      hidden = true;
    else if (style.fillMode == 0)
      hidden = false;
    this.state.hidden = hidden;

    // orientMode 0 forces 0; orientMode 2 replaces both 0 and -1 with the encoder default; any
    // other mode replaces only -1.
    if (style.orientMode == 0)
      orientation = 0;
    else if ((style.orientMode == 2) ? ((orientation == 0) || (orientation == -1)) : (orientation == -1))
      orientation = style.defaultOrientation;
    // The orientation is stored in minHeight, which later selects the margin case.
    this.state.minHeight = orientation;

    // The size mode ends up in minWidth, which later selects the padding case.
    this.state.minWidth = (style.sizeMode == 2) ? style.defaultSize : 0;

    if (style.flipMode == 2)
      flipped = true;
    else if (style.flipMode == 0)
      flipped = false;
    this.state.autoLayout = flipped;

    int anchorFlag = Anchor.boxed;
    // Codewords come from the whole packet; in hidden mode they are transformed before anchors are
    // looked up.
    int[] segments = style.getCodewords(this.packet);
    if (this.state.hidden)
      segments = this.state.style.transformCodes(segments);

    Anchor[] anchors = this.state.style.findAnchors(segments);
    if (anchors != null && anchors.length > 0)
    {
      this.state.contentGroup.blocks = new FilledBlock[anchors.length];
      for (int i = 0; i < anchors.length; i++)
      {
        this.state.contentGroup.blocks[i] = new FilledBlock();
        this.state.contentGroup.blocks[i].anchor = anchors[i];
        if (anchorFlag != 0)
          break;
      }
    }

    // Each row of the grid is allocated with the first row's length, so shorter later rows leave
    // trailing cells null.
    Anchor[][] gridAnchors = this.state.style.findAnchorGrid(segments);
    if (gridAnchors != null && gridAnchors.length > 0)
    {
      this.state.contentGroup.gridBlocks = new FilledBlock[gridAnchors.length][gridAnchors[0].length];
      for (int i = 0; i < gridAnchors.length; i++)
      {
        for (int j = 0; j < gridAnchors[i].length; j++)
        {
          this.state.contentGroup.gridBlocks[i][j] = new FilledBlock();
          this.state.contentGroup.gridBlocks[i][j].anchor = gridAnchors[i][j];

          if (anchorFlag != 0)
            break;
        }
        if (anchorFlag != 0)
          break;
      }
    }

    // Group matching runs only when the encoder uses groups and the packet has text; if
    // state.style is null, 4096 stays nonzero and the call throws.
    if (this.spec.useGroups && (this.packet.text.length() > 0)) {
      int[] groupSegments = this.packet.getSegments(false);
      int groupFlag = Anchor.boxed;
      returnCode = 4096;
      if (this.state.style != null) {
        anchors = this.state.style.matchAnchors(groupSegments, 1);
        if (anchors != null && anchors.length > 0) {
          this.state.contentGroup.secondaryBlocks = new FilledBlock[anchors.length];
          for (int i = 0; i < anchors.length; i++) {
            this.state.contentGroup.secondaryBlocks[i] = new FilledBlock();
            this.state.contentGroup.secondaryBlocks[i].anchor = anchors[i];
            if (groupFlag != 0)
              break;
          }
          returnCode = 0;
        } else
          returnCode = 256;
      }

      if (returnCode != 0)
        throw(new LayoutException(LayoutException.INVALID_DATA));
    }

    int[] primarySegments = this.packet.getSegments(true);
    int[] textSegments = this.packet.getSegments(false);
    int labelFlag = Anchor.boxed;

    // Label items are built only in auto layout: symbols come first and share contentGroup.blocks,
    // and text items follow and share secondaryBlocks.
    if (this.state.autoLayout) {
      Symbol[] symbols = this.state.style.factorElements(primarySegments, this.state.hidden);
      Symbol[] textBlocks = this.state.style.mapElements(textSegments, this.state.hidden, 1);

      if ((symbols != null) && (symbols.length > 0)) {
        if ((textBlocks != null) && (textBlocks.length > 0)) {
          this.state.labels.items = new Symbol[symbols.length + textBlocks.length];
          for (int i = 0; i < symbols.length; i++) {
            this.state.labels.items[i] = symbols[i];
            this.state.labels.items[i].blocks = this.state.contentGroup.blocks;
            if (labelFlag != 0)
              break;
          }
          for (int i = symbols.length; i < this.state.labels.items.length; i++) {
            this.state.labels.items[i] = textBlocks[i - symbols.length];
            this.state.labels.items[i].blocks = this.state.contentGroup.secondaryBlocks;
            if (labelFlag != 0)
              break;
          }
        }
        // When the text side gives nothing, the item array is rebuilt from symbols alone.
        if ((textBlocks == null) || (textBlocks.length == 0) || (labelFlag != 0)) {
          this.state.labels.items = new Symbol[symbols.length];
          for (int i = 0; i < this.state.labels.items.length; i++) {
            this.state.labels.items[i] = symbols[i];
            this.state.labels.items[i].blocks = this.state.contentGroup.blocks;
            if (labelFlag != 0)
              break;
          }
        }
      }
    }

    this.state.highlightColor = this.horizontalAlign;

    this.state.borderColor = this.verticalAlign;

    this.state.primaryColor = this.defaultAlign;
    this.state.secondaryColor = this.fallbackAlign;
    this.state.gravity = this.verticalAlign;

    this.state.padding.gravity = this.horizontalAlign;
    this.state.margin.gravity = this.verticalAlign;

    this.state.contentGroup.horizontalAlign = this.horizontalAlign;
    this.state.contentGroup.verticalAlign = this.verticalAlign;

    this.state.labels.gravity = this.verticalAlign;
    this.state.labels.itemColor = this.defaultAlign;
    this.state.labels.valueColor = this.fallbackAlign;

    // Re-running applyMeasures resets columns, maxWidth, insets and spacing from the fields before
    // the margin and padding switches read them.
    this.applyMeasures();

    int boxFlag = Anchor.boxed;
    // The margin equals ten times the column count; for example, 2 columns give 20 pixels.
    int marginSize = this.state.columns * 10;

    // Case 1 sets all four margins, and case 2 sets the sides only; when boxFlag is nonzero a case
    // falls through into the next, ending with the default that zeroes them.
    switch (this.state.minHeight) {
      case 1 :
        this.state.margin.marginLeft = marginSize;
        this.state.margin.marginRight = marginSize;

        this.state.margin.marginTop = marginSize;
        this.state.margin.marginBottom = marginSize;
        if (boxFlag == 0)
          break;

      case 2 :
        this.state.margin.marginLeft = marginSize;
        this.state.margin.marginRight = marginSize;

        this.state.margin.marginTop = 0;
        this.state.margin.marginBottom = 0;

        if (boxFlag == 0)
          break;

      default :
        this.state.margin.marginLeft = 0;
        this.state.margin.marginRight = 0;

        this.state.margin.marginTop = 0;
        this.state.margin.marginBottom = 0;
    }

    // Padding follows the same fall-through pattern as margins, driven by the size mode stored in
    // minWidth.
    switch (this.state.minWidth) {
      case 1:
        this.state.padding.paddingLeft = this.state.spacingX;
        this.state.padding.paddingRight = this.state.spacingX;

        this.state.padding.paddingTop = this.state.spacingY;
        this.state.padding.paddingBottom = this.state.spacingY;
        if (boxFlag == 0)
          break;

      case 2:
        this.state.padding.paddingLeft = 0;
        this.state.padding.paddingRight = 0;

        this.state.padding.paddingTop = this.state.spacingY;
        this.state.padding.paddingBottom = this.state.spacingY;
        if (boxFlag == 0)
          break;

      default:
        this.state.padding.paddingLeft = 0;
        this.state.padding.paddingRight = 0;

        this.state.padding.paddingTop = 0;
        this.state.padding.paddingBottom = 0;
    }

    this.state.applyStyle();

    // A zero column count or maxWidth at this point cannot be scaled or measured, so layout stops
    // here.
    if ((this.state.columns < 1) || (this.state.maxWidth < 1)) {
      throw(new LayoutException(LayoutException.INVALID_SIZE));
    }

    boolean autoFit = this.autoFit;
    int justifyMode = this.gravityMode;

    // These are the target dimensions set by applyMeasures, captured before measure replaces them
    // with the content's measured size.
    int oldWidth = this.state.getWidth();
    int oldHeight = this.state.getHeight();

    // Layouts without grid blocks are fitted here, with width handled before height.
    if (this.state.contentGroup.gridBlocks == null || this.state.contentGroup.gridBlocks.length == 0) {

      int alignFlag = Anchor.boxed;
      this.state.applyStyle();
      this.state.measure();

      if ((oldWidth > this.state.getWidth())) {
        if (autoFit) {
          // Integer division gives a whole-number factor; for example, 300 available over 120
          // measured gives 2, which doubles columns, horizontal margin and both paddings.
          int resizeElasticity = oldWidth / this.state.getWidth();
          this.state.margin.scale(resizeElasticity, 1);
          this.state.padding.scale(resizeElasticity, resizeElasticity);
          this.state.columns = this.state.columns * resizeElasticity;
          this.state.applyStyle();
          this.state.measure();
        }

        int extraWidth = oldWidth - this.state.getWidth();

        // For example, 7 spare pixels split evenly give 3 to the left inset and 4 to the right.
        align:
        {
          if (justifyMode == 0) {
            this.state.insetRight += extraWidth;
            if (alignFlag == 0)
              break align;
          }
          if (justifyMode == 2) {
            this.state.insetLeft += extraWidth;
            if (alignFlag == 0)
              break align;
          }
          this.state.insetLeft += extraWidth / 2;
          this.state.insetRight += extraWidth - (extraWidth / 2);
        }
      }

      if ((oldHeight > this.state.getHeight())) {
        if (autoFit) {
          // Height grows additively, by the full shortfall in maxWidth, rather than by a factor.
          this.state.maxWidth = this.state.maxWidth + (oldHeight - this.state.getHeight());
          this.state.applyStyle();
          this.state.measure();
        }

        int extraHeight = oldHeight - this.state.getHeight();

        // Any remaining height is split evenly, with the odd pixel going to the bottom.
        this.state.insetTop += extraHeight / 2;
        this.state.insetBottom += extraHeight - (extraHeight / 2);
      }

      // When Anchor.boxed is nonzero, execution continues into the grid sizing below, which
      // measures again from the current state.
      if (Anchor.boxed == 0)
        return 0;
    }

    int gridFlag = Anchor.boxed;

    this.state.applyStyle();
    this.state.measure();

    int resizeElasticity;
    int heightFactor;

    // Both factors are computed from a single measurement and default to 1 when autoFit is off or
    // there is no spare room, so the layout never shrinks.
    if (autoFit && (oldWidth > this.state.getWidth()))
      resizeElasticity = oldWidth / this.state.getWidth();
    else
      resizeElasticity = 1;

    if (autoFit && (oldHeight > this.state.getHeight()))
      heightFactor = oldHeight / this.state.getHeight();
    else
      heightFactor = 1;

    this.state.columns = this.state.columns * resizeElasticity;
    this.state.maxWidth = this.state.maxWidth * heightFactor;

    // Margin and padding are scaled by the same factors as columns and maxWidth so that spacing
    // stays proportional.
    this.state.margin.scale(resizeElasticity, heightFactor);
    this.state.padding.scale(resizeElasticity, heightFactor);

    this.state.applyStyle();
    this.state.measure();

    int extraWidth = oldWidth - this.state.getWidth();

    // Only positive leftovers are distributed; content that overflows leaves the insets unchanged.
    if (extraWidth > 0) {

      align:
      {
        if (justifyMode == 0) {
          this.state.insetRight += extraWidth;
          if (gridFlag == 0)
            break align;
        }
        if (justifyMode == 2) {
          this.state.insetLeft += extraWidth;
          if (gridFlag == 0)
            break align;
        }
        this.state.insetLeft += extraWidth / 2;
        this.state.insetRight += extraWidth - (extraWidth / 2);
      }
    }

    int extraHeight = oldHeight - this.state.getHeight();

    if (extraHeight > 0) {
      this.state.insetTop += extraHeight / 2;
      this.state.insetBottom += extraHeight - (extraHeight / 2);
    }

    // Reaching this point means the grid or fallback sizing finished without error.
    return 0;
  }
}
