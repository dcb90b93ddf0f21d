/*
 * Swipe-down handler of the board view; it sends direction 2 to GameScreen.move.
 */
package unnamed;

final class MoveDownAction implements Action {
   private GameScreen screen;

   MoveDownAction(GameScreen screen) {
      this.screen = screen;
   }

   public final void perform() {
      this.screen.move(2);
   }
}
