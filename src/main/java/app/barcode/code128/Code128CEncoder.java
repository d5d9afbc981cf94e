package app.barcode.code128;

import app.data.ArrayHelper;

/**
 *   Code 128 Set C Encoding
 */
public class Code128CEncoder extends BarcodeBase {

  /**
   *   Constructor
   */
  public Code128CEncoder() {
    type = 25;
  }

  /**
   *   Is this a valid Code-128C character?
   *   
   *   @param ch Codeword to check
   *   
   *   @return True if ch is valid
   */
  @Override
  public boolean isValid(int ch) {
    return (ch >= '0' && ch <= '9');
  }

  /**
   *   Normalize argument, converting to integer sequence and
   *   padding an odd-length sequence with a trailing '0'
   *   
   *   @param arg Symbols to normalize
   *   
   *   @return Character sequence normalized
   */
  @Override
  public final int[] normalize( int[] arg ) {
    int[] normData = ArrayHelper.sanitize( arg );

    // Pads odd lengths with a trailing '0' so toCodewords sees whole pairs. For example, "123"
    // becomes "1230".
    if (normData.length % 2 != 0) {

      int[] cData = new int[ normData.length+1 ];
      System.arraycopy( normData, 0, cData, 0, normData.length );
      cData[ normData.length ] = '0';

      return cData;
    }

    return normData;
  }

  /**
   *   Converts digit pairs to codewords behind a leading start
   *   codeword of 105.
   *   
   *   @param arg Data to code
   *   
   *   @return Sequence of codewords representing up-stream values
   */
  @Override
  public final int[] toCodewords( ArrayHelper arg ) {
    int state = flowState;

    int[] normData = arg.toArray( true );

    // One codeword per digit pair plus the start codeword. Four digits give 3 entries, and five
    // digits give 4.
    int[] cData = new int[ (normData.length+1)/2 + 1 ];
    cData[ 0 ] = 105;

    for (int i = 0; i < normData.length; ) {
      // The first digit of a pair supplies the tens. If it has no partner, "7" alone gives 70.
      int codeword = (normData[i] - '0' ) * 10;
      if (++i < normData.length) {
        codeword += normData[i] - '0';
      }
      // i now points at the pair's second digit (1, 3, 5...), so i/2 + 1 gives slots 1, 2, 3.
      cData[ (i/2) + 1 ] = codeword;
      i++;
      if (state != 0) break;
    }

    return cData;

  }

}
