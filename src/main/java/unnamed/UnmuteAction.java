/*
 * Action of the NO button on the sound screen; it turns sound and music on and moves on to the
 * next screen.
 */
package unnamed;

final class UnmuteAction implements Action {
   private SoundOptionsScreen screen;

   UnmuteAction(SoundOptionsScreen screen) {
      this.screen = screen;
   }

   public final void perform() {
      SoundOptionsScreen.setMuted(false);
   }
}
