/*
 * The full-screen canvas that runs the game loop on its own thread. Each step hands the queued
 * keys to the screen, clears them, updates and refreshes the screen, applies any pending screen
 * change, and asks for a repaint. step, paint and every input callback are synchronized on the
 * canvas, so input never lands in the middle of a frame.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The full-screen canvas and its frame loop. Each frame hands the keys pressed since the last one
 * to the current screen, updates and refreshes it, switches to the next screen if one was asked
 * for, and repaints. Soft keys and pointer events reach the screen as they come.
 */
public final class GameCanvas extends Canvas implements Runnable {
  /**
   * Raw key codes checked before any game-action mapping, since soft keys have no game action.
   */
  private static final int LEFT_SOFT_KEY = -6;
  private static final int RIGHT_SOFT_KEY = -7;
  private static final int CLEAR_KEY = -8;

  /**
   * Written by destroyApp on another thread and read by the loop, so it is volatile.
   */
  volatile boolean running;

  GameCanvas() {
    setFullScreenMode(true);
  }

  public void run() {
    running = true;
    Game.timer.reset();
    while (running) {
      step();
      Game.timer.waitFrame();
    }
  }

  public synchronized void step() {
    Game.scene.handleKeys(Game.events);
    // The keys are consumed right after the screen handles them, so each press is seen in one
    // frame only.
    Game.events.consume();
    Game.scene.update();
    Game.scene.refresh();
    // The change is applied after update and refresh, so the screen that asked for it finishes its
    // own frame.
    Game.showNextScreen();
    render();
  }

  public void render() {
    // repaint only queues a paint, and paint then runs later on the system's thread.
    repaint();
  }

  protected synchronized void paint(Graphics graphics) {
    // The screen is cleared to white before each paint, so screens draw only what they show.
    graphics.setColor(0xFFFFFF);
    graphics.fillRect(0, 0, getWidth(), getHeight());
    Game.scene.paint(graphics);
  }

  protected synchronized void keyPressed(int keyCode) {
    if (keyCode == LEFT_SOFT_KEY) {
      Game.scene.onLeftSoftKey();
    } else if (keyCode == RIGHT_SOFT_KEY) {
      Game.scene.onRightSoftKey();
    } else if (keyCode == CLEAR_KEY) {
      // The clear key is queued as QUIT; unlike the soft keys it waits for the next step.
      Game.events.press(Key.QUIT);
    } else {
      // Keys that map to no game action, or to one not listed here, are ignored.
      switch (getGameAction(keyCode)) {
        case UP:
          Game.events.press(Key.UP);
          break;
        case DOWN:
          Game.events.press(Key.DOWN);
          break;
        case LEFT:
          Game.events.press(Key.LEFT);
          break;
        case RIGHT:
          Game.events.press(Key.RIGHT);
          break;
        case FIRE:
          Game.events.press(Key.FIRE);
          break;
        default:
          break;
      }
    }
  }

  protected synchronized void pointerPressed(int x, int y) {
    Game.scene.pressAt(x, y);
  }

  protected synchronized void pointerDragged(int x, int y) {
    Game.scene.dragAt(x, y);
  }

  protected synchronized void pointerReleased(int x, int y) {
    Game.scene.releaseAt(x, y);
  }

  /**
   * The phone hid the game, for a call or another application.
   */
  protected synchronized void hideNotify() {
    // This forwards to the screen at once rather than waiting for the next step.
    Game.scene.onLeave();
  }
}
