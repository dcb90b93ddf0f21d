/*
 * The constructor reads Game's half and full display sizes, so those have to be set before any
 * screen is built. onEnter is the one hook a subclass must write; the others do nothing unless
 * overridden.
 */
package unnamed;

/**
 * The current screen: a container the size of the display, centred on it. Game builds it with
 * onEnter once it is current, routes keys and soft keys to it, and calls onLeave when the phone
 * hides the game.
 */
public abstract class Screen extends Container {
  public Screen() {
    setPosition(Game.halfWidth, Game.halfHeight);
    setSize(Game.screenWidth, Game.screenHeight);
  }

  public abstract void onEnter();

  public void onLeave() {
  }

  public void handleKeys(InputEvents events) {
  }

  public void onLeftSoftKey() {
  }

  public void onRightSoftKey() {
  }
}
