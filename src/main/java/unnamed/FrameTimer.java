/*
 * Keeps the target time of the next frame. reset sets the target to now, and waitFrame moves it 40
 * ms ahead and sleeps until it arrives.
 */
package unnamed;

/**
 * Keeps the frame loop at 25 frames a second. After a pause, reset starts the count afresh, so
 * the loop does not hurry to catch up.
 */
public final class FrameTimer {
  private static final int FRAME_MILLIS = 40;

  private long next;

  public void reset() {
    next = System.currentTimeMillis();
  }

  public void waitFrame() {
    next += FRAME_MILLIS;
    long wait = next - System.currentTimeMillis();

    if (wait > 0) {
      try {
        Thread.sleep(wait);
      } catch (InterruptedException e) {
        // The interrupt flag is set again, not lost, so code higher up can still see it.
        Thread.currentThread().interrupt();
      }
    } else {
      // A frame that ran 55 ms has no wait left, so the target moves to now instead of building up
      // lost time.
      reset();
    }
  }
}
