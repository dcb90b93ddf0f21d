/*
 * Close action of the in-game help overlay; the first time hideHelp runs, it also starts the first
 * game.
 */
package unnamed;

final class HelpCloseAction implements Action {
   private GameScreen screen;

   HelpCloseAction(GameScreen screen) {
      this.screen = screen;
   }

   public final void perform() {
      this.screen.hideHelp();
   }
}
