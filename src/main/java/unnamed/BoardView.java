/*
 * Turns a press and release on its area into one of four direction actions. pressAt records the
 * start point and arms a swipe only when the press hits the frame. dragAt only reports whether a
 * swipe is armed. releaseAt disarms it and compares the move on each axis against marginX or
 * marginY. redraw disarms a swipe that is in progress, so the next release runs nothing.
 */
package unnamed;

/**
 * The board's swipe area. A press on it starts a swipe; the release runs the action of the
 * direction it went furthest in, once it went further than the margin that way.
 */
public final class BoardView extends Frame {
  public int marginX;
  public int marginY;
  private Action onUp;
  private Action onDown;
  private Action onLeft;
  private Action onRight;
  private boolean swiping;
  private int startX;
  private int startY;

  public BoardView(int x, int y, int width, int height) {
    super(x, y, width, height);
  }

  public void setOnUp(Action action) {
    onUp = action;
  }

  public void setOnDown(Action action) {
    onDown = action;
  }

  public void setOnLeft(Action action) {
    onLeft = action;
  }

  public void setOnRight(Action action) {
    onRight = action;
  }

  /**
   * The board changed under an overlay: a swipe begun before it is dropped.
   */
  public void redraw() {
    swiping = false;
  }

  public boolean pressAt(int x, int y) {
    swiping = hitTest(x, y);
    startX = x;
    startY = y;
    return swiping;
  }

  public boolean dragAt(int x, int y) {
    return swiping;
  }

  public boolean releaseAt(int x, int y) {
    if (!swiping) {
      return false;
    }
    swiping = false;
    int dx = x - startX;
    int dy = y - startY;

    // Ties go to the horizontal axis. A move of 30 right and 30 down is horizontal, so with
    // marginX 20 it runs onRight, and with marginX 30 it runs nothing.
    if (GameUtils.abs(dx) >= GameUtils.abs(dy)) {
      if (GameUtils.abs(dx) > marginX) {
        (dx > 0 ? onRight : onLeft).perform();
      }
    } else if (GameUtils.abs(dy) > marginY) {
      (dy > 0 ? onDown : onUp).perform();
    }
    // The release counts as handled even when the move stayed within the margin and no action ran.
    return true;
  }
}
