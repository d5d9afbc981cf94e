package app.barcode.gtin;

import app.barcode.BarcodeEncoder;
import app.helper.AppHelpers;
import app.layout.block.Anchor;
import app.layout.block.Symbol;
import app.data.ArrayHelper;

/**
 * Digit-only bar code encoding.
 *
 */
public class DigitOnlyEncoder extends BarcodeEncoder {

  // Start/stop patterns
  public static int[] startPattern = {
    2,
    2,
    1
  };

  public static int[] stopPattern = {
    2,
    1,
    2
  };

  /**
   * Row index is the digit value, and each row has five elements, which encode relies on when
   * sizing its anchors.
   */
  public static int[][] patternTable = {
    // Digit zero
    {
      1,
      1,
      2,
      2,
      1
    },
    // Digit one
    {
      2,
      1,
      1,
      1,
      2
    },
    // Two (2)
    {
      1,
      2,
      1,
      1,
      2
    },
    // Three (3)
    {
      2,
      2,
      1,
      1,
      1
    },
    // Four (4)
    {
      1,
      1,
      2,
      1,
      2
    },
    // Five (5)
    {
      2,
      1,
      2,
      1,
      1
    },
    // Six (6)
    {
      1,
      2,
      2,
      1,
      1
    },
    // Seven (7)
    {
      1,
      1,
      1,
      2,
      2
    },
    // Eight (8)
    {
      2,
      1,
      1,
      2,
      1
    },
    // Nine (9)
    {
      1,
      2,
      1,
      2,
      1
    }
  };

  /**
   * Constructor
   */
  public DigitOnlyEncoder() {
    type = 2;
    moduleSize = 3.0F;
    fillMode = 0;
    orientMode = 1;
    defaultOrientation = 1;
    flipMode = 1;
    sizeMode = 2;
    defaultSize = 0;
  }

  /**
   * Is this a valid character for the digit only encoding?
   *
   * @param ch Codeword to check
   * @return True if ch is a digit
   */
  @Override
  public boolean isValid(int ch) {
    return (ch >= '0' && ch <= '9');
  }

  /**
   * Normalize argument sequence
   *
   * @param arg Input character sequence
   * @return Normalized character sequence
   */
  @Override
  public final int[] normalize(int[] arg) {
    return ArrayHelper.sanitize(arg);
  }

  /**
   * Encode is the workhorse function that does the actual map
   * from data elements to encoded anchors. Each encoder produces
   * a string of bar elements and spacing elements. These
   * elements can be derived from the encoding fields.
   *
   * @param data Data to code
   * @return Sequence of anchors representing encoded data
   */
  @Override
  public Anchor[] encode(int[] data) {
    // Reads GtinEncoder's flag, not one of its own.
    boolean flag = GtinEncoder.flowFlag;
    // Five elements for each codeword plus the start and stop patterns
    int a = ((data.length * 5) + startPattern.length + stopPattern.length);

    // For three digits this is 3*5 + 3 + 3 = 21 anchors.
    Anchor anchors[] = new Anchor[a];
    int i;

    for (i = 0; i < anchors.length; i++) {
      anchors[i] = new Anchor();
      if (flag) break;
    }

    i = 0;

    // ----------------
    // Start pattern
    // ----------------
    i = addPattern(anchors, i, startPattern, false);

    // ----------------
    // Data
    // ----------------
    for (int c = 0; c < data.length; c++) {
      // isValid admits only digits, so this is meant to lie in 0..9 and index the table directly.
      int codeword = data[c] - '0';
      if ((codeword >= 0) && (codeword <= 9)) {
        i = addPattern(anchors, i, patternTable[codeword], false);
      }
      if (flag) break;
    }

    // ----------------
    // Stop pattern
    // ----------------
    i = addPattern(anchors, i, stopPattern, true);

    return anchors;
  }

  /**
   * Unlike GtinEncoder, every stripe here is type 0.
   */
  public final int addPattern(Anchor[] anchors, int i, int[] pattern, boolean isLast) {
    boolean flag = GtinEncoder.flowFlag;
    for (int stripe = 0; stripe < pattern.length; stripe++) {
      anchors[i].anchorType = 0;

      anchors[i].baseScale = pattern[stripe];

      // Parses as ((last stripe) && isLast) ? false : true, so only the very last stripe of the
      // stop pattern is inactive.
      anchors[i].active = (stripe == (pattern.length - 1)) && isLast ? false : true;
      i++;
      if (flag) break;
    }
    return i;
  }

  /**
   * Actually create the Symbols that go into barcode. Parse and compute
   * but don't encode. Mid-level function that can be overridden to
   * support more complicated symbol encodings.
   *
   * @param normData      Normalized data
   * @param useCheckDigit Ignored; no check digit is added
   * @return Symbols representing processed data
   */
  @Override
  public Symbol[] createSymbols(int[] normData, boolean useCheckDigit) {

    Symbol symbols[] = {new Symbol()};
    // The text is the data exactly as given, with nothing appended.
    symbols[0].text = AppHelpers.intsToString(normData);
    symbols[0].kind = labelStyle;
    return symbols;

  }

  /**
   * Returns the data unchanged; this encoding adds no check digit.
   */
  @Override
  public final int[] addCheckDigit(int[] normData) {

    // Returns the argument array itself, not a copy.
    return normData;
  }

  /**
   * Returns the codewords held by arg.
   *
   * @param arg Data to code
   * @return Sequence of codewords representing up-stream values
   */
  @Override
  public int[] toCodewords(ArrayHelper arg) {
    return arg.toArray(true);

  }


}
