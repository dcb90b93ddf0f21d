/*
 * Runs when the logo slide ends. It hides the logo and, after a delay of 1, starts the blitz step
 * on the background.
 */
package unnamed;

final class SplashLogoDoneAction implements Action {
   private SplashScreen screen;

   SplashLogoDoneAction(SplashScreen screen) {
      this.screen = screen;
   }

   public final void perform() {
      this.screen.logoImage.visible = false;
      this.screen.background.attachHandler(DelayedAction.create(1, new BlitzStartAction(this.screen)), true);
   }
}
