/*
 * Unit checks of small helpers: the GameUtils strip, string and geometry helpers, text wrapping,
 * parse events and exceptions, resource entries, and the response path into a session.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class HelpersTest extends Phone {
  /**
   * Notes where and inside which clip it was painted.
   */
  private static class Item extends BaseSprite {
    /**
     * X, y, clip x and clip width seen by the last paint call.
     */
    int[] painted;

    /**
     * A sprite of a type, which takes its percentage of the strip's width.
     */
    Item(int type, int width, int height) {
      super(type);
      setSize(width, height);
    }

    Item(int width, int height) {
      setSize(width, height);
    }

    public void paint(Graphics g) {
      painted = new int[] {getX(), getY(), g.getClipX(), g.getClipWidth()};
    }
  }

  @Test
  public void stripStretchesPercentItemsToTheTallestAndDrawsThemInARowInsideItsClip() {
    start("memory");
    Item percent = new Item(0, 10, 20);
    Item fixed = new Item(30, 45);
    GameUtils strip = new GameUtils(120, new BaseSprite[] {percent, fixed});
    // The type-0 item stretches to the strip's full width of 120 and the fixed one keeps 30. The
    // shorter item takes the tallest height, 45.
    assertEquals(120, percent.getWidth());
    assertEquals(30, fixed.getWidth());
    assertEquals(45, percent.getHeight());
    assertEquals(45, strip.getHeight());

    Graphics g = Image.createImage(240, 320).getGraphics();
    strip.setPosition(50, 60);
    strip.draw(g);
    // Items sit in a row from the strip's x, the first at 50 and the second at 50 + 120 = 170.
    // Both are painted with a clip starting at 50 and 121 wide; afterwards the clip is back to the
    // whole 240-wide image.
    assertArrayEquals(new int[] {50, 60, 50, 121}, percent.painted);
    assertArrayEquals(new int[] {170, 60, 50, 121}, fixed.painted);
    assertEquals(0, g.getClipX());
    assertEquals(240, g.getClipWidth());
  }

  @Test
  public void stringsSplitJoinAndLoseTheirLineBreaks() {
    // The separator is a whole string: an empty piece between two separators is kept, and text
    // without it comes back as one piece.
    assertArrayEquals(new String[] {"a", "", "b"}, GameUtils.split("a, , b", ", "));
    assertArrayEquals(new String[] {"ab"}, GameUtils.split("ab", ","));
    assertEquals("a-b-c", GameUtils.join(new String[] {"a", "b", "c"}, "-"));
    assertEquals("", GameUtils.join(new String[0], "-"));
    assertEquals(0, GameUtils.toArray(new Vector()).length);
    assertEquals("abc", GameUtils.stripLineBreaks("a\r\nb\nc"));
  }

  @Test
  public void wrappedTextBreaksBeforeTheTwelfthCharacterAndGivesLongWordsTheirOwnLine() {
    start("memory");
    GlyphText text = new TextLabel("", 0, 0);
    // The line break is dropped, so "cd" and "ef" join, and the text fills two lines.
    text.setWrappedText("ab cd\nef gh ij", 120);
    assertEquals(2, ((int[][]) field(text, GlyphText.class, "lineGlyphs")).length);
    assertTrue(shows(text, "ab cdef gh"));
    assertTrue(shows(text, "ij"));

    // A word too long to share a line gets its own, leaving an empty first line before it.
    text.setWrappedText("abcdefghijkl mn", 120);
    assertEquals(3, ((int[][]) field(text, GlyphText.class, "lineGlyphs")).length);
    assertTrue(shows(text, ""));
    assertTrue(shows(text, "abcdefghijkl"));
  }

  @Test
  public void framesAreNearByBoxesOrByCircles() {
    start("memory");
    Frame a = new BorderedShape(100, 100, 40, 40);
    // For these 40-wide frames with margin 5, centres 35 apart on each axis count as near and 36
    // apart do not.
    assertTrue(GameUtils.isNear(a, new BorderedShape(135, 65, 40, 40), 5));
    assertFalse(GameUtils.isNear(a, new BorderedShape(136, 100, 40, 40), 5));
    // By circles, a straight offset of 35 is near, but a diagonal of 25 and 25, about 35.4, is
    // not, though boxes still count it near.
    assertTrue(GameUtils.isNearByMode(a, new BorderedShape(135, 100, 40, 40), 5, Mode.ROUND));
    assertFalse(GameUtils.isNearByMode(a, new BorderedShape(125, 125, 40, 40), 5, Mode.ROUND));
    assertTrue(GameUtils.isNearByMode(a, new BorderedShape(125, 125, 40, 40), 5, Mode.BOX));
    // With no mode nothing is near, not even a frame to itself.
    assertFalse(GameUtils.isNearByMode(a, a, 5, null));
  }

  @Test
  public void distanceTakesBothXsThenBothYsAndMathHelpersPick() {
    // The arguments are x1, x2, y1, y2, so (0,0) and (3,4) are 5 apart.
    assertEquals(5.0, GameUtils.distance(0, 3, 0, 4), 0);
    assertEquals(3, GameUtils.abs(-3));
    assertEquals(-2, GameUtils.min(-2, 7));
    assertEquals(7, GameUtils.max(-2, 7));
  }

  @Test
  public void parseEventFindsElementsOfASubclassAndTheBaseTypeHasNone() {
    final Attribute id = new Attribute("id", "7");
    // Only a subclass supplies elements; findElement searches them by name and returns the same
    // object, while the base type refuses countElements.
    ParseEvent event = new ParseEvent(2, "tag") {
      public Vector getElements() {
        Vector elements = new Vector();
        elements.addElement(new Attribute("name", "x"));
        elements.addElement(id);
        return elements;
      }
    };
    assertSame(id, event.findElement("id"));
    assertNull(event.findElement("missing"));
    assertEquals("ParseEvent type=3 text='x'", new ParseEvent(3, "x").toString());
    try {
      new ParseEvent(3, "x").countElements();
      fail();
    } catch (RuntimeException e) {
      assertEquals("Method not supported for the given event type!", e.getMessage());
    }
  }

  @Test
  public void sourceParseExceptionNamesThePlaceAndPrintsItsCause() {
    // The message is the text, or "ParseException" when it is null, followed by @line:column.
    assertEquals("bad @3:7", new SourceParseException("bad", null, 3, 7).getMessage());
    assertEquals("ParseException @1:2", new SourceParseException(null, null, 1, 2).getMessage());
    PrintStream err = System.err;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // System.err is swapped for a buffer to catch the printed trace, and put back in finally even
    // if printing fails.
    System.setErr(new PrintStream(printed, true));
    try {
      new SourceParseException("bad", new IllegalStateException("inner"), 3, 7).printStackTrace();
    } finally {
      System.setErr(err);
    }
    assertTrue(printed.toString().indexOf("IllegalStateException: inner") > 0);
  }

  @Test
  public void resourceEntryCountsOneUnlessGiven() {
    // Without a count string the entry counts 1; otherwise the string is read as the count.
    assertEquals(1, new ResourceEntry("a", "b", null).getCount());
    assertEquals(5, new ResourceEntry("a", "b", "5").getCount());
  }

  @Test
  public void responseCodesGoIntoTheSessionState() throws InterruptedException {
    Session session = new Session();
    // A code other than 1 is stored as 2 in the session state.
    new ResponseHandler(session, (byte) 0).onResponseCode(5);
    assertEquals(2, session.code);
    // Code 1 ends the session at once, but the state gets its code later, so the loop polls for up
    // to about 5000 sleeps of 1 ms.
    new ResponseHandler(session, (byte) 0).onResponseCode(1);
    assertFalse(Session.isActive(session));
    for (int i = 0; session.code != 1 && i < 5000; i++) {
      Thread.sleep(1);
    }
    assertEquals(1, session.code);
    session.code = 0;
    // Once the session is no longer active, code 1 is stored without waiting.
    new ResponseHandler(session, (byte) 0).onResponseCode(1);
    assertEquals(1, session.code);
  }
}
