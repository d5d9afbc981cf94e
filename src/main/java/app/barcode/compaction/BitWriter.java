/*
 * Packs values most-significant bit first into 32-bit words, starting at bit 31 of word 0;
 * wordIndex and bitIndex mark the next free bit.
 */
package app.barcode.compaction;

public class BitWriter {
  public int[] buffer;
  public int wordIndex;
  public int bitIndex;
  public BitWriter()
  {
    buffer = new int[1000];
    wordIndex = 0;
    bitIndex = 31;
  }

  public void writeBits(int bits, int length)
  {
    int doScan = ControlFlag.value;
    for(int i = 0;i < length; i++)
    {
      buffer[wordIndex] |= ((bits >> (length - i - 1)) & 1 ) << bitIndex;
      bitIndex--;
      if(bitIndex < 0)
      {
        wordIndex++;
        bitIndex += 32;
      }
      if(doScan != 0)
        break;
    }
  }
}
