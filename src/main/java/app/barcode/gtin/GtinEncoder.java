package app.barcode.gtin;

import app.barcode.BarcodeEncoder;
import app.helper.AppHelpers;
import app.layout.block.Anchor;
import app.layout.block.Symbol;
import app.data.ArrayHelper;

/**
 * GS1 GTIN bar code encoding.
 * 
 */
public class GtinEncoder extends BarcodeEncoder
{
  // When set, the loops below stop after their first pass
  public static boolean flowFlag;

  // Start/stop patterns
  public static int[] startPattern = {
    1,
    1,
    1,
    1
  };
  public static int[] stopPattern = {
    3,
    1,
    1
  };
  public static int[][] patternTable = {
    // Digit zero
    {
      1,
      1,
      3,
      3,
      1
    },
    // Digit one
    {
      3,
      1,
      1,
      1,
      3
    },
    // Two (2)
    {
      1,
      3,
      1,
      1,
      3
    },
    // Three (3)
    {
      3,
      3,
      1,
      1,
      1
    },
    // Four (4)
    {
      1,
      1,
      3,
      1,
      3
    },
    // Five (5)
    {
      3,
      1,
      3,
      1,
      1
    },
    // Six (6)
    {
      1,
      3,
      3,
      1,
      1
    },
    // Seven (7)
    {
      1,
      1,
      1,
      3,
      3
    },
    // Eight (8)
    {
      3,
      1,
      1,
      3,
      1
    },
    // Nine (9)
    {
      1,
      3,
      1,
      3,
      1
    }
  };

