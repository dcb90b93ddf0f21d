/*
 * Captures what the program prints to standard output while scripted frames run and keeps, in
 * order, the track names from lines that begin with the sound path, to check which music starts.
 * The first run goes from the menu into a game and on through a win and a loss. The second answers
 * the sound question with the right soft key, which turns music off, so no track may start.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MusicTest extends Phone {
  /**
   * N marks an empty cell in the column-major boards passed to toGame.
   */
  private static final int N = -1;

  /**
   * The tracks that the program's log shows started while the given frames ran.
   */
  private static String tracksDuring(Runnable frames) {
    PrintStream out = System.out;
    ByteArrayOutputStream log = new ByteArrayOutputStream();
    System.setOut(new PrintStream(log, true));
    try {
      frames.run();
    } finally {
      // Restored in finally so that a failing frame cannot leave System.out pointing at the buffer
      // for later tests.
      System.setOut(out);
    }
    StringBuffer tracks = new StringBuffer();
    String[] lines = GameUtils.split(log.toString().replace('\r', ' '), "\n");

    for (int i = 0; i < lines.length; i++) {
      if (lines[i].startsWith("Music /game/sound/")) {
        // 18 is the length of "Music /game/sound/", so a line such as "Music /game/sound/main.mid"
        // adds "main.mid ".
        tracks.append(lines[i].substring(18)).append(' ');
      }
    }
    // Trim drops the space after the last name; with no track lines the result is "".
    return tracks.toString().trim();
  }

  @Test
  public void menuLoopsTheThemeJoinOnEntryThenWinAndLoseAndNothingAfterYes() {
    assertEquals("main.mid join.mid win.mid lose.mid", tracksDuring(new Runnable() {
      public void run() {
        toMenu();
        // Two type-9 tiles fill the first two cells of the first column, and every other cell is
        // empty.
        toGame(new int[] {9, 9, N, N, N, N, N, N, N, N, N, N, N, N, N, N});
        key(UP);
        steps(40);
        key(FIRE);
        key(CLEAR);
        steps(40);
      }
    }));
    assertEquals("", tracksDuring(new Runnable() {
      public void run() {
        start("memory");
        key(RIGHT_SOFT);
        steps(146);
        toGame(new int[] {9, 9, N, N, N, N, N, N, N, N, N, N, N, N, N, N});
        key(UP);
        steps(40);
      }
    }));
  }
}
