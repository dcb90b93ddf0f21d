/*
 * Last splash step; it replaces the splash screen with the main menu.
 */
package unnamed;

final class SplashFinishAction implements Action {
   private BlitzEndAction blitzEnd;

   SplashFinishAction(BlitzEndAction blitzEnd) {
      this.blitzEnd = blitzEnd;
   }

   public final void perform() {
      Game.setScreen(new MenuScreen(), false);
   }
}
