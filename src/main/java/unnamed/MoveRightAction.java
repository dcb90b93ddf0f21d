/*
 * Swipe-right handler of the board view; it sends direction 4 to GameScreen.move.
 */
package unnamed;

final class MoveRightAction implements Action {
   private GameScreen screen;

   MoveRightAction(GameScreen screen) {
      this.screen = screen;
   }

   public final void perform() {
      this.screen.move(4);
   }
}
