/*
 * Slices an image into equal frames along its top row and draws one frame at a time. The grid's
 * anchors set where the frame sits relative to the point given.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * A row of equal frames cut from one image: the glyphs of a bitmap font, or the frames of a
 * sprite.
 */
public final class Font {
  public final int width;
  public final int height;
  public final int charCount;
  private final Image image;

  public Font(Image image, int width, int height) {
    this.image = image;
    this.width = width;
    this.height = height;
    // Integer division drops any partial frame at the right edge. An image 100 wide with frames 8
    // wide gives 12 frames.
    charCount = image.getWidth() / width;
  }

  /**
   * Draws frame index, reduced modulo charCount, anchored on x, y as the grid says.
   */
  public void draw(Graphics graphics, int index, int x, int y, Grid grid, Palette palette) {
    // Index 14 with 12 frames draws frame 2, taken from x 16. With the DEFAULT anchors the frame
    // is centred on x, y. The palette argument is not used.
    graphics.drawRegion(image, index % charCount * width, 0, width, height, Sprite.TRANS_NONE,
        x - grid.cellData.getColumns() * width / 2, y - grid.cellStyle.getRows() * height / 2,
        Graphics.TOP | Graphics.LEFT);
  }
}
