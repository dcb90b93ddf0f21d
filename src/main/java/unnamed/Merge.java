/*
 * Immutable: column, row and resulting value are set once and read straight from the final fields.
 */
package unnamed;

/**
 * A merge queued by Board during a move: the cell both tiles slide to and the type they become.
 */
public final class Merge {
  public final int col;
  public final int row;
  public final int value;

  public Merge(int col, int row, int value) {
    this.col = col;
    this.row = row;
    this.value = value;
  }
}
