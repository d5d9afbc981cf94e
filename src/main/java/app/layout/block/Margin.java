/*
 * Box inside the padding, white by default, whose four insets scale() multiplies by per-axis
 * factors.
 */
package app.layout.block;

import app.label.ArgbColor;

public class Margin extends Block {

   public int marginLeft = 0;
   public int marginRight = 0;
   public int marginTop = 0;
   public int marginBottom = 0;

   public Margin() {
      super(ArgbColor.WHITE);
   }

   public void scale(int w, int h) {
      marginLeft *= w;
      marginRight *= w;
      marginTop *= h;
      marginBottom *= h;
   }

}
