/*
 * A handler that counts refresh calls on its owner frame. When the count reaches frames, it
 * detaches itself, attaches next if there is one, and then runs action. Instances come only from
 * the create factories, and passing a next handler chains several delays one after another.
 */
package unnamed;

/**
 * Waits a number of frames, then detaches itself, attaches the next handler if there is one, and
 * runs its action if there is one.
 */
public final class DelayedAction extends Handler {
  private final int frames;
  private final Handler next;
  private final Action action;
  private int count;

  private DelayedAction(int frames, Handler next, Action action) {
    this.frames = frames;
    this.next = next;
    this.action = action;
  }

  public static Handler create(int frames, Action action) {
    return new DelayedAction(frames, null, action);
  }

  public static Handler create(int frames, Handler next, Action action) {
    return new DelayedAction(frames, next, action);
  }

  public void refresh() {
    // count starts at 0 and is never reset. Frames 3 fires on the third refresh; 0 or 1 fires on
    // the first.
    if (++count >= frames) {
      // The owner is held in a local, so the same frame receives next after this handler detaches.
      Frame frame = owner;

      frame.detachHandler(this);
      if (next != null) {
        // next is attached before the action runs, so an action that inspects the frame already
        // sees the chained handler.
        frame.attachHandler(next, true);
      }
      if (action != null) {
        action.perform();
      }
    }
  }
}
