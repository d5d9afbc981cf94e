package app.barcode.gtin;

import app.helper.AppHelpers;
import app.layout.block.Symbol;
import app.data.ArrayHelper;

public class GroupedBarcodeEncoderA extends GtinEncoder
{
  public GroupedBarcodeEncoderA()
  {
    type = 20;
    moduleSize = 3.0F;
    fillMode = 2;
  }

  /**
   * Normalize arguments; only sequences of exactly 11 codewords are accepted
   *
   * @param arg Characters to normalize
   * @return Normalized character sequence, or null
   */
  @Override
  public int[] normalize( int[] arg )
  {
    int[] chars = ArrayHelper.sanitize( arg );

    int[] normData = null;

    // Any other length yields null, which callers must handle.
    if ( chars.length == 11 )
    {
      normData = new int[11];
      System.arraycopy( chars, 0, normData, 0, 11 );
    }
    return normData;
  }

  /**
   * Actually create the Symbols that go into barcode. Parse and compute
   * but don't encode. Mid-level function that can be overridden to
   * support more complicated symbol encodings.
   *
   * @param normData      Normalized data
   * @param useCheckDigit Ignored; the check digit is always added
   * @return Symbols representing processed data
   */
  @Override
  public Symbol[] createSymbols( int[] normData, boolean useCheckDigit )
  {
    boolean flag = flowFlag;

    // The check digit is always appended, giving the 12 characters the substrings below require.
    String data = AppHelpers.intsToString( addCheckDigit( normData ) );

    Symbol symbols[] = {new Symbol()};
    // The groups are 2.3 3.3 1. For "12345678901" plus check X, the text reads "12.345 678.901 X".
    symbols[0].text = data.substring( 0, 2 ) + ".";
    symbols[0].text += data.substring( 2, 5 ) + " ";
    symbols[0].text += data.substring( 5, 8 ) + ".";
    symbols[0].text += data.substring( 8, 11 ) + " ";
    symbols[0].text += data.substring( 11, 12 );

    symbols[0].kind = labelStyle;
    if ( flag )
    {
      flowCounter++;
    }

    return symbols;

  }

  /**
   * Append a check digit: digits are weighted 4 and 9 alternately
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
      // The rightmost digit weighs 4 and the next 9. For "12": 2*4 + 1*9 = 17, so the check is 3.
      weight = (i % 2) == 0 ? 4 : 9;
      if ( (codeword >= '0') && (codeword <= '9') )
      {
        value += (codeword - '0') * weight;
      }
      if ( flag )
      {
        break;
      }
    }

    // The outer % 10 keeps the check in 0..9 when the sum is already a multiple of 10.
    return AppHelpers.appendCodeword( chars, (((10 - (value % 10)) % 10)) + '0' );
  }

}
