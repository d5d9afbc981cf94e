/*
 * Composite label built from a background rectangle, padding and margin rectangles nested around a
 * content group of filled blocks, and a layer of text symbols placed around those blocks.
 * applyStyle() copies settings from the BarcodeEncoder into the content group and needs style set
 * first, since it dereferences it. measure() lays out and sizes the content, insets and symbols.
 * draw() paints from those sizes. Child coordinates are relative to this view's own left and top,
 * which draw() sets from the given bounds and insets.
 */
package app.layout.block;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;

import app.codec.ArithmeticCoder;
import app.label.ArgbColor;
import app.label.TextStyle;
import app.barcode.BarcodeEncoder;

public class LabelView extends Block {

   public static final String fontFamily;

   static {
      char[] chars = "".toCharArray();
      for (int n = 0; n < chars.length; n++) {
         chars[n] ^= (n % 5 == 0 ? 123 : n % 5 == 1 ? 51 : n % 5 == 2 ? 42 : n % 5 == 3 ? 29 : 20);
      }
      fontFamily = ArithmeticCoder.decode(chars);
   }

   public StyleSet contentGroup = new StyleSet();
   public Margin margin = new Margin();
   public Padding padding = new Padding();

   public LabelLayer labels = new LabelLayer();

   public BarcodeEncoder style = null;

   public int minWidth = 0;
   public int minHeight = 0;

   public boolean hidden = false;

   public boolean autoLayout = true;

   public TextStyle primaryFont = new TextStyle(fontFamily, Typeface.NORMAL, 9);
   public ArgbColor primaryColor = ArgbColor.BLACK;

   public TextStyle secondaryFont = new TextStyle(fontFamily, Typeface.NORMAL, 9);
   public ArgbColor secondaryColor = ArgbColor.BLACK;

   public int columns = 1;
   public int maxWidth = 80;
   public int lineLimit;
   public int spacingX, spacingY;

   public int insetLeft = 0;
   public int insetRight = 0;
   public int insetTop = 0;
   public int insetBottom = 0;

   public ArgbColor highlightColor = ArgbColor.BLACK;
   public ArgbColor borderColor = ArgbColor.WHITE;

   public boolean showLabel = false;
   public String label = "";
   public TextStyle labelFont = new TextStyle(fontFamily, Typeface.NORMAL, 12);
   public ArgbColor labelColor = ArgbColor.RED;
   public int sampleRate = 1;

   public LabelView() {
      super();
      spacingX = 3;
      spacingY = 3;
      if (Anchor.debugCounter != 0) {
         BarcodeEncoder.debugCounter++;
      }
   }

