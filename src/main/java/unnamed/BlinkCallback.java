/*
 * Action run after a blink; the tile then picks its next animation.
 */
package unnamed;

final class BlinkCallback implements Action
{
    private Tile tile;
    
    BlinkCallback(Tile tile)
    {
        this.tile = tile;
    }
    
    public final void perform()
    {
        this.tile.idleOrBlink();
    }
}
