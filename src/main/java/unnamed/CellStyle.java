/*
 * The constructor is private, so DEFAULT, with 1 row, is the only vertical anchor that exists.
 */
package unnamed;

/**
 * Vertical anchor. getRows is the number of half heights that lie above the position; the default
 * centres the frame on it.
 */
public final class CellStyle {
  public static final CellStyle DEFAULT = new CellStyle(1);

  private final int rows;

  private CellStyle(int rows) {
    this.rows = rows;
  }

  public int getRows() {
    return rows;
  }
}
