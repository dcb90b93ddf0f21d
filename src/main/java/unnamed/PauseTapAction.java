/*
 * Makes the in-game pause icon act like the left soft key and pause the game.
 */
package unnamed;

final class PauseTapAction implements Action {
   private GameScreen screen;

   PauseTapAction(GameScreen screen) {
      this.screen = screen;
   }

   public final void perform() {
      this.screen.onLeftSoftKey();
   }
}
