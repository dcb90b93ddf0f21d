/*
 * Keeps child elements in a Vector and forwards every frame call and pointer event to them. The
 * frame calls walk from first to last child and skip released containers and null entries. The
 * pointer calls walk from last to first and stop at the first child that returns true. release
 * frees the children and drops the vector, so the container cannot be used again.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Children paint in insertion order and take input in reverse order, so the last child added is on
 * top for both.
 */
public class Container extends Frame {
  /**
   * The field is public, so entries can also be added directly, bypassing the duplicate check in
   * addChild; the frame loops tolerate null entries.
   */
  public Vector children;

  public Container() {
    children = new Vector();
  }

  /**
   * Null entries are skipped. Update, refresh and show need enabled and active, while paint needs
   * enabled and visible, and input needs all three, so a hidden child takes no taps.
   */
  final public void update() {
    // Checking released first keeps frame calls after release from touching the vector that
    // release set to null.
    if (!released) {
      for (int i = 0; i < children.size(); i++) {
        Element child = (Element) children.elementAt(i);

        if (child != null) {
          if (child.enabled && child.active) {
            child.update();
          }
        }
      }
    }
  }

  public void refresh() {
    if (!released) {
      for (int i = 0; i < children.size(); i++) {
        Element child = (Element) children.elementAt(i);

        if (child != null) {
          if (child.enabled && child.active) {
            child.refresh();
          }
        }
      }
    }
  }

  public void show() {
    if (!released) {
      for (int i = 0; i < children.size(); i++) {
        Element child = (Element) children.elementAt(i);

        if (child != null) {
          if (child.enabled && child.active) {
            child.show();
          }
        }
      }
    }
  }

  /**
   * Children added later paint over earlier ones.
   */
  final public void paint(Graphics graphics) {
    if (!released) {
      for (int i = 0; i < children.size(); i++) {
        Element child = (Element) children.elementAt(i);

        if (child != null) {
          if (child.enabled && child.visible) {
            child.paint(graphics);
          }
        }
      }
    }
  }

  /**
   * Children are released before the vector is emptied. Afterwards children is null, so adding,
   * removing or routing input throws.
   */
  public void release() {
    // super.release sets released first, so the frame loops already stop before the children are
    // freed.
    super.release();

    for (int i = 0; i < children.size(); i++) {
      Element child = (Element) children.elementAt(i);

      if (child != null) {
        child.release();
      }
    }

    children.removeAllElements();
    children = null;
  }

  /**
   * Duplicates are rejected through contains, which compares with equals.
   */
  final public boolean addChild(Element child) {
    // Adding the same element a second time leaves a single entry and returns false.
    if (!children.contains(child)) {
      children.addElement(child);

      return true;
    }

    return false;
  }

  final public boolean removeChild(Element child) {
    // Removes the first equal entry and returns false when there is none.
    return children.removeElement(child);
  }

  public boolean pressAt(int x, int y) {
    // Stops at the first child that reports the press handled. Entries must be non-null here
    // because there is no null check.
    for (int i = children.size() - 1; i >= 0; i--) {
      Element child = (Element) children.elementAt(i);

      if (child.enabled && child.active && child.visible) {
        if (child.pressAt(x, y)) {
          return true;
        }
      }
    }

    return false;
  }

  final public boolean releaseAt(int x, int y) {
    // Press and release are routed separately, so a release can go to a different child than the
    // press did when the children moved or changed in between.
    for (int i = children.size() - 1; i >= 0; i--) {
      Element child = (Element) children.elementAt(i);

      if (child.enabled && child.active && child.visible) {
        if (child.releaseAt(x, y)) {
          return true;
        }
      }
    }

    return false;
  }

  final public boolean dragAt(int x, int y) {
    // A drag stops at the first child that reports it handled, just as a press does.
    for (int i = children.size() - 1; i >= 0; i--) {
      Element child = (Element) children.elementAt(i);

      if (child.enabled && child.active && child.visible) {
        if (child.dragAt(x, y)) {
          return true;
        }
      }
    }

    return false;
  }

  final public boolean longPressAt(int x, int y) {
    // Same top-down order and flag checks as pressAt.
    for (int i = children.size() - 1; i >= 0; i--) {
      Element child = (Element) children.elementAt(i);

      if (child.enabled && child.active && child.visible) {
        if (child.longPressAt(x, y)) {
          return true;
        }
      }
    }

    return false;
  }
}
