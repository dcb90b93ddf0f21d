/*
 * Fired by the delayed check in afterMove when no moves are left, and ends the game as a loss.
 */
package unnamed;

final class GameLostAction implements Action {
   private GameScreen screen;

   GameLostAction(GameScreen screen) {
      this.screen = screen;
   }

   public final void perform() {
      this.screen.endGame(false);
   }
}
