/*
 * Swipe-up handler of the board view; it sends direction 1 to GameScreen.move.
 */
package unnamed;

final class MoveUpAction implements Action {
   private GameScreen screen;

   MoveUpAction(GameScreen screen) {
      this.screen = screen;
   }

   public final void perform() {
      this.screen.move(1);
   }
}
