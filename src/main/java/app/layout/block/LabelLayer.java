/*
 * Places text symbols around runs of blocks and computes the union of all symbol rectangles. For
 * each symbol that has blocks, layout() measures the block run, places the symbol by its span code
 * when placement is 16, then widens running extremes. contentBounds is set only when those
 * extremes form a non-empty box. LabelView reads the font and color fields when drawing.
 */
package app.layout.block;

import android.graphics.RectF;
import android.graphics.Typeface;

import app.codec.ArithmeticCoder;
import app.label.ArgbColor;
import app.label.TextStyle;

public class LabelLayer extends Block {

   public static final String fontName;

   static {
      char[] chars = "".toCharArray();
      for (int n = 0; n < chars.length; n++) {
         chars[n] ^= (n % 5 == 0 ? 38 : n % 5 == 1 ? 121 : n % 5 == 2 ? 86 : n % 5 == 3 ? 35 : 71);
      }
      fontName = ArithmeticCoder.decode(chars);
   }

   /**
    * Left unchanged from the previous value when items is null or the union comes out empty.
    */
   public RectF contentBounds = null;

   public Symbol[] items = null;

   public TextStyle itemFont = new TextStyle(fontName, Typeface.NORMAL, 12);
   public ArgbColor itemColor = ArgbColor.BLACK;

   public TextStyle valueFont = new TextStyle(fontName, Typeface.NORMAL, 10);
   public ArgbColor valueColor = ArgbColor.BLACK;

   public void layout() {
      int flag = Anchor.debugCounter;

      if (items == null) {
         return;
      }

      // Sentinels of ±65535 let the first symbol replace every extreme; coordinates beyond that
      // range would not register.
      int rightMost = -65535;
      int bottomMost = -65535;
      int leftMost = 65535;
      int topMost = 65535;

      for (int n = 0; n < items.length; n++) {
         Symbol item = items[n];
         if (item.blocks != null) {
            // A start or end of -1 means the whole block array, e.g. 5 blocks gives start 0, end
            // 4. The range is written back, so later calls reuse it.
            if (item.start == -1 || item.end == -1) {
               item.start = 0;
               item.end = item.blocks.length - 1;
            }
            // Height is the tallest block in start..end, while top comes from the start block
            // alone.
            int height = 0;
            for (int k = item.start; k <= item.end;
                  k++) {
               height = Math.max(item.blocks[k].getHeight(), height);
               if (flag != 0) {
                  break;
               }
            }
            float left = item.blocks[item.start].getLeft();
            float top = item.blocks[item.start].getTop();
            // The start-left terms cancel, leaving end.left + end.width; e.g. start left 10, end
            // left 40 with width 8 gives right 48.
            float right = item.blocks[item.start].getLeft() + item.blocks[item.end].getLeft() - item.blocks[item.start].getLeft() + item.blocks[item.end].getWidth();
            float bottom = item.blocks[item.start].getTop() + height;
            RectF blockBounds = new RectF(left, top, right, bottom);
            // position 8: centred under the parts
            if (item.span == 8) {
               if (item.placement == 16) {
                  // Centres horizontally: run left 20, width 60, symbol width 30 gives left 35.
                  item.setLeft(blockBounds.left + (blockBounds.width() - item.getWidth()) / 2);
                  // format is the vertical gap below the run; e.g. run top 20, height 30, format 4
                  // puts the symbol top at 54.
                  item.setTop(blockBounds.top + blockBounds.height() + item.format);
               }
            }
            // position 7: left of the parts
            if (item.span == 7) {
               if (item.placement == 16) {
                  // The symbol's right edge sits gapX left of the run, at the same height as
                  // position 8.
                  item.setLeft(blockBounds.left - item.getWidth() - item.gapX);
                  item.setTop(blockBounds.top + blockBounds.height() + item.format);
               }
            }
            // position 9: right of the parts
            if (item.span == 9) {
               if (item.placement == 16) {
                  // The symbol starts gapX past the run's right edge.
                  item.setLeft(blockBounds.left + blockBounds.width() + item.gapX);
                  item.setTop(blockBounds.top + blockBounds.height() + item.format);
               }
            }
            // position 2: centred over the parts
            if (item.span == 2) {
               if (item.placement == 16) {
                  item.setLeft(blockBounds.left + (blockBounds.width() - item.getWidth()) / 2);
                  // The symbol's own height is subtracted so its bottom sits format above the
                  // run's top, which can make top negative.
                  item.setTop(blockBounds.top - item.getHeight() - item.format);
               }
            }
         }
         // Every symbol, placed here or not, adds its current rectangle to the union.
         if (items[n].getLeft() < leftMost) {
            leftMost = items[n].getLeft();
         }
         if (items[n].getLeft() + items[n].getWidth() > rightMost) {
            rightMost = items[n].getLeft() + items[n].getWidth();
         }
         if (items[n].getTop() < topMost) {
            topMost = items[n].getTop();
         }
         if (items[n].getTop() + items[n].getHeight() > bottomMost) {
            bottomMost = items[n].getTop() + items[n].getHeight();
         }
         if (flag != 0) {
            break;
         }
      }
      if (leftMost < rightMost && topMost < bottomMost) {
         contentBounds = new RectF(leftMost, topMost, rightMost, bottomMost);
      }
   }


}
