/*
 * Base of the test classes, which extend it to reach the program's static state (scene, renderer,
 * storage, SaveData, the sound flags) and these helpers. start relaunches the program and comes
 * first in every test, since all other helpers act on it. key, tap and swipe feed input to the
 * renderer and then run one frame. toMenu and toGame chain those calls into known screens, while
 * board, shows and field read private state through reflection.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.app.Headless;

/**
 * Starts the program in MicroEmulator's headless 240x320 device and steps its frame loop one frame
 * at a time, so that no result depends on the machine's speed.
 */
public class Phone extends Game {
  static final int UP = -1;
  static final int DOWN = -2;
  static final int LEFT = -3;
  static final int RIGHT = -4;
  static final int FIRE = -5;
  static final int LEFT_SOFT = -6;
  static final int RIGHT_SOFT = -7;
  static final int CLEAR = -8;

  /**
   * The tests run the frames themselves.
   */
  protected void startLoop() {
  }

  /**
   * Starts the MIDlet as the phone would, after putting back the defaults that a fresh program has,
   * with the random numbers seeded so that every run spawns the same tiles.
   */
  static void start(String rms) {
    // These statics outlive each launch within one JVM, so each is reset here before the program
    // reads it.
    SaveData.saved = false;
    SaveData.boardData = null;
    SaveData.trialMoves = 3;
    SaveData.fullUnlocked = false;
    soundOn = true;
    musicOn = true;
    random = new java.util.Random(1);
    // The tests pass "memory" for a record store that starts empty, and "file" where a save must
    // survive a relaunch. The system class loader makes the MIDlet share these very static fields
    // with the tests; under a class loader of its own it would get separate copies.
    Headless.main(new String[] {"--rms", rms, "--appclassloader", "system", "--resizableDevice", "240",
        "320", Phone.class.getName()});
  }

  static void steps(int frames) {
    for (int i = 0; i < frames; i++) {
      // Frames advance only here, since startLoop is left empty.
      renderer.step();
    }
  }

  /**
   * Shows the displayable as another application would, and waits until the phone's event queue
   * has shown it and then hidden the one before, an event that showing it queues.
   */
  static void show(Displayable displayable) throws InterruptedException {
    Display.getDisplay(midlet).setCurrent(displayable);
    final Object done = new Object();

    // Each pass returns once the event queue reaches its callSerially. The first pass follows the
    // setCurrent event, and the second follows the hide event that handling it queued.
    for (int i = 0; i < 2; i++) {
      // The lock is held from before callSerially until wait releases it, so notify cannot run
      // first and leave wait hanging.
      synchronized (done) {
        Display.getDisplay(midlet).callSerially(new Runnable() {
          public void run() {
            synchronized (done) {
              done.notify();
            }
          }
        });
        done.wait();
      }
    }
  }

  static void key(int keyCode) {
    renderer.keyPressed(keyCode);
    // One frame lets the press take effect before the next call.
    steps(1);
  }

  static void tap(int x, int y) {
    swipe(x, y, x, y);
  }

  static void swipe(int x1, int y1, int x2, int y2) {
    renderer.pointerPressed(x1, y1);
    // A drag at the midpoint sits between press and release; for a tap all three land on one
    // point.
    renderer.pointerDragged((x1 + x2) / 2, (y1 + y2) / 2);
    renderer.pointerReleased(x2, y2);
    steps(1);
  }

  /**
   * From a fresh start through NO on the sound question and the splash to the menu.
   */
  static void toMenu() {
    start("memory");
    key(LEFT_SOFT);
    // 60 frames of the first splash scene and 86 of the second, matching StartTest, where the menu
    // appears on frame 146.
    steps(60 + 86);
  }

  /**
   * From the menu into a game restored from the given column-major board, help closed.
   */
  static GameScreen toGame(int[] board) {
    // A pending save holding the given board makes the first FIRE on the menu restore it; the
    // second FIRE closes help.
    SaveData.saved = true;
    SaveData.boardData = board;
    key(FIRE);
    key(FIRE);
    // Throws ClassCastException if the two presses did not lead to a game.
    return (GameScreen) scene;
  }

  /**
   * The first child of the current screen, or of the given container, that has the given type.
   */
  static Element find(Container container, Class type) {
    // Searches direct children only, in order. Nested containers are not searched, and no match
    // gives null.
    Vector children = container.children;

    for (int i = 0; i < children.size(); i++) {
      if (type.isInstance(children.elementAt(i))) {
        return (Element) children.elementAt(i);
      }
    }
    return null;
  }

  static Element find(Class type) {
    return find(scene, type);
  }

  /**
   * The board as the save keeps it: column-major types, -1 for an empty cell.
   */
  static int[] board() {
    // A null owner reads the static grid of Board.
    Tile[][] grid = (Tile[][]) field(null, Board.class, "grid");
    int[] cells = new int[16];

    for (int i = 0; i < 16; i++) {
      // The grid's first index is the column: i = 6 reads grid[1][2], the third cell of the second
      // column.
      Tile tile = grid[i / 4][i % 4];
      cells[i] = tile == null ? -1 : tile.type;
    }
    return cells;
  }

  static int tiles() {
    int count = 0;
    int[] cells = board();

    for (int i = 0; i < 16; i++) {
      if (cells[i] >= 0) {
        count++;
      }
    }
    return count;
  }

  /**
   * Whether the text shows the given line, glyph for glyph, alone or as one of its lines.
   */
  static boolean shows(GlyphText text, String line) {
    // Renders the expected line in the same font class as the text so that both glyph arrays use
    // the same indices; the position plays no part.
    GlyphText same = text instanceof BoldFont ? (GlyphText) new BoldFont(line, 0, 0) : new TextLabel(line, 0, 0);
    int[] expected = (int[]) field(same, GlyphText.class, "glyphs");

    // Single-line text keeps its glyphs in one array; otherwise each line is compared in turn.
    if (((Boolean) field(text, GlyphText.class, "singleLine")).booleanValue()) {
      return java.util.Arrays.equals(expected, (int[]) field(text, GlyphText.class, "glyphs"));
    }
    int[][] lines = (int[][]) field(text, GlyphText.class, "lineGlyphs");

    for (int i = 0; i < lines.length; i++) {
      if (java.util.Arrays.equals(expected, lines[i])) {
        return true;
      }
    }
    return false;
  }

  static Object field(Object owner, String name) {
    // Needs a non-null owner and a field declared on the owner's own class; for statics or
    // inherited fields use the three-argument form.
    return field(owner, owner.getClass(), name);
  }

  static Object field(Object owner, Class type, String name) {
    try {
      // getDeclaredField sees only fields declared by that exact class, which is why shows names
      // GlyphText for its fields.
      Field field = type.getDeclaredField(name);
      field.setAccessible(true);
      return field.get(owner);
    } catch (Exception e) {
      // Any reflection failure, such as a wrong field name, fails the test as an AssertionError.
      throw new AssertionError(e);
    }
  }
}
