/*
 * Swipe-left handler of the board view; it sends direction 3 to GameScreen.move.
 */
package unnamed;

final class MoveLeftAction implements Action {
   private GameScreen screen;

   MoveLeftAction(GameScreen screen) {
      this.screen = screen;
   }

   public final void perform() {
      this.screen.move(3);
   }
}
