/*
 * Action run when the idle animation ends; the tile picks its next animation.
 */
package unnamed;

final class IdleCallback implements Action
{
    private Tile tile;
    
    IdleCallback(Tile tile)
    {
        this.tile = tile;
    }
    
    public final void perform()
    {
        this.tile.idleOrBlink();
    }
}
