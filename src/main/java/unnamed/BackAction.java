/*
 * Runs the back action stored in the credits screen it was given, which closes that screen.
 */
package unnamed;

final class BackAction implements Action {
   private CreditsScreen screen;

   BackAction(CreditsScreen screen) {
      this.screen = screen;
   }

   public final void perform() {
      this.screen.backAction.perform();
   }
}
