/*
 * Holds a frame's anchor as two public fields that setCellContent replaces together; both
 * constructors go through it, the empty one with each type's DEFAULT.
 */
package unnamed;

/**
 * How a frame is anchored on its position: cellData horizontally, cellStyle vertically. The
 * default is the centre.
 */
public final class Grid {
  public CellData cellData;
  public CellStyle cellStyle;

  public Grid() {
    this(CellData.DEFAULT, CellStyle.DEFAULT);
  }

  public Grid(CellData cellData, CellStyle cellStyle) {
    setCellContent(cellData, cellStyle);
  }

  public void setCellContent(CellData cellData, CellStyle cellStyle) {
    this.cellData = cellData;
    this.cellStyle = cellStyle;
  }
}
