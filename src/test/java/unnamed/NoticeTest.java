/*
 * Drives the notice that the menu opens once no trial moves remain. It checks the notice's unlock
 * choice against StoreApi, and its review choice, which grants five trial moves only once. Each
 * test begins with toNotice, which relaunches the program and passes the sound question and the
 * 146 splash frames. It then keeps the notice found among the menu's children in the static field
 * and presses FIRE to open it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NoticeTest extends Phone {
  /**
   * Reassigned by toNotice at the start of each test.
   */
  private static Element notice;

  private static void toNotice() {
    start("memory");
    // Set after start, which restores three trials, so that FIRE on the menu shows the notice; the
    // first assertion of each test checks this.
    SaveData.trialMoves = 0;
    key(LEFT_SOFT);
    steps(146);
    notice = find(NotificationScreen.class);
    key(FIRE);
  }

  @Test
  public void unlockAsksTheStoreWhichAnswersUnpaidUnlessTheTestSaysPaid() {
    toNotice();
    assertTrue(notice.visible);
    key(FIRE);
    assertFalse(notice.visible);
    key(FIRE);
    tap(120, 120);
    steps(10);
    assertFalse(notice.visible);
    assertFalse(SaveData.fullUnlocked);
    key(FIRE);
    assertTrue(notice.visible);

    // answerPaid makes purchase call onPaid. It is cleared right after because it is static and
    // would carry into later tests.
    StoreApi.answerPaid = true;
    key(FIRE);
    StoreApi.answerPaid = false;
    // Clearing the flag before load proves that the unlock was written to storage, not only set in
    // memory.
    SaveData.fullUnlocked = false;
    storage.load();
    assertTrue(SaveData.fullUnlocked);
    key(FIRE);
    steps(1);
    assertTrue(scene instanceof GameScreen);
  }

  @Test
  public void reviewAddsFiveTrialsOnceAndBackOrATapAnywhereClose() {
    toNotice();
    key(RIGHT);
    key(FIRE);
    assertFalse(notice.visible);
    assertTrue(shows((GlyphText) find(TextLabel.class), "You have 5 trial"));
    // Zeroed before load so that the 5 read back must come from the saved record.
    SaveData.trialMoves = 0;
    storage.load();
    assertEquals(5, SaveData.trialMoves);

    SaveData.trialMoves = 0;
    key(FIRE);
    tap(120, 220);
    steps(10);
    // The second review leaves the count at 0, because the grant happens only once.
    assertEquals(0, SaveData.trialMoves);
    key(FIRE);
    key(LEFT);
    key(FIRE);
    assertFalse(notice.visible);
    key(FIRE);
    // Taps near the top and the bottom of the 320-pixel screen also close the notice.
    tap(120, 10);
    assertFalse(notice.visible);
    key(FIRE);
    tap(120, 270);
    assertFalse(notice.visible);
  }
}
