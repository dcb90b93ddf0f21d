/*
 * Subclasses read the frame they drive from owner, so setOwner has to run before the first
 * refresh.
 */
package unnamed;

/**
 * A timed behaviour attached to one frame, which refreshes it once a frame.
 */
public abstract class Handler {
  protected Frame owner;

  public void setOwner(Frame owner) {
    this.owner = owner;
  }

  public abstract void refresh();
}
