/*
 * Second splash step: hides the blitz image, shows the done image, and after the screen's
 * doneDelay (40) hands over to SplashFinishAction, which opens the menu.
 */
package unnamed;

final class BlitzEndAction implements Action {
   final BlitzStartAction blitzStart;

   BlitzEndAction(BlitzStartAction blitzStart) {
      this.blitzStart = blitzStart;
   }

   public final void perform() {
      this.blitzStart.screen.blitzImage.visible = false;
      this.blitzStart.screen.doneImage.visible = true;
      this.blitzStart.screen.background.attachHandler(DelayedAction.create(this.blitzStart.screen.doneDelay, new SplashFinishAction(this)), true);
   }
}
