/*
 * Plays the splash as a chain of delayed actions. After fadeInDelay (20), the logo slides from y =
 * -80 at speed 20 to the blitz position, and SplashLogoDoneAction then hides it. BlitzStartAction
 * shows the blitz image, after blitzDelay (5) BlitzEndAction swaps it for the done image, and
 * after doneDelay (40) SplashFinishAction opens the menu. Every step after the slide is hosted on
 * the background image.
 */
package unnamed;

public final class SplashScreen extends Screen {
   private int fadeInDelay = 20;
   private int logoSlideSpeed = 20;
   /**
    * Read by BlitzStartAction, and together with doneDelay by BlitzEndAction.
    */
   int blitzDelay = 5;
   int doneDelay = 40;
   IconComponent background;
   IconComponent blitzImage;
   IconComponent doneImage;
   IconComponent logoImage;
   private int blitzX;
   private int blitzY;

   public final void onEnter() {
      // The logo target, the blitz image and the done image share this point, 8 left of centre and
      // 38 below it.
      this.blitzX = Game.halfWidth - 8;
      this.blitzY = Game.halfHeight + 38;
      BorderedShape window = GameUtils.createWindow();
      this.background = new IconComponent("/game/graphic/splash/bg.png");
      this.logoImage = new IconComponent("/game/graphic/splash/h.png", this.blitzX, -80);
      this.blitzImage = new IconComponent("/game/graphic/splash/blitz.png", this.blitzX, this.blitzY);
      this.doneImage = new IconComponent("/game/graphic/splash/done.png", this.blitzX, this.blitzY);
      this.blitzImage.visible = false;
      this.doneImage.visible = false;
      this.addChild(window);
      this.addChild(this.background);
      this.addChild(this.logoImage);
      this.addChild(this.blitzImage);
      this.addChild(this.doneImage);
      // After a delay, slide the logo down into place.
      Handler intro = DelayedAction.create(this.fadeInDelay, SlideAction.create(this.logoImage, this.logoSlideSpeed, this.blitzX, this.blitzY, new SplashLogoDoneAction(this)), null);
      this.logoImage.attachHandler(intro, true);
   }
}
