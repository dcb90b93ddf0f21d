/*
 * The private constructor makes DEFAULT the only instance there can be.
 */
package unnamed;

/**
 * Colour set that images are drawn with; the images' own colours are the only one.
 */
public final class Palette {
  public static final Palette DEFAULT = new Palette();

  private Palette() {
  }
}
