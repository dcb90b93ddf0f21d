/*
 * Checks the program's save in two ways. A relaunch on the file-backed store must restore the
 * board recorded at the tenth move. storage.load must restore each kind of field and leave a field
 * alone when the record lacks it.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class SaveTest extends Phone {
  private static final int N = -1;

  /**
   * Deletes depth first; listFiles gives null for a plain file or a missing path, which skips the
   * loop.
   */
  private static void delete(File file) {
    File[] files = file.listFiles();

    for (int i = 0; files != null && i < files.length; i++) {
      delete(files[i]);
    }
    file.delete();
  }

  @Test
  public void theBoardOfEveryTenthMoveIsRestoredAfterTheProgramStartsAgain() {
    // Removes the file store left by any earlier run, so the first launch finds no save.
    delete(new File(System.getProperty("user.home"), ".microemulator"));
    start("file");
    key(LEFT_SOFT);
    steps(146);
    // A single type-0 tile in the first cell.
    toGame(new int[] {0, N, N, N, N, N, N, N, N, N, N, N, N, N, N, N});
    int[] directions = {RIGHT, DOWN, LEFT, UP};
    int[] written = null;

    // Cycles right, down, left and up until Board.moveCount reaches 12.
    for (int i = 0; Board.moveCount < 12; i++) {
      key(directions[i % 4]);
      // Keeps the save data written when the tenth move was counted; moves 11 and 12 must not
      // replace what a relaunch reads.
      if (written == null && Board.moveCount == 10) {
        written = SaveData.boardData;
      }
      steps(6);
    }
    key(LEFT_SOFT);
    key(DOWN);
    key(DOWN);
    key(FIRE);
    key(LEFT_SOFT);
    key(DOWN);
    key(FIRE);

    // A second launch on the same file store, after which the menu's two FIREs restore the saved
    // game.
    start("file");
    key(LEFT_SOFT);
    steps(146);
    key(FIRE);
    key(FIRE);
    assertArrayEquals(written, board());
  }

  @Test
  public void eachFieldKindRoundTripsAndAMissingFieldKeepsItsValue() {
    start("memory");
    int[] board = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, N, N, N, N, N};
    SaveData.saved = true;
    SaveData.trialMoves = 7;
    SaveData.fullUnlocked = true;
    SaveData.boardData = board;
    // Saved, reset to the launch defaults, then loaded, so each value must come back from the
    // record.
    storage.save();
    SaveData.saved = false;
    SaveData.trialMoves = 3;
    SaveData.fullUnlocked = false;
    SaveData.boardData = null;
    storage.load();
    assertTrue(SaveData.saved);
    assertEquals(7, SaveData.trialMoves);
    assertTrue(SaveData.fullUnlocked);
    assertArrayEquals(board, SaveData.boardData);

    // Saves, under the name passed to SaveBase, a record holding only a saved flag of false and a
    // 16-cell board.
    new SaveBase("Jelly Mix") {
      public void writeFields() {
        addField(new SaveField("Is Saved", false));
        addField(new SaveField("Data", new int[16]));
      }

      public void readFields() {
      }
    }.save();
    SaveData.boardData = null;
    storage.load();
    // Loading takes the false flag and keeps trialMoves at 7 because no field carries it. It also
    // leaves boardData null even though a board was written.
    assertFalse(SaveData.saved);
    assertEquals(7, SaveData.trialMoves);
    assertNull(SaveData.boardData);
  }
}
