/*
 * One shared instance of size 1; the private constructor keeps it the only one, and getSize
 * returns it unchanged.
 */
package unnamed;

/**
 * How far a border reaches outside its shape, in half strokes: the default centres the stroke on
 * the outline.
 */
public final class Spacing {
  public static final Spacing DEFAULT = new Spacing(1);

  private final int size;

  private Spacing(int size) {
    this.size = size;
  }

  public int getSize() {
    return size;
  }
}
