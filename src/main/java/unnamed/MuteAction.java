/*
 * Action of the YES button on the sound screen; it turns sound and music off and moves on to the
 * next screen.
 */
package unnamed;

final class MuteAction implements Action {
   private SoundOptionsScreen screen;

   MuteAction(SoundOptionsScreen screen) {
      this.screen = screen;
   }

   public final void perform() {
      SoundOptionsScreen.setMuted(true);
   }
}
