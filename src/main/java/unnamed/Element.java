/*
 * Defines the frame calls update, refresh, show and paint, the four pointer calls every scene node
 * must implement, and the flags that containers check before forwarding any of them. The pointer
 * calls return true when the element took the event, which stops it reaching elements below.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Base of everything in the scene graph. A container updates and refreshes a child only while it
 * is enabled and active, paints it while enabled and visible, and routes input to it while all
 * three hold.
 */
public abstract class Element {
  public boolean enabled = true;
  public boolean active = true;
  public boolean visible = true;
  public boolean released = false;

  public abstract void update();

  public abstract void refresh();

  public abstract void show();

  public abstract void paint(Graphics graphics);

  public void release() {
    // Only marks the element released; subclasses free their own fields and call this.
    released = true;
  }

  public abstract boolean pressAt(int x, int y);

  public abstract boolean releaseAt(int x, int y);

  public abstract boolean dragAt(int x, int y);

  public abstract boolean longPressAt(int x, int y);
}
