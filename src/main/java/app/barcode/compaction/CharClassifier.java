/*
 * Accepts values 0 to 255 plus the ranges 0x1A0102–0x1A0107 and 0x1A0112–0x1A0117, and rejects
 * everything else.
 */
package app.barcode.compaction;

public class CharClassifier {
  public CharClassifier()
  {
  }

  public static boolean isBinaryChar(int c)
  {
    if(c >= 0x1A0102 && c <= 0x1A0107)
      return true;
    if(c >= 0x1A0112 && c <= 0x1A0117)
      return true;
    if(c < 0 || c > 255)
      return false;
    return true;
  }
}
