/*
 * Both press and release go to onClick, and pressable picks which of the two fires, so one click
 * never runs the action twice.
 */
package unnamed;

/**
 * An image that runs its action when clicked: on the press when pressable, else on the release.
 * A click that is not handled goes on to what lies below.
 */
public class PressableSprite extends IconComponent {
  public Action action;
  /**
   * What onClick returns after the action runs; while false, clicks pass through even though the
   * action ran.
   */
  public boolean handled = false;
  public boolean pressable = false;

  public PressableSprite(String path, int x, int y) {
    super(path, x, y);
  }

  public PressableSprite(String path, int x, int y, int width, int height) {
    super(path, x, y, width, height);
  }

  public final void setAction(Action action) {
    this.action = action;
  }

  public boolean onClick() {
    if (action != null) {
      action.perform();
      return handled;
    }
    // With no action the click always passes on, whatever handled says.
    return false;
  }

  protected boolean onPress() {
    return pressable && onClick();
  }

  protected boolean onRelease() {
    return !pressable && onClick();
  }
}
