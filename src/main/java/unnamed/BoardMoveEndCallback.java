/*
 * Action fired when a tile's slide ends, passing whether the tile was merged and should be
 * removed.
 */
package unnamed;

final class BoardMoveEndCallback implements Action
{
    private final boolean consume;
    private Tile tile;
    
    BoardMoveEndCallback(Tile tile, boolean consume)
    {
        this.tile = tile;
        this.consume = consume;
    }
    
    public final void perform()
    {
        this.tile.onMoveDone(this.consume);
    }
}
