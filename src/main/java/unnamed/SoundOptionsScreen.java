/*
 * Offers a YES button on the right and a NO button on the left. YES and the right soft key mute,
 * while NO and the left soft key unmute. Either choice sets both the sound and music flags and
 * replaces this screen with SplashScene.
 */
package unnamed;

public final class SoundOptionsScreen extends Screen {
   private ToggleButton yesButton;
   private ToggleButton noButton;

   public final void onEnter() {
      this.addChild(GameUtils.createBackground());
      this.addChild(new IconComponent("/game/graphic/ui/sound.png"));
      int buttonY = Game.screenHeight - 30;
      this.yesButton = ToggleButton.create(Game.screenWidth - 30, buttonY, true);
      this.noButton = ToggleButton.create(30, buttonY, false);
      this.yesButton.setAction(new MuteAction(this));
      this.noButton.setAction(new UnmuteAction(this));
      this.addChild(this.yesButton);
      this.addChild(this.noButton);
   }

   public final void onLeftSoftKey() {
      setMuted(false);
   }

   public final void onRightSoftKey() {
      setMuted(true);
   }

   public static void setMuted(boolean muted) {
      Game.soundOn = !muted;
      Game.musicOn = !muted;
      Game.setScreen(new SplashScene(), false);
   }
}
