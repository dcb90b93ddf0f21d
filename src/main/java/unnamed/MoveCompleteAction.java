/*
 * Runs 6 after each move. It re-enables input, and only when performMove reported a move does it
 * call afterMove to update the HUD and spawn a cell.
 */
package unnamed;

final class MoveCompleteAction implements Action {
   private GameScreen screen;
   private final boolean spawnCell;

   MoveCompleteAction(GameScreen screen, boolean spawnCell) {
      this.screen = screen;
      this.spawnCell = spawnCell;
   }

   public final void perform() {
      this.screen.inputReady = true;
      if(this.spawnCell) {
         this.screen.afterMove(false);
      }
   }
}
