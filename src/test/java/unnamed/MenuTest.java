/*
 * Drives the menu with the Phone harness. It covers tabs chosen by arrows, FIRE and taps, the
 * help, credits and exit overlays, the trial line, and the trial check before a game starts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class MenuTest extends Phone {
  @Test
  public void arrowsWrapOverTabsFireAndTapsSelectAndTrialLineShows() {
    toMenu();
    assertTrue(shows((GlyphText) find(TextLabel.class), "You have 3 trial"));
    Element credits = find(CreditsScreen.class);
    // The selection starts on play, so LEFT wraps round to credits and two RIGHTs from there reach
    // help.
    key(LEFT);
    key(FIRE);
    assertTrue(credits.visible);
    key(FIRE);
    assertFalse(credits.visible);
    key(RIGHT);
    key(RIGHT);
    key(FIRE);
    assertTrue(find(HowToPlayScreen.class).visible);
    key(FIRE);
    tap(200, 240);
    steps(10);
    assertTrue(credits.visible);
    tap(200, 240);
    steps(10);
    assertFalse(credits.visible);
    tap(40, 240);
    steps(11);
    assertTrue(scene instanceof GameScreen);

    // With the full game unlocked, leaving the game through the third pause option shows a menu
    // without the trial line.
    SaveData.fullUnlocked = true;
    key(LEFT_SOFT);
    key(DOWN);
    key(DOWN);
    key(FIRE);
    steps(1);
    assertNull(find(TextLabel.class));
  }

  @Test
  public void helpPanelOpensByTabOrFireClosesOnAnyTapAndNamesTheInputMode() {
    toMenu();
    Element help = find(HowToPlayScreen.class);
    // A tap on the help tab opens it after 10 updates; in the default mode its caption names
    // swiping.
    tap(120, 240);
    steps(10);
    assertTrue(help.visible);
    assertEquals("Move Jelly by swiping", field(find((Container) help, Caption.class), "text"));
    tap(200, 60);
    assertFalse(help.visible);
    key(RIGHT);
    key(FIRE);
    assertTrue(help.visible);
    key(FIRE);
    assertFalse(help.visible);

    start("memory");
    // After a restart in keypad mode and 146 updates, the new menu's help names key presses
    // instead.
    mode = GameMode.KEYPAD;
    key(LEFT_SOFT);
    steps(60 + 86);
    help = find(HowToPlayScreen.class);
    assertEquals("Move Jelly by pressing key", field(find((Container) help, Caption.class), "text"));
  }

  @Test
  public void creditsOpenAndCloseByTabFireOrAnyTapAndTheirTilesSummonAgain() {
    toMenu();
    Container credits = (Container) find(CreditsScreen.class);
    Tile tile = (Tile) find((Container) find(credits, Container.class), Tile.class);
    // The credits tiles reach frame 2 after 20 updates, and opening the credits sets them back to
    // 0.
    steps(20);
    assertEquals(2, tile.frame);
    tap(200, 240);
    steps(10);
    assertTrue(credits.visible);
    assertEquals(0, tile.frame);
    tap(200, 240);
    steps(10);
    assertFalse(credits.visible);
    key(LEFT);
    key(FIRE);
    assertTrue(credits.visible);
    key(FIRE);
    assertFalse(credits.visible);
    // The selection stays on credits, so FIRE opens them again, and a tap anywhere closes them.
    key(FIRE);
    assertTrue(credits.visible);
    tap(60, 120);
    assertFalse(credits.visible);
  }

  @Test
  public void exitDialogOpensByIconOrSoftKeyNoClosesItAndYesQuits() {
    toMenu();
    ExitDialog dialog = (ExitDialog) find(ExitDialog.class);
    // This tap does not quit: the MIDlet is still current 10 updates later.
    tap(180, 270);
    steps(10);
    assertSame(midlet, MIDletBridge.getCurrentMIDlet());
    tap(20, 300);
    assertTrue(dialog.visible);
    // No closes the dialog, and the menu keeps its play selection, so RIGHT then FIRE opens help.
    tap(60, 270);
    steps(10);
    assertFalse(dialog.visible);
    key(RIGHT);
    key(FIRE);
    assertTrue(find(HowToPlayScreen.class).visible);
    key(FIRE);

    key(LEFT_SOFT);
    assertTrue(dialog.visible);
    // This key sequence ends on yes, and FIRE then ends the MIDlet.
    key(DOWN);
    key(UP);
    key(UP);
    key(FIRE);
    assertFalse(midlet == MIDletBridge.getCurrentMIDlet());
  }

  @Test
  public void playOpensTheGameWhileTrialsRemainElseTheTrialOverNotice() {
    toMenu();
    // With no trials left, play shows the notice and stays on the menu; with one, FIRE closes the
    // notice and the next FIRE opens the game.
    SaveData.trialMoves = 0;
    key(FIRE);
    assertTrue(find(NotificationScreen.class).visible);
    assertTrue(scene instanceof MenuScreen);
    SaveData.trialMoves = 1;
    key(FIRE);
    key(FIRE);
    steps(1);
    assertTrue(scene instanceof GameScreen);
  }
}
