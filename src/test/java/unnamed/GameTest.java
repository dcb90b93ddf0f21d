/*
 * Checks game entry, moves and help with the Phone harness; the boards passed to toGame list 16
 * cells column by column, with N for an empty cell.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GameTest extends Phone {
  private static final int N = -1;

  @Test
  public void helpOpensOnEntryAndClosingItSpawnsTwoTilesOrRestoresTheSave() {
    toMenu();
    key(FIRE);
    GameScreen game = (GameScreen) scene;
    assertTrue(find(HowToPlayScreen.class).visible);
    key(FIRE);
    assertFalse(find(HowToPlayScreen.class).visible);
    // Closing help spawns the first tile 9 updates later and the second 10 after that, and only
    // then takes input.
    steps(9);
    assertEquals(1, tiles());
    steps(10);
    assertEquals(2, tiles());
    assertTrue(game.inputReady);

    int[] saved = {0, N, N, N, N, 1, N, N, N, N, 2, N, N, N, N, 3};
    toMenu();
    SaveData.saved = true;
    SaveData.boardData = saved;
    key(FIRE);
    tap(200, 60);
    // With a save present, closing help restores the board exactly and takes input at once, with
    // no spawning.
    assertArrayEquals(saved, board());
    assertTrue(((GameScreen) scene).inputReady);
  }

  @Test
  public void movesSlideAndMergeScoreCountStepsAndSpawnOnlyAfterAChange() {
    toMenu();
    GameScreen game = toGame(new int[] {0, 0, 1, N, 2, 1, N, N, 3, N, N, N, 4, N, N, N});
    // LEFT changes nothing on this board, so no tile spawns and no move is counted.
    key(LEFT);
    steps(6);
    assertEquals(7, tiles());
    assertEquals(0, Board.moveCount);

    Tile slid = ((Tile[][]) field(null, Board.class, "grid"))[0][2];
    // UP merges the two 0s of column 0, which leaves 1, 1 there and moves this tile from row 2 to
    // row 1.
    key(UP);
    steps(3);
    assertEquals(halfHeight - 84 + 56, slid.position.y);
    // The merged board is saved on the fourth update and the new tile spawns on the fifth.
    steps(1);
    assertArrayEquals(new int[] {1, 1, N, N, 2, 1, N, N, 3, N, N, N, 4, N, N, N}, SaveData.boardData);
    assertEquals(6, tiles());
    steps(1);
    assertEquals(7, tiles());
    // One merge into type 1 scores 20, and the best score follows the highest type reached, 1.
    assertEquals(20, Board.totalScore);
    assertEquals(1, Board.moveCount);
    assertEquals(1, Board.bestScore);
    assertTrue(shows((GlyphText) field(game, "scoreValue"), "20"));
    assertTrue(shows((GlyphText) field(game, "stepsValue"), "1"));
    assertTrue(shows((GlyphText) field(game, "bestValue"), "B"));
  }

  @Test
  public void swipesOnTheBoardMoveTheTiles() {
    toMenu();
    toGame(new int[] {0, N, N, N, N, N, N, N, N, N, N, N, N, N, N, N});
    // A mostly rightward swipe moves the tile to cell 12; the later downward one moves it to cell
    // 15.
    swipe(40, 100, 200, 110);
    steps(5);
    assertEquals(0, board()[12]);
    swipe(200, 60, 190, 250);
    steps(5);
    assertEquals(0, board()[15]);
    assertEquals(2, Board.moveCount);
  }

  @Test
  public void helpShowsBySoftKeyOrIconAndClosingItResumes() {
    toMenu();
    GameScreen game = toGame(new int[] {0, N, N, N, N, N, N, N, N, N, N, N, N, N, N, N});
    Element help = find(HowToPlayScreen.class);
    key(RIGHT_SOFT);
    assertTrue(help.visible);
    key(RIGHT);
    steps(6);
    assertEquals(0, Board.moveCount);
    key(FIRE);
    assertFalse(help.visible);
    tap(220, 300);
    assertTrue(help.visible);
    tap(120, 160);
    assertFalse(help.visible);
    key(RIGHT);
    steps(6);
    assertEquals(1, Board.moveCount);
  }
}
