/*
 * Compared by identity; the private constructor keeps these three as the only instances.
 */
package unnamed;

/**
 * The shapes a BorderedShape draws.
 */
public final class ShapeKind {
  public static final ShapeKind RECT = new ShapeKind();
  public static final ShapeKind ROUND_RECT = new ShapeKind();
  public static final ShapeKind ARC = new ShapeKind();

  private ShapeKind() {
  }
}
