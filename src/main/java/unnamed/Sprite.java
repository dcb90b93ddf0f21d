/*
 * playAnimation makes a named animation current and shows its first frame. Each update counts
 * ticks, and at framesPerStep the next listed frame is shown. After the last frame it wraps and
 * runs the end action, which may switch or stop the animation.
 */
package unnamed;

import java.util.Hashtable;

/**
 * An image of several frames that plays named animations: each shows its frames in turn, each for
 * the same number of updates, then runs its end action.
 */
public class Sprite extends IconComponent {
  private final Hashtable animations = new Hashtable();
  private Animation current;
  private int step;
  private int ticks;

  public Sprite(String path, int x, int y, int width, int height) {
    super(path, x, y, width, height);
  }

  public final void addAnimation(String name, int[] frames, int framesPerStep, Action atEnd) {
    animations.put(name, new Animation(frames, framesPerStep, atEnd));
  }

  public final void playAnimation(String name) {
    current = (Animation) animations.get(name);
    step = 0;
    ticks = 0;
    frame = current.frames[0];
  }

  /**
   * Stops only if the named animation is the one playing; the shown frame stays as it is.
   */
  public final void stopAnimation(String name) {
    if (current == animations.get(name)) {
      current = null;
    }
  }

  public void update() {
    // Example: with framesPerStep 3 the frame changes on every third update.
    if (current != null && ++ticks >= current.framesPerStep) {
      Animation played = current;

      ticks = 0;
      if (++step >= played.frames.length) {
        step = 0;
        played.atEnd.perform();
      }
      // atEnd may have stopped the animation; then the last shown frame is left in place.
      if (current != null) {
        frame = current.frames[step];
      }
    }
  }

  private static final class Animation {
    final int[] frames;
    final int framesPerStep;
    final Action atEnd;

    Animation(int[] frames, int framesPerStep, Action atEnd) {
      this.frames = frames;
      this.framesPerStep = framesPerStep;
      this.atEnd = atEnd;
    }
  }
}
