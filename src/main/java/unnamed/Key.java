/*
 * Each value is a separate power of two, so several keys fit one int mask for InputEvents.
 */
package unnamed;

/**
 * The keys the screens ask InputEvents about, as bits.
 */
public final class Key {
  public static final int UP = 1;
  public static final int DOWN = 2;
  public static final int LEFT = 4;
  public static final int RIGHT = 8;
  public static final int FIRE = 16;
  public static final int QUIT = 32;
}
