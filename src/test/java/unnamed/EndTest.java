/*
 * Plays through to the end and pause screens with the Phone harness. Each test opens the menu,
 * starts a game from a given 16-cell board, and drives keys, taps and update steps. It then checks
 * which overlay shows, the trial count and the saved state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;

import org.junit.Test;

public class EndTest extends Phone {
  /**
   * Marks an empty cell on the boards passed to toGame.
   */
  private static final int N = -1;

  /**
   * Full but for the top left cell; after LEFT and its spawn no two neighbours match.
   */
  private static final int[] LAST_MOVE = {N, 2, 3, 2, 4, 3, 2, 3, 5, 2, 3, 2, 4, 3, 2, 3};

  private static GameEndScreen end() {
    return (GameEndScreen) find(GameEndScreen.class);
  }

  private static boolean titled(String title) {
    return shows((GlyphText) field(end(), "titleLabel"), title);
  }

  @Test
  public void mergingIntoKWinsAndItsButtonsContinueOrOpenTheMenu() {
    toMenu();
    // Cells 0 and 1 lie in one column, so UP merges the two 9s.
    toGame(new int[] {9, 9, N, N, N, N, N, N, N, N, N, N, N, N, N, N});
    key(UP);
    // The end screen stays hidden for 34 updates after the move and shows on the 35th.
    steps(6 + 28);
    assertFalse(end().visible);
    steps(1);
    assertTrue(end().visible);
    assertTrue(titled("YOU WON!"));
    assertTrue(shows((GlyphText) field(end(), "infoLabel"), "King Jelly"));
    key(FIRE);
    assertFalse(end().visible);
    // After FIRE continues the game, the next move counts as the second.
    key(DOWN);
    steps(6);
    assertEquals(2, Board.moveCount);

    toMenu();
    toGame(new int[] {9, 9, N, N, N, N, N, N, N, N, N, N, N, N, N, N});
    key(UP);
    steps(36);
    tap(160, 240);
    steps(11);
    assertTrue(scene instanceof MenuScreen);
  }

  @Test
  public void noMoveLeftLosesATrialAndItsButtonsRestartOrOpenTheMenu() {
    toMenu();
    toGame(LAST_MOVE);
    key(LEFT);
    // The trial is spent only when the end screen shows: still 3 here, 2 one update later.
    steps(6 + 40 + 28);
    assertEquals(3, SaveData.trialMoves);
    steps(1);
    assertTrue(end().visible);
    assertTrue(titled("GAME OVER!"));
    assertEquals(2, SaveData.trialMoves);
    tap(80, 240);
    steps(11);
    assertFalse(end().visible);
    // Restart spends no further trial, and 20 updates later the fresh board has its two tiles.
    steps(20);
    assertEquals(2, tiles());
    assertEquals(2, SaveData.trialMoves);

    key(CLEAR);
    steps(30);
    assertTrue(titled("GAME OVER!"));
    assertEquals(1, SaveData.trialMoves);
    key(DOWN);
    key(FIRE);
    steps(1);
    assertTrue(scene instanceof MenuScreen);
  }

  @Test
  public void pauseResumesRestartsWithATrialPastEAndLeavesWithoutOne() {
    toMenu();
    toGame(new int[] {4, 4, N, N, N, N, N, N, N, N, N, N, N, N, N, N});
    Element pause = find(PauseScreen.class);
    key(LEFT_SOFT);
    assertTrue(pause.visible);
    // While the game is paused, RIGHT moves nothing.
    key(RIGHT);
    steps(6);
    assertEquals(0, Board.moveCount);
    key(FIRE);
    assertFalse(pause.visible);
    key(UP);
    steps(6);
    assertEquals(5, Board.bestScore);
    // A tap here reopens the pause, the same as the soft key.
    tap(20, 300);
    assertTrue(pause.visible);
    key(DOWN);
    key(FIRE);
    assertFalse(pause.visible);
    // Restarting after the merge to 5 spends one trial and resets the move count.
    assertEquals(2, SaveData.trialMoves);
    assertEquals(0, Board.moveCount);
    steps(20);
    assertEquals(2, tiles());

    toMenu();
    SaveData.trialMoves = 1;
    toGame(new int[] {4, 4, N, N, N, N, N, N, N, N, N, N, N, N, N, N});
    key(UP);
    steps(6);
    tap(20, 300);
    tap(80, 220);
    steps(11);
    // Leaving with the last trial also drops the saved game.
    assertEquals(0, SaveData.trialMoves);
    assertFalse(SaveData.saved);
    assertNull(SaveData.boardData);
    assertTrue(scene instanceof MenuScreen);
  }

  @Test
  public void pauseTapsResumeOrExitToTheMenu() {
    toMenu();
    toGame(new int[] {0, N, N, N, N, N, N, N, N, N, N, N, N, N, N, N});
    tap(20, 300);
    tap(120, 140);
    steps(11);
    assertFalse(find(PauseScreen.class).visible);
    key(LEFT_SOFT);
    tap(160, 220);
    steps(11);
    assertTrue(scene instanceof MenuScreen);
  }

  @Test
  public void hidingTheScreenPausesAndThePauseShowsOnReturn() throws InterruptedException {
    toMenu();
    toGame(new int[] {0, N, N, N, N, N, N, N, N, N, N, N, N, N, N, N});
    show(new Form("Call"));
    assertTrue(find(PauseScreen.class).visible);
    show(renderer);
    steps(1);
    assertTrue(find(PauseScreen.class).visible);
    // The pause shown while the game was hidden still blocks moves after the return.
    key(RIGHT);
    steps(6);
    assertEquals(0, Board.moveCount);
  }
}
