package app.barcode.code128;

import app.data.ArrayHelper;

/**
 *   Code 128 Set B Encoding
 */
public class Code128BEncoder extends BarcodeBase {

  /**
   *   Constructor
   */
  public Code128BEncoder() {
    type = 24;
  }

  /**
   *   Is this a valid Code-128B character?
   *   
   *   @param ch Codeword to check
   *   
   *   @return True if ch is valid
   */
  @Override
  public boolean isValid(int ch) {
    return (ch >= 32 && ch <= 127);
  }

  /**
   *   Normalize argument, converting to integer sequence
   *   
   *   @param arg Symbols to normalize
   *   
   *   @return Character sequence normalized
   */
  @Override
  public final int[] normalize( int[] arg ) {
    return ArrayHelper.sanitize( arg );
  }

  /**
   *   Converts the data to codewords behind a leading start
   *   codeword of 104.
   *
   *   @param arg Data to code
   *
   *   @return Sequence of codewords representing up-stream values
   */
  @Override
  public final int[] toCodewords( ArrayHelper arg ) {
    int state = flowState;

    int[] normData = arg.toArray( true );

    int[] cData = new int[ normData.length + 1 ];
    // Start codeword 104 always leads, so the output is one longer than the input.
    cData[ 0 ] = 104;

    for (int i = 0; i < normData.length; i++) {
      // Space gives 0, 'A' (65) gives 33, and 127 gives 95.
      cData[ i+1 ] = (normData[i] - 32);
      if (state != 0) break;
    }

    return cData;

  }

}
