/*
 * Compared by identity; the private constructor leaves BOX and ROUND the only instances.
 */
package unnamed;

/**
 * Collision tests of GameUtils.isNearByMode: by boxes or by circles.
 */
public final class Mode {
  public static final Mode BOX = new Mode();
  public static final Mode ROUND = new Mode();

  private Mode() {
  }
}
