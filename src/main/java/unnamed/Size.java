/*
 * A mutable width and height pair; the constructor goes through set.
 */
package unnamed;

public final class Size {
  public int width;
  public int height;

  public Size(int width, int height) {
    set(width, height);
  }

  public void set(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
