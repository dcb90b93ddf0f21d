/*
 * Second step of the opening spawn: it spawns another cell through afterMove(true), then
 * re-enables input, which stays off for the whole sequence.
 */
package unnamed;

final class SpawnCellFollowUpAction implements Action {
   private SpawnCellAction spawnAction;

   SpawnCellFollowUpAction(SpawnCellAction spawnAction) {
      this.spawnAction = spawnAction;
   }

   public final void perform() {
      this.spawnAction.screen.afterMove(true);
      this.spawnAction.screen.inputReady = true;
   }
}
