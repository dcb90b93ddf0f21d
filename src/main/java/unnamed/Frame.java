/*
 * Models a rectangular frame anchored at a position, with a per-cell size, cell content and at
 * most one attached handler. Pointer coordinates are hit-tested against bounds derived from the
 * position, the cell size and the grid's column and row counts. On a hit they are routed to
 * overridable on-hooks. Cell content must therefore be set before any hit test or geometry call.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class Frame extends Element {
  // region data members
  public Point position;
  public Size size;
  public Grid grid;
  public Handler handler;

  // region general methods
  public Frame() {
    this(0, 0, 0, 0);
  }

  public Frame(int x, int y, int width, int height) {
    position = new Point(x, y);
    size = new Size(width, height);
    grid = new Grid();
    handler = null;
  }

  /**
   * Runs the superclass release first, then drops every reference; geometry and hit tests
   * dereference size and grid, so the frame cannot be used afterwards.
   */
  public void release() {
    super.release();
    position = null;
    size = null;
    grid.cellData = null;
    grid.cellStyle = null;
    grid = null;
    handler = null;
  }

  final public void setSize(int width, int height) {
    size.set(width, height);
  }

  final public void resizeBy(int widthDelta, int heightDelta) {
    setSize(size.width + widthDelta, size.height + heightDelta);
  }

  public void setPosition(int x, int y) {
    position.set(x, y);
  }

  public void moveBy(int xDelta, int yDelta) {
    setPosition(position.x + xDelta, position.y + yDelta);
  }

  public final void setCellContent(CellData cellData,
      CellStyle cellStyle) {
    grid.setCellContent(cellData, cellStyle);
  }
  // endregion

  // region implementation specific methods
  public void update() {
  }

  public void refresh() {
    if (handler != null) {
      handler.refresh();
    }
  }

  public void show() {

  }

  public void paint(Graphics graphics) {
  }

  /**
   * Only one handler is kept. Any current one is detached first, which clears its owner, before
   * the new one is made the owner; the result is always true.
   */
  final public boolean attachHandler(Handler handler, boolean inner) {
    if (this.handler != null) {
      detachHandler(this.handler);
    }
    this.handler = handler;
    this.handler.setOwner(this);
    return true;
  }

  /**
   * A handler that is not the attached one is ignored, so a stale reference cannot unlink the
   * current handler.
   */
  final public void detachHandler(Handler inputHandler) {
    if (handler == inputHandler) {
      handler.setOwner(null);
      handler = null;

      Logger.log("Action Unset");
    }
  }
  // endregion

  // region event methods
  protected boolean onPress() {
    return false;
  }

  protected boolean onRelease() {
    return false;
  }

  protected boolean onDrag() {
    return false;
  }

  protected boolean onLongPress() {
    return false;
  }
  // endregion

  // region event managed methods
  public boolean pressAt(int x, int y) {
    // A miss returns false without calling the hook; the release, drag and long-press variants
    // follow the same pattern.
    if (hitTest(x, y)) {
      return onPress();
    }

    return false;
  }

  public boolean releaseAt(int x, int y) {
    if (hitTest(x, y)) {
      return onRelease();
    }

    return false;
  }

  public boolean dragAt(int x, int y) {
    if (hitTest(x, y)) {
      return onDrag();
    }

    return false;
  }

  public boolean longPressAt(int x, int y) {
    if (hitTest(x, y)) {
      return onLongPress();
    }

    return false;
  }
  // endregion

  // region helper methods
  public boolean hitTest(int x, int y) {
    // An inclusive box of half a cell around the computed centre: centre x 90 and width 10 accept
    // x from 85 to 95.
    if (GameUtils.abs(x - getCenterX()) <= size.width / 2
        && GameUtils.abs(y - getCenterY()) <= size.height / 2) {
      return true;
    }

    return false;
  }

  final public int getCenterX() {
    // Multiplication runs before the integer halving: 3 columns, width 10 and x 100 give 100 -
    // 2*10/2 = 90.
    return position.x - (grid.cellData.getColumns() - 1) * size.width / 2;
  }

  final public int getCenterY() {
    return position.y - (grid.cellStyle.getRows() - 1) * size.height / 2;
  }

  final public int getLeft() {
    // Shifts by half the full grid width, so the same numbers give 100 - 3*10/2 = 85.
    return position.x - grid.cellData.getColumns() * size.width / 2;
  }

  final public int getTop() {
    return position.y - grid.cellStyle.getRows() * size.height / 2;
  }
  // endregion
}
