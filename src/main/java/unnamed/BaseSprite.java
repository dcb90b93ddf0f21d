/*
 * Holds the position, size, visibility and a value with its maximum for drawable sprites, and
 * subclasses supply paint to draw onto the given Graphics. The one-argument constructor starts the
 * sprite visible with maxValue 100, and value starts at 0 under both constructors.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public abstract class BaseSprite {
   private int x;
   private int y;
   private int width;
   private int height;
   private int value = 0;
   private int maxValue;
   private boolean visible;

   public BaseSprite(int type) {
      this.maxValue = 100;
      this.visible = true;
   }

   public final int getX() {
      return this.x;
   }

   public final int getY() {
      return this.y;
   }

   public final int getWidth() {
      return this.width;
   }

   public final int getHeight() {
      return this.height;
   }

   public final int getMaxValue() {
      return this.maxValue;
   }

   public final int getValue() {
      return this.value;
   }

   public void setValue(int value) {
      this.value = value;
   }

   /**
    * Each axis is checked on its own and non-positive sizes are ignored, so setSize(0, 30) keeps
    * the current width and changes only the height.
    */
   public void setSize(int width, int height) {
      if (width > 0) {
         this.width = width;
      }

      if (height > 0) {
         this.height = height;
      }

   }

   public final void setPosition(int x, int y) {
      this.x = x;
      this.y = y;
   }

   public final boolean isVisible() {
      return this.visible;
   }

   public abstract void paint(Graphics graphics);

   // leaves maxValue at 0 and the sprite invisible
   public BaseSprite() {
   }
}
