/*
 * Makes the in-game help icon act like the right soft key and open the help overlay.
 */
package unnamed;

final class HelpTapAction implements Action {
   private GameScreen screen;

   HelpTapAction(GameScreen screen) {
      this.screen = screen;
   }

   public final void perform() {
      this.screen.onRightSoftKey();
   }
}
