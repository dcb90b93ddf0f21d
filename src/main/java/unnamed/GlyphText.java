/*
 * Base for bitmap text: a subclass maps each character to a glyph index through toGlyph. The text
 * is held either as one run, set by setText, or as several lines, set by setLines or by
 * setWrappedText, which splits words into lines. paint offsets each run by the frame grid's
 * anchors and draws each glyph through the font with layoutGrid. The width and height given to the
 * constructor are both the frame size and the glyph cell size.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public abstract class GlyphText extends Frame {
  private int[] glyphs;
  private int[][] lineGlyphs;
  /**
   * In single-line mode this is the number of glyphs; in line mode it is the length of the longest
   * line.
   */
  private int glyphCount;
  private int lineCount;
  private Font font;
  private boolean singleLine;
  private int maxChars;
  /**
   * Extra pixels between lines; it changes both line placement and getTextHeight.
   */
  private int lineSpacing;
  private Grid layoutGrid;

  /**
   * The font must exist before setText, which reduces glyph indices modulo font.charCount. Only
   * paint uses layoutGrid, so it can be created afterwards.
   */
  public GlyphText(String fontName, int width, int height, int maxChars,
      String text) {
    // Every instance starts centred on the screen.
    super(Game.halfWidth, Game.halfHeight, width, height);

    // The font image is cut into cells of the same width and height as the frame.
    font = Game.fonts.createFont(fontName, width, height);

    glyphCount = 0;
    this.maxChars = maxChars;
    lineSpacing = 5;
    setText(text);

    layoutGrid = new Grid(CellData.DEFAULT, CellStyle.DEFAULT);
  }

  final public void release() {
    super.release();
    glyphs = null;
    lineGlyphs = null;
    layoutGrid = null;
    font = null;
  }

  final public void paint(Graphics graphics) {
    if (singleLine) {
      if (glyphs != null) {
        // Centres the run on position.x. For example, 5 glyphs 8 pixels wide with one column start
        // 20 pixels to the left.
        int x = position.x - grid.cellData.getColumns() * (glyphCount
            * font.width / 2);
        int y = position.y - grid.cellStyle.getRows() * (getTextHeight() / 2);

        // layoutGrid is DEFAULT, so Font.draw shifts each glyph a further half cell left and up
        // from the x and y given.
        for (int i = 0; i < glyphCount; i++) {
          font.draw(graphics, glyphs[i], x + i * font.width, y, layoutGrid,
              Palette.DEFAULT);
        }
      }
    } else {
      if (lineGlyphs != null) {
        int y = position.y - grid.cellStyle.getRows() * (getTextHeight() / 2);

        for (int line = 0; line < lineCount; line++) {
          int glyphsPerLine = lineGlyphs[line].length;
          // Each line is centred on its own. With one column, a 4-glyph line of 8-pixel glyphs
          // starts 16 left of position.x.
          int x = position.x - grid.cellData.getColumns() *
              (glyphsPerLine * font.width / 2);
          // Font height 10 with spacing 5 puts the lines at y, y+15 and y+30.
          int linePosition = y + line * (font.height + lineSpacing);

          for (int i = 0; i < glyphsPerLine; i++) {
            font.draw(graphics, lineGlyphs[line][i], x + i * font.width,
                linePosition, layoutGrid, Palette.DEFAULT);
          }
        }
      }
    }
  }

  /**
   * The result may exceed the glyph count, because setText and setLines reduce it modulo
   * font.charCount.
   */
  public abstract int toGlyph(char ch);

  final public void setText(String text) {
    singleLine = true;
    // Text beyond maxChars is dropped, so maxChars 8 keeps "HELLO WO" of "HELLO WORLD". A null
    // text throws.
    glyphCount = Math.min(maxChars, text.length());
    lineCount = 1;
    // The line-mode array is left as it was, but paint ignores it while singleLine is true.
    glyphs = new int[glyphCount];

    for (int i = 0; i < glyphCount; i++) {
      // The modulo keeps indices within the font's glyph count. A charCount of zero throws
      // ArithmeticException.
      glyphs[i] = toGlyph(text.charAt(i)) % font.charCount;
    }
  }

  final public void setLines(String[] lines) {
    singleLine = false;
    // Here glyphCount is the length of the longest line, not the total.
    lineCount = lines.length;
    // maxChars does not apply here, so every character of every line is kept.
    lineGlyphs = new int[lineCount][];
    glyphCount = 0;

    for (int i = 0; i < lineCount; i++) {
      int characters = lines[i].length();
      glyphCount = Math.max(glyphCount, characters);
      lineGlyphs[i] = new int[characters];

      for (int j = 0; j < characters; j++) {
        lineGlyphs[i][j] = toGlyph(lines[i].charAt(j)) % font.charCount;
      }
    }
  }

  final public void setWrappedText(String text, int maxWidth) {
    if (text.length() > 0) {
      String[] words = GameUtils.split(GameUtils.stripLineBreaks(text), " ");
      // Integer division: maxWidth 120 with 8-pixel glyphs gives 15 characters per line.
      int maxCharsPerLine = maxWidth / font.width;
      Vector lines = new Vector();
      String line = new String();
      int charsPerLine = 0;

      for (int i = 0; i < words.length; i++) {
        // The +1 counts the joining space and the test is strict. At 15 chars per line, a 10-char
        // line accepts a word of at most 3 chars.
        if (charsPerLine + words[i].length() + 1 < maxCharsPerLine) {
          // The first word starts the line without a leading space.
          if (i == 0) {
            line = words[i];
            charsPerLine = words[i].length();
          } else {
            line = line + " " + words[i];
            charsPerLine += words[i].length() + 1;
          }
        } else {
          // An overlong word still gets its own unsplit line. If the first word is overlong, an
          // empty line is added first.
          lines.addElement(line);
          line = words[i];
          charsPerLine = words[i].length();
        }
      }

      // The last line is always added, even when it holds only one word.
      lines.addElement(line);
      setLines(GameUtils.toArray(lines));
    } else {
      // Empty text gives single-line mode with zero glyphs.
      setText(text);
    }
  }

  /**
   * The height that paint centres on; in single-line mode it is one glyph high.
   */
  final private int getTextHeight() {
    if (singleLine) {
      return font.height;
    }

    // Example: 3 lines of height 10 with spacing 5 give 30 + 10 = 40.
    return font.height * lineCount + lineSpacing * (lineCount - 1);
  }

}
