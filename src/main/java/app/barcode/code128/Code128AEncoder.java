package app.barcode.code128;

import app.data.ArrayHelper;

/**
 *   Code 128 Set A Encoding
 */
public class Code128AEncoder extends BarcodeBase {

  /**
   *   Constructor
   */
  public Code128AEncoder() {
    type = 23;
  }

  /**
   *   Is this a valid Code-128A character?
   *
   *   @param ch Codeword to check
   *
   *   @return True if ch is valid
   */
  @Override
  public boolean isValid(int ch) {
    return (ch >= 0 && ch <= 95);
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
   *   codeword of 103.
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
    // Start codeword 103 always leads, so the output is one longer than the input.
    cData[ 0 ] = 103;

    for (int i = 0; i < normData.length; i++) {
      // Control characters 0-31 map to 64-95, and 32-95 map to 0-63. For example, NUL gives 64 and
      // 'A' (65) gives 33.
      cData[ i+1 ] = (normData[i] < 32) ? (normData[i] + 64) : (normData[i] - 32);
      if (state != 0) break;
    }

    return cData;

  }

}
