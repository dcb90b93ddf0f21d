package unnamed;

/**
 * Waits a number of frames, then detaches itself, attaches the next handler if there is one, and
 * runs its action if there is one.
 */
public final class DelayedAction extends InputHandler {
  private final int frames;
  private final InputHandler next;
  private final Action action;
  private int count;

  private DelayedAction(int frames, InputHandler next, Action action) {
    this.frames = frames;
    this.next = next;
    this.action = action;
  }

  public static InputHandler create(int frames, Action action) {
    return new DelayedAction(frames, null, action);
  }

  public static InputHandler create(int frames, InputHandler next, Action action) {
    return new DelayedAction(frames, next, action);
  }

  public void refresh() {
    if (++count >= frames) {
      Frame frame = owner;

      frame.detachHandler(this);
      if (next != null) {
        frame.attachHandler(next, true);
      }
      if (action != null) {
        action.perform();
      }
    }
  }
}
