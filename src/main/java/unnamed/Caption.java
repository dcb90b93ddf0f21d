/*
 * Draws an optional single line of text in the small system font, always in black. The top of the
 * text sits at the frame's position, and the alignment picks which side of the text is anchored
 * there. The frame itself has zero width and height.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * One line in the phone's own small font, for text longer than the bitmap fonts fit on screen.
 * Without text it draws nothing and only hosts handlers.
 */
public final class Caption extends Frame {
  private final String text;
  private int alignment;

  public Caption() {
    // Null text makes paint skip drawing entirely.
    this(null, 0, 0);
  }

  public Caption(String text, int x, int y) {
    super(x, y, 0, 0);
    this.text = text;
  }

  /**
   * 0 centres the line on its position; Graphics.LEFT or Graphics.RIGHT puts that side there.
   */
  public void setAlignment(int alignment) {
    this.alignment = alignment;
  }

  public void paint(Graphics graphics) {
    if (text != null) {
      // The font and colour are set on every paint, so whatever state earlier painters left on the
      // graphics does not carry over.
      graphics.setFont(javax.microedition.lcdui.Font.getFont(javax.microedition.lcdui.Font.FACE_SYSTEM,
          javax.microedition.lcdui.Font.STYLE_PLAIN, javax.microedition.lcdui.Font.SIZE_SMALL));
      graphics.setColor(0);
      // TOP is always added to the anchor. For example, alignment Graphics.RIGHT puts the
      // top-right corner of the text at the position.
      graphics.drawString(text, position.x, position.y,
          Graphics.TOP | (alignment == 0 ? Graphics.HCENTER : alignment));
    }
  }
}
