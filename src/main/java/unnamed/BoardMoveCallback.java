/*
 * Action for a tile that stays in place: ends its wait and passes whether it was merged away.
 */
package unnamed;

final class BoardMoveCallback implements Action
{
    private final boolean consume;
    private Tile tile;
    
    BoardMoveCallback(Tile tile, boolean consume)
    {
        this.tile = tile;
        this.consume = consume;
    }
    
    public final void perform()
    {
        this.tile.onMoveDone(this.consume);
    }
}
