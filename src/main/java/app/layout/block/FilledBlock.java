/*
 * Block that paints itself as a filled rectangle in its color, shifted by a given origin so its
 * stored coordinates stay relative to a parent.
 */
package app.layout.block;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class FilledBlock extends Block {

   public Anchor anchor = null;

   public FilledBlock() {
   }

   public void draw(Canvas canvas, Paint paint, int originX, int originY) {
      gravity.applyToPaint(paint);
      paint.setStyle(Paint.Style.FILL);
      float x = getLeft() + originX;
      float y = getTop() + originY;
      canvas.drawRect(new RectF(x, y, getLeft() + originX + getWidth(), getTop() + originY + getHeight()), paint);
   }

}
