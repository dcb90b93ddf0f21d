/*
 * The constructor is private, so LEFT, DEFAULT and RIGHT are the only instances and they can be
 * compared by reference.
 */
package unnamed;

/**
 * Horizontal anchor. getColumns is the number of half widths that lie left of the position: 0 when
 * the position is the left side, 1 when it is the centre, 2 when it is the right side.
 */
public final class CellData {
  public static final CellData LEFT = new CellData(0);
  public static final CellData DEFAULT = new CellData(1);
  public static final CellData RIGHT = new CellData(2);

  private final int columns;

  private CellData(int columns) {
    this.columns = columns;
  }

  public int getColumns() {
    return columns;
  }
}
