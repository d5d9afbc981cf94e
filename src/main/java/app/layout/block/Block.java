/*
 * Axis-aligned box kept as a float RectF with an ARGB color. The int getters truncate toward zero.
 * Position setters move the box and keep its size, while size setters move only the right or
 * bottom edge.
 */
package app.layout.block;

import android.graphics.RectF;

import app.label.ArgbColor;

public class Block {

   public RectF bounds = new RectF(0, 0, 0, 0);

   public ArgbColor gravity = ArgbColor.WHITE;

   public Block() {
   }

   public Block(ArgbColor color) {
      this.gravity = color;
   }

   public int getLeft() {
      return (int) bounds.left;
   }

   public void setLeft(float left) {
      // Width is read before left changes so the box moves rather than stretches; e.g. left 10,
      // right 30, then setLeft(50) gives right 70.
      float width = bounds.width();
      bounds.left = left;
      bounds.right = left + width;
   }

   public void setLeft(int left) {
      float width = bounds.width();
      bounds.left = left;
      bounds.right = left + width;
   }

   public int getTop() {
      return (int) bounds.top;
   }

   public void setTop(float top) {
      float height = bounds.height();
      bounds.top = top;
      bounds.bottom = top + height;
   }

   public void setTop(int top) {
      float height = bounds.height();
      bounds.top = top;
      bounds.bottom = top + height;
   }

   public int getWidth() {
      return (int) bounds.width();
   }

   public void setWidth(int width) {
      // Left stays fixed, so a negative width leaves right left of left and width() negative.
      bounds.right = bounds.left + width;
   }

   public int getHeight() {
      return (int) bounds.height();
   }

   public void setHeight(int height) {
      bounds.bottom = bounds.top + height;
   }

}