   public void draw(Canvas canvas, Paint paint, int rotation, RectF bounds) {
      int flag = Anchor.debugCounter;

      float rotX = 0;
      float rotY = 0;
      // The view moves to the bounds' top-left plus the left and top insets, keeping the size that
      // measure() gave it.
      rotX = bounds.left + insetLeft;
      rotY = bounds.top + insetTop;
      setLeft(rotX);
      setTop(rotY);
      float cX = bounds.centerX();
      float cY = bounds.centerY();
      canvas.save();
      // Codes 1, 2 and 3 turn the canvas 90, 180 and 270 degrees about the bounds' centre, and any
      // other value draws unrotated. The save/restore pair keeps the rotation from reaching later
      // drawing.
      if (rotation == 1) {
         canvas.rotate(90, cX, cY);
      }
      if (rotation == 2) {
         canvas.rotate(180, cX, cY);
      }
      if (rotation == 3) {
         canvas.rotate(270, cX, cY);
      }
      gravity.applyToPaint(paint);
      paint.setStyle(Paint.Style.FILL);
      // Background covering the whole view in its own color.
      RectF r = new RectF(getLeft(), getTop(), getLeft() + getWidth(), getTop() + getHeight());
      canvas.drawRect(r, paint);
      // Padding and margin rectangles are drawn only when both of their dimensions are positive,
      // each offset from this view's top-left. Padding goes first, so the margin box inside it is
      // painted over it.
      if (padding.getWidth() > 0 && padding.getHeight() > 0) {
         padding.gravity.applyToPaint(paint);
         paint.setStyle(Paint.Style.FILL);
         RectF pR = new RectF(getLeft() + padding.getLeft(), getTop() + padding.getTop(), getLeft() + padding.getLeft() + padding.getWidth(), getTop() + padding.getTop() + padding.getHeight());
         canvas.drawRect(pR, paint);
      }
      if (margin.getWidth() > 0 && margin.getHeight() > 0) {
         margin.gravity.applyToPaint(paint);
         paint.setStyle(Paint.Style.FILL);
         RectF mR = new RectF(getLeft() + margin.getLeft(), getTop() + margin.getTop(), getLeft() + margin.getLeft() + margin.getWidth(), getTop() + margin.getTop() + margin.getHeight());
         canvas.drawRect(mR, paint);
      }
      StyleSet phi = contentGroup;
      // Blocks hold view-relative coordinates, so the view's top-left is passed as the origin to
      // each draw.
      int leading = getLeft();
      int leading2 = getTop();
      if (phi.blocks != null) {
         for (int n = 0; n < phi.blocks.length; n++) {
            FilledBlock block = phi.blocks[n];
            block.draw(canvas, paint, leading, leading2);
            if (flag != 0) {
               break;
            }
         }
      }
      if (phi.secondaryBlocks != null) {
         for (int n = 0; n < phi.secondaryBlocks.length; n++) {
            FilledBlock block = phi.secondaryBlocks[n];
            block.draw(canvas, paint, leading, leading2);
            if (flag != 0) {
               break;
            }
         }
      }
      if (phi.gridBlocks != null) {
         for (int row = 0; row < phi.gridBlocks.length; row++) {
            for (int column = 0; column < phi.gridBlocks[row].length; column++) {
               FilledBlock block = phi.gridBlocks[row][column];
               block.draw(canvas, paint, leading, leading2);
               if (flag != 0) {
                  break;
               }
            }
            if (flag != 0) {
               break;
            }
         }
      }
      if (autoLayout == true) {
         primaryFont.applyToPaint(paint);
         LabelLayer phi2 = labels;
         int leading3 = getLeft();
         int leading4 = getTop();
         if (phi2.items != null) {
            for (int n = 0; n < phi2.items.length; n++) {
               // kind 1 is drawn with the value style
               if (phi2.items[n].kind == 1) {
                  // Each symbol's color is overwritten from the layer on every draw, and the
                  // chosen font is applied before measuring the ascent below.
                  phi2.items[n].gravity = phi2.valueColor;
                  phi2.valueFont.applyToPaint(paint);
                  if (flag != 0) {
                     phi2.items[n].gravity = phi2.itemColor;
                     phi2.itemFont.applyToPaint(paint);
                  }
               } else {
                  phi2.items[n].gravity = phi2.itemColor;
                  phi2.itemFont.applyToPaint(paint);
               }
               Symbol symbol = phi2.items[n];
               Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
               // drawText positions text by baseline, so the negated ascent turns the symbol's
               // stored top into a baseline; e.g. ascent -9 with top 40 draws at y 49 plus the
               // origin.
               int baseline = -fontMetricsInt.ascent;
               symbol.gravity.applyToPaint(paint);
               canvas.drawText(symbol.text, symbol.getLeft() + leading3, symbol.getTop() + leading4 + baseline, paint);
               if (flag != 0) {
                  break;
               }
            }
         }
      }
      if (showLabel) {
         // A random integer 0..999 must be divisible by sampleRate, so sampleRate 4 draws for 250
         // of 1000 values; values below 2 always draw.
         double rnd = Math.random()*1000;
         int localInt = (int)rnd;
         if (sampleRate < 2 || (localInt % sampleRate == 0)) {
            labelColor.applyToPaint(paint);
            labelFont.applyToPaint(paint);
            String n = label;
            int leading5 = getLeft();
            int leading6 = getTop();
            // Text is placed relative to the content group's top-left, 12 units down.
            canvas.drawText(n, leading5 + contentGroup.getLeft(), leading6 + contentGroup.getTop() + 12, paint);
         }
      }
      canvas.restore();
   }

