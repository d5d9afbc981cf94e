package app.barcode.gtin;

import app.helper.AppHelpers;
import app.data.ArrayHelper;

public class Ean13Encoder extends GtinEncoder
{
  public Ean13Encoder()
  {
    type = 18;
    fillMode = 2;
    orientMode = 2;
    defaultOrientation = 1;
    flipMode = 1;
    sizeMode = 2;
    defaultSize = 1;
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
   * Compute the single GS1 check digit for Ean13 code.
   *
   * @param chars Character sequence to check sum over
   * @return The sequence with the check digit appended
   */
  @Override
  public final int[] addCheckDigit( int[] chars )
  {
    boolean flag = flowFlag;
    int codeword;
    int len = chars.length;
    int value = 0;
    int weight;

    for ( int i = 0; i < len; i++ )
    {
      codeword = chars[len - 1 - i];
      // Rightmost weight is 3, alternating with 1. Applied to thirteen accepted digits, this
      // returns fourteen codewords.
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

    // The outer % 10 keeps the check in 0..9.
    return AppHelpers.appendCodeword( chars, (((10 - (value % 10)) % 10)) + '0' );

  }

}
