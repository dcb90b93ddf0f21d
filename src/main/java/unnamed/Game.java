/*
 * Starts the game and holds its global state in static fields that every class reads. startApp
 * sets up the canvas, screen size, input mode, loaders, timer and saved data once, then starts the
 * loop thread. A screen change is recorded by setScreen and applied by showNextScreen at the end
 * of a frame. Music requests are started at once or queued, and playerUpdate starts the next
 * queued track when the current one ends, with both sides locking Game.class.
 */
package unnamed;

import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet the phone starts, and the game's globals: the screen geometry and input mode, the
 * current screen, the saved data, fonts, random numbers, the frame loop and the music.
 */
public class Game extends MIDlet implements PlayerListener {
  public static Game midlet;
  public static int screenWidth;
  public static int screenHeight;
  public static int halfWidth;
  public static int halfHeight;
  /**
   * Pointer support on the canvas picks SWIPE, otherwise KEYPAD.
   */
  public static int mode;
  public static boolean soundOn = true;
  public static boolean musicOn = true;
  public static Random random = new Random();
  public static SaveData storage;
  public static FontLoader fonts;
  public static InputEvents events;
  public static GameCanvas renderer;
  public static FrameTimer timer;
  public static Screen scene;
  /**
   * The pending screen is set by setScreen and taken by showNextScreen, which clears it.
   */
  private static Screen nextScene;
  private static boolean keepScene;
  private static Player player;
  /**
   * Each entry is an Object array of path, type and Integer loop count.
   */
  private static Vector musicQueue = new Vector();

  /**
   * The first start loads the saved data and opens the sound question; a later one only shows
   * the game again.
   */
  protected void startApp() {
    // startApp can be called again after a pause, and this check makes the setup run only once.
    if (midlet != this) {
      midlet = this;
      renderer = new GameCanvas();
      screenWidth = renderer.getWidth();
      screenHeight = renderer.getHeight();
      halfWidth = screenWidth / 2;
      halfHeight = screenHeight / 2;
      mode = renderer.hasPointerEvents() ? GameMode.SWIPE : GameMode.KEYPAD;
      fonts = new FontLoader();
      events = new InputEvents();
      timer = new FrameTimer();
      storage = new SaveData();
      storage.load();
      scene = null;
      setScreen(new SoundOptionsScreen(), false);
      // The first screen is applied here, so scene is set before the loop thread begins calling
      // it.
      showNextScreen();
      startLoop();
    }
    Display.getDisplay(this).setCurrent(renderer);
  }

  /**
   * Runs the frame loop on its own thread.
   */
  protected void startLoop() {
    new Thread(renderer).start();
  }

  protected void pauseApp() {
  }

  protected void destroyApp(boolean unconditional) {
    // The loop ends after its current step, since run checks running only between frames.
    renderer.running = false;
    stopMusic();
  }

  public static void exit() {
    midlet.destroyApp(true);
    midlet.notifyDestroyed();
  }

  /**
   * The screen becomes current at the end of the frame, so the one that asks finishes its frame
   * first. The one it replaces is released unless kept.
   */
  public static void setScreen(Screen screen, boolean keepCurrent) {
    nextScene = screen;
    keepScene = keepCurrent;
  }

  static void showNextScreen() {
    if (nextScene != null) {
      // When the old screen is kept it is not released, so its children stay usable.
      if (scene != null && !keepScene) {
        scene.release();
      }
      scene = nextScene;
      nextScene = null;
      // onEnter runs after scene is assigned, so code it triggers already sees the new screen as
      // current.
      scene.onEnter();
    }
  }

  /**
   * LOOP tracks are music and ONCE tracks sounds, each played only while switched on. A track
   * asked for while another plays waits until that one ends, unless clearMusicQueue drops it.
   */
  public static synchronized void playMusic(String path, String type, int loopCount) {
    // Example: with musicOn false a LOOP request returns at once; any other loop count is checked
    // against soundOn.
    if (loopCount == PlayMode.LOOP ? !musicOn : !soundOn) {
      return;
    }
    // Only a started player makes a request wait; a player that is stopped or finished is replaced
    // at once.
    if (player != null && player.getState() == Player.STARTED) {
      musicQueue.addElement(new Object[] {path, type, new Integer(loopCount)});
    } else {
      startTrack(path, type, loopCount);
    }
  }

  /**
   * A track that cannot be played is skipped.
   */
  private static void startTrack(String path, String type, int loopCount) {
    try {
      InputStream in = Game.class.getResourceAsStream(path);

      player = Manager.createPlayer(in, type);
      // The midlet is the listener, so the end of this track reaches playerUpdate.
      player.addPlayerListener(midlet);
      player.setLoopCount(loopCount);
      player.start();
      Logger.log("Music " + path);
    } catch (Exception e) {
      player = null;
      Logger.log("No music " + path + ": " + e);
    }
  }

  public static synchronized void stopMusic() {
    if (player != null) {
      player.close();
      player = null;
    }
  }

  public static synchronized void clearMusicQueue() {
    musicQueue.removeAllElements();
  }

  public void playerUpdate(Player source, String event, Object data) {
    // Player events arrive on the player's thread; locking Game.class keeps them apart from the
    // synchronized static music methods.
    synchronized (Game.class) {
      // The source check ignores events from an earlier player. Only one queued track starts here,
      // and the rest wait for its end.
      if (PlayerListener.END_OF_MEDIA.equals(event) && source == player && musicQueue.size() > 0) {
        Object[] track = (Object[]) musicQueue.elementAt(0);

        musicQueue.removeElementAt(0);
        startTrack((String) track[0], (String) track[1], ((Integer) track[2]).intValue());
      }
    }
  }
}
