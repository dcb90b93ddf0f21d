/*
 * The first refresh records where the frame starts. Each later one places it a fraction of the way
 * along from there, so the last step lands exactly on the end. When done, the slide detaches from
 * its owner even if it moved another frame.
 */
package unnamed;

/**
 * Moves a frame in equal steps over a number of frames, then detaches itself and runs its action.
 * It moves its owner by an offset, or a given frame to a given point.
 */
public final class SlideAction extends Handler {
  private final Frame target;
  private final int frames;
  private final boolean toPoint;
  private final Action action;
  private int x;
  private int y;
  private int startX;
  private int startY;
  private int count;

  private SlideAction(Frame target, int frames, int x, int y, boolean toPoint, Action action) {
    this.target = target;
    this.frames = frames;
    this.x = x;
    this.y = y;
    this.toPoint = toPoint;
    this.action = action;
  }

  public static Handler create(int frames, int dx, int dy, Action action) {
    return new SlideAction(null, frames, dx, dy, false, action);
  }

  public static Handler create(Frame target, int frames, int x, int y, Action action) {
    return new SlideAction(target, frames, x, y, true, action);
  }

  public void refresh() {
    Frame frame = target != null ? target : owner;

    // Only the first refresh reads the start, and for a point target turns the absolute point into
    // an offset, so x and y hold offsets from then on.
    if (count == 0) {
      startX = frame.position.x;
      startY = frame.position.y;
      if (toPoint) {
        x -= startX;
        y -= startY;
      }
    }
    count++;
    // Integer division spreads the offset: frames 4 and x 10 give start+2, +5, +7 and +10, ending
    // exactly on the target.
    frame.setPosition(startX + x * count / frames, startY + y * count / frames);
    if (count >= frames) {
      // Detaching comes before the action, and the slide ends after exactly frames refreshes.
      owner.detachHandler(this);
      if (action != null) {
        action.perform();
      }
    }
  }
}
