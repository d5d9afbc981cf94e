package app.barcode.gtin;

import app.helper.AppHelpers;
import app.layout.block.Symbol;
import app.data.ArrayHelper;

public class GroupedBarcodeEncoderB extends GtinEncoder
{
  public GroupedBarcodeEncoderB()
  {
    type = 21;
    moduleSize = 3.0F;
    fillMode = 2;
  }


  /**
   * Normalize arguments; only sequences of exactly 13 codewords are accepted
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
    if ( chars.length == 13 )
    {
      normData = new int[13];
      System.arraycopy( chars, 0, normData, 0, 13 );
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

    // The check digit is always appended, giving the 14 characters that substring(13, 14) needs.
    String data = AppHelpers.intsToString( addCheckDigit( normData ) );

    Symbol symbols[] = {new Symbol()};
    // The groups are 5.3 3.2 1. For "1234567890123" plus check X, the text reads "12345.678 901.23
    // X".
    symbols[0].text = data.substring( 0, 5 ) + ".";
    symbols[0].text += data.substring( 5, 8 ) + " ";
    symbols[0].text += data.substring( 8, 11 ) + ".";
    symbols[0].text += data.substring( 11, 13 ) + " ";
    symbols[0].text += data.substring( 13, 14 );

    symbols[0].kind = labelStyle;
    if ( flowCounter != 0 )
    {
      flowFlag = !flag;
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

    // The outer % 10 keeps the check in 0..9.
    return AppHelpers.appendCodeword( chars, (((10 - (value % 10)) % 10)) + '0' );
  }

}
