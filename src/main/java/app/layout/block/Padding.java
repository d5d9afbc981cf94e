/*
 * Outermost nested box of a LabelView, black by default, with four insets between its edge and the
 * margin box. scale() multiplies the horizontal insets by w and the vertical ones by h, e.g.
 * paddingLeft 3 with w 2 becomes 6.
 */
package app.layout.block;

import app.codec.ArithmeticCoder;
import app.label.ArgbColor;

public class Padding extends Block {

   public int paddingLeft = 0;
   public int paddingRight = 0;
   public int paddingTop = 0;
   public int paddingBottom = 0;

   // decodes seven strings that are not used afterwards
   static {
      String[] decoded = new String[7];
      String[] sources = { "", "", "", "", "", "", "" };
      for (int s = 0; s < sources.length; s++) {
         char[] chars = sources[s].toCharArray();
         for (int n = 0; n < chars.length; n++) {
            chars[n] ^= (n % 5 == 0 ? 59 : n % 5 == 1 ? 14 : n % 5 == 2 ? 29 : n % 5 == 3 ? 17 : 106);
         }
         decoded[s] = ArithmeticCoder.decode(chars);
      }
   }

   public Padding() {
      super(ArgbColor.BLACK);
   }

   public void scale(int w, int h) {
      paddingLeft *= w;
      paddingRight *= w;
      paddingTop *= h;
      paddingBottom *= h;
   }

}
