/*
 * Follows the program from launch through the sound question. There the right soft key turns sound
 * and music off, and a tap near the lower left keeps both on. The splash is then checked frame by
 * frame until the menu appears on frame 146.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends Phone {
  @Test
  public void soundQuestionYesMutesAndNoKeepsSoundThenSplash() {
    start("memory");
    assertTrue(scene instanceof SoundOptionsScreen);
    key(RIGHT_SOFT);
    assertTrue(scene instanceof SplashScene);
    assertFalse(soundOn || musicOn);

    start("memory");
    tap(30, 290);
    steps(10);
    assertTrue(scene instanceof SplashScene);
    assertTrue(soundOn && musicOn);
  }

  @Test
  public void splashShowsLogoThenSlidesBlitzDoneAndOpensMenu() {
    start("memory");
    key(LEFT_SOFT);
    // SplashScene lasts 59 frames after the answer; the 60th frame replaces it with SplashScreen.
    steps(59);
    assertTrue(scene instanceof SplashScene);
    steps(1);
    SplashScreen splash = (SplashScreen) scene;
    steps(40);
    // 40 frames later the blitz image has reached the logo's height.
    assertEquals(splash.blitzImage.position.y, splash.logoImage.position.y);
    steps(1);
    assertFalse(splash.logoImage.visible);
    steps(2);
    assertTrue(splash.blitzImage.visible);
    steps(5);
    assertTrue(splash.doneImage.visible && !splash.blitzImage.visible);
    steps(37);
    assertTrue(scene instanceof SplashScreen);
    steps(1);
    assertTrue(scene instanceof MenuScreen);
  }
}
