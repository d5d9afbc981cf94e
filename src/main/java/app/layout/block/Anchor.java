/*
 * Holds anchoring settings. The three setters each pick a mode code (3 start, 4 end, 2 centre) and
 * store a scale. The other fields keep type, base scale, active flag and offset.
 */
package app.layout.block;

public class Anchor {

   public int anchorType = 0;
   public int anchorMode = 0;
   public float baseScale = 1.0f;
   public float scale = 1.0f;
   public boolean active = false;
   public float offset = 0;
   
   public static int debugCounter;
   public static int boxed;

   public void setAnchorStart(float scale) {
      this.anchorMode = 3;
      this.scale = scale;
   }

   public void setAnchorEnd(float scale) {
      this.anchorMode = 4;
      this.scale = scale;
   }

   public void setAnchorCenter(float scale) {
      this.anchorMode = 2;
      this.scale = scale;
   }
   
}
