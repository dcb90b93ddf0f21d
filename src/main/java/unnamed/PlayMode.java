/*
 * Plain int constants, passed where a loop count is expected.
 */
package unnamed;

/**
 * Loop counts of a track: LOOP repeats until stopped, ONCE plays it one time.
 */
public final class PlayMode {
  public static final int LOOP = -1;
  public static final int ONCE = 1;
}