   public void applyStyle() {
      contentGroup.columns = columns;
      // With a positive scaleFactor, maxWidth becomes scaleFactor × columns, truncated, e.g. 2.5 ×
      // 3 gives 7. Otherwise this view's own maxWidth is copied.
      if (style.scaleFactor > 0) {
         contentGroup.maxWidth = (int)(style.scaleFactor * contentGroup.columns);
         if (Anchor.debugCounter != 0) {
            contentGroup.maxWidth = maxWidth;
         }
      } else {
         contentGroup.maxWidth = maxWidth;
      }
      contentGroup.labelStyle = style.labelStyle;
      contentGroup.spacing = style.spacing;
      contentGroup.lineSpacing = style.lineSpacing;
      // rowHeight uses this view's maxWidth, not the group's, truncated, e.g. heightRatio 0.5 × 80
      // gives 40.
      contentGroup.rowHeight = (int)(style.heightRatio * maxWidth);
      // A lineLimit of 0 or less leaves the group's own limit in place.
      if (lineLimit > 0) {
         contentGroup.lineLimit = lineLimit;
      }
      // The layer now shares these TextStyle objects, so later changes to them show on both sides.
      labels.itemFont = primaryFont;
      labels.valueFont = secondaryFont;
   }

   public void measure() {
      int flag = Anchor.debugCounter;
      int ditHeight = 0;

      // Padding, margin and content start from origin 0,0 before the content group lays itself
      // out.
      setOrigin(0, 0);
      contentGroup.layout();
      LabelLayer phi = labels;
      if (phi.items != null) {
         Paint paint = new Paint();
         paint.setAntiAlias(true);
         phi.itemFont.applyToPaint(paint);
         Rect bounds = new Rect();
         for (int n = 0; n < phi.items.length; n++) {
            // Each symbol's size is the pixel text bounds of its text in the layer's item font.
            paint.getTextBounds(phi.items[n].text, 0, phi.items[n].text.length(), bounds);
            phi.items[n].setWidth(bounds.width());
            phi.items[n].setHeight(bounds.height());
            if (flag != 0) {
               break;
            }
         }
      }
      // Sizes grow outward: margin equals content plus the margin insets, and padding equals
      // margin plus the padding insets. E.g. content 100 wide with margins 5+5 and padding 2+2
      // gives margin 110 and padding 114.
      margin.setWidth(contentGroup.getWidth() + margin.marginLeft + margin.marginRight);
      margin.setHeight(contentGroup.getHeight() + margin.marginTop + margin.marginBottom);
      padding.setWidth(margin.getWidth() + padding.paddingLeft + padding.paddingRight);
      padding.setHeight(margin.getHeight() + padding.paddingTop + padding.paddingBottom);
      labels.layout();
      // The view takes the padding box's size as its own.
      setWidth(padding.getWidth());
      setHeight(padding.getHeight());
      if (labels.contentBounds != null) {
         // A symbol above the top, such as position 2, gives a negative union top. The whole stack
         // is moved down by that amount and laid out again, and the height grows to match; e.g. a
         // top of -15 moves the origin to y 15.
         if (labels.contentBounds.top < 0) {
            float yOffset = 0;
            yOffset = -labels.contentBounds.top;
            setOrigin(0, (int)yOffset);
            contentGroup.layout();
            labels.layout();
            setHeight(padding.getHeight() + (int)yOffset);
         }
      }
      if (labels != null) {
         if (autoLayout) {
            if (labels.items != null) {
               for (int n = 0; n < labels.items.length; n++) {
                  // With autoLayout, the height must also reach the lowest symbol bottom; e.g. a
                  // symbol at top 120 with height 14 forces at least 134.
                  ditHeight = Math.max(ditHeight, labels.items[n].getTop() + labels.items[n].getHeight());
               }
            }
            if (getHeight() < ditHeight) {
               setHeight(ditHeight);
            }
            if (BarcodeEncoder.debugCounter != 0) {
               Anchor.debugCounter = flag + 1;
            }
         }
      }
   }

   /**
    * Each inner box is offset by the outer box's left/top inset; e.g. origin 0,0 with paddingLeft
    * 2 and marginLeft 5 puts content at x 7.
    */
   public final void setOrigin(int x, int y) {
      padding.setLeft(x);
      padding.setTop(y);
      margin.setLeft(padding.getLeft() + padding.paddingLeft);
      margin.setTop(padding.getTop() + padding.paddingTop);
      contentGroup.setLeft(margin.getLeft() + margin.marginLeft);
      contentGroup.setTop(margin.getTop() + margin.marginTop);
   }


}
