/*
 * A filled shape that runs its stored action when pressed. onPress forwards to onClick, and the
 * returned flag tells the container whether the press stops there.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A shape in the given colour that runs its action when pressed; a click that is not handled goes
 * on to what lies below. Callers draw their own labels, so text is not shown. Without its
 * background it is an invisible tap area.
 */
public class Button extends BorderedShape {
  public Action action;
  /**
   * onClick returns this only after running the action. So with false the action runs and the
   * press still goes on to elements below, and without an action the result is always false.
   */
  public boolean handled = false;
  public boolean showBackground = true;

  /**
   * The text argument is taken but never stored or used.
   */
  public Button(int x, int y, int width, int height, String text, int color) {
    super(x, y, width, height);
    setFill(color, true);
  }

  public final void setAction(Action action) {
    this.action = action;
  }

  public boolean onClick() {
    if (action != null) {
      action.perform();
      return handled;
    }
    return false;
  }

  protected boolean onPress() {
    return onClick();
  }

  public void paint(Graphics graphics) {
    // With showBackground false nothing is drawn, yet hit tests and the action still work.
    if (showBackground) {
      super.paint(graphics);
    }
  }
}
