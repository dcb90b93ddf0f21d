/*
 * Shows the splash blitz image and, after the screen's blitzDelay (5), runs the step that swaps it
 * for the done image.
 */
package unnamed;

final class BlitzStartAction implements Action {
   final SplashScreen screen;

   BlitzStartAction(SplashScreen screen) {
      this.screen = screen;
   }

   public final void perform() {
      this.screen.blitzImage.visible = true;
      this.screen.background.attachHandler(DelayedAction.create(this.screen.blitzDelay, new BlitzEndAction(this)), true);
   }
}
