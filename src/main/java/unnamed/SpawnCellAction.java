/*
 * First step of the opening spawn: afterMove(true) spawns one cell, then 10 later the follow-up
 * action spawns another.
 */
package unnamed;

final class SpawnCellAction implements Action {
   final GameScreen screen;

   SpawnCellAction(GameScreen screen) {
      this.screen = screen;
   }

   public final void perform() {
      this.screen.afterMove(true);
      this.screen.scheduler.attachHandler(DelayedAction.create(10, new SpawnCellFollowUpAction(this)), true);
   }
}