  /**
   * Constructor
   */
  public GtinEncoder()
  {
    type = 19;
    fillMode = 1;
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
  public boolean isValid( int ch )
  {
    return (ch >= '0' && ch <= '9');
  }

  /**
   * Normalize argument sequence
   *
   * @param arg Input character sequence
   * @return Normalized character sequence
   */
  @Override
  public int[] normalize( int[] arg )
  {
    return ArrayHelper.sanitize( arg );
  }

  /**
   * Encode is the workhorse function that does the actual map
   * from data elements to encoded anchors. Each encoder produces
   * a string of bar elements and spacing elements. These
   * elements can be derived from the encoding fields.
   *
   * @param normData Data to code
   * @return Sequence of anchors representing encoded data
   */
  @Override
  public Anchor[] encode( int[] normData )
  {
    boolean flag = flowFlag;
    // Digits are encoded in pairs, so an odd count gets a leading '0' first.
    int[] data = padToEven( normData );

    // Each digit pair interleaves into ten elements, so five per digit,
    // plus the start and stop patterns
    int a = ((data.length * 5) + startPattern.length + stopPattern.length);
    // For 12 digits this is 12*5 + 4 + 3 = 67 anchors. Eleven digits are padded to twelve before
    // the count.
    Anchor anchors[] = new Anchor[a];

    for ( int i = 0; i < anchors.length; i++ )
    {
      anchors[i] = new Anchor();
      if ( flag )
      {
        break;
      }
    }

    int i = 0;

    // ----------------
    // Start pattern
    // ----------------
    i = addPattern( anchors, i, startPattern );

    // ----------------
    // Data
    // ----------------
    for ( int c = 0; c < data.length; c += 2 )
    {
      int codeword1 = data[c] - '0';
      // Safe because padToEven guarantees an even length.
      int codeword2 = data[c + 1] - '0';
      if ( (codeword1 >= 0) && (codeword1 <= 9) &&
           (codeword2 >= 0) && (codeword2 <= 9) )
      {
        // Interleaves the two digits: the first fills even slots (type 0) and the second fills odd
        // slots (type 1). "12" gives {3,1,1,3,1,1,1,1,3,3}.
        int[] p = new int[10];
        for ( int d = 0; d < 5; d++ )
        {
          p[d * 2] = patternTable[codeword1][d];
          p[(d * 2) + 1] = patternTable[codeword2][d];
          if ( flag )
          {
            break;
          }
        }

        i = addPattern( anchors, i, p );
      }
      if ( flag )
      {
        break;
      }
    }

    // ----------------
    // Stop pattern
    // ----------------
    i = addPattern( anchors, i, stopPattern );

    return anchors;
  }

  /**
   * Type restarts at 0 for every pattern, so each pattern must have the right parity to keep
   * alternation. active is always false here.
   */
  public final int addPattern( Anchor[] anchors, int i, int[] pattern )
  {
    boolean flag = flowFlag;
    for ( int stripe = 0; stripe < pattern.length; stripe++ )
    {
      if ( (stripe % 2) == 0 )
      {
        anchors[i].anchorType = 0;
        if ( flag )
        {
          anchors[i].anchorType = 1;
        }
      }
      else
      {
        anchors[i].anchorType = 1;
      }

      anchors[i].baseScale = pattern[stripe];
      anchors[i].active = false;
      i++;
      if ( flag )
      {
        break;
      }
    }
    return i;
  }

  /**
   * Actually create the Symbols that go into barcode. Parse and compute
   * but don't encode. Mid-level function that can be overridden to
   * support more complicated symbol encodings.
   *
   * @param normData      Normalized data
   * @param useCheckDigit If true, include a check digit
   * @return Symbols representing processed data
   */
  @Override
  public Symbol[] createSymbols( int[] normData, boolean useCheckDigit )
  {
    boolean enh = useCheckDigit && enabled;
    // The check digit is appended before padding, so twelve digits plus a check become thirteen,
    // then fourteen with a leading '0'.
    int[] data = enh ? addCheckDigit( normData ) : normData;
    data = padToEven( data );

    Symbol symbols[] = {new Symbol()};
    symbols[0].text = AppHelpers.intsToString( data );
    symbols[0].kind = labelStyle;
    return symbols;

  }

  /**
   * Append a check digit: digits are weighted 3 and 1 alternately
   * from the right, and the sum is completed to a multiple of 10.
   *
   * @param chars Character sequence to check sum over
   * @return The sequence with the check digit appended
   */
  @Override
  public int[] addCheckDigit( int[] chars )
  {
    boolean flag = flowFlag;
    int codeword;
    int len = chars.length;
    int value = 0;
    int weight;

    for ( int i = 0; i < len; i++ )
    {
      codeword = chars[len - 1 - i];
      // The rightmost digit weighs 3. For "123": 3*3 + 2*1 + 1*3 = 14, and (10 - 4) % 10 = 6,
      // giving "1236".
      weight = (i % 2) == 0 ? 3 : 1;
      if ( (codeword >= '0') && (codeword <= '9') )
      {
        value += (codeword - '0') * weight;
      }
      if ( flag )
      {
        break;
      }
    }

    // The outer % 10 turns a sum already divisible by 10 into check 0 rather than 10. Non-digits
    // add nothing.
    return AppHelpers.appendCodeword( chars, (((10 - (value % 10)) % 10)) + '0' );
  }

  /**
   * Returns the codewords held by arg.
   *
   * @param arg Data to code
   * @return Sequence of codewords representing up-stream values
   */
  @Override
  public int[] toCodewords( ArrayHelper arg )
  {
    return arg.toArray( true );
  }

  /**
   * Pads to an even number of digits by prepending a single zero.
   *
   * @param chars Codewords to pad
   * @return Sequence of codewords with padding
   */
  public int[] padToEven( int[] chars )
  {
    int[] data = chars;

    // A leading zero is used so the numeric value is unchanged. Even-length input is returned as
    // the same array.
    if ( (data.length % 2) == 1 )
    {
      int[] tData = new int[data.length + 1];
      tData[0] = '0';
      System.arraycopy( data, 0, tData, 1, data.length );
      data = tData;
    }

    return data;
  }

}
