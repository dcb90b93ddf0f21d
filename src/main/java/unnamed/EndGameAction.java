/*
 * Runs once the delay set by endGame has passed. It re-enables input, then shows the win overlay
 * with its win music; on a loss it first uses up one trial move, then shows the game-over overlay
 * and the lose music.
 */
package unnamed;

final class EndGameAction implements Action {
   private GameScreen screen;
   private final boolean won;

   EndGameAction(GameScreen screen, boolean won) {
      this.screen = screen;
      this.won = won;
   }

   public final void perform() {
      this.screen.inputReady = true;
      if(this.won) {
         this.screen.showWin();
         GameUtils.playWinMusicOnce();
         return;
      }

      SaveData.useTrialMove();
      this.screen.showGameOver();
      GameUtils.playLoseMusicOnce();
   }
}
