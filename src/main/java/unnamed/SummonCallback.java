/*
 * Ends a tile's summon animation and hands it to the random idle-or-blink cycle.
 */
package unnamed;

final class SummonCallback implements Action
{
    private Tile tile;
    
    SummonCallback(Tile tile)
    {
        this.tile = tile;
    }
    
    public final void perform()
    {
        this.tile.stopAnimation("SUMMON");
        
        this.tile.idleOrBlink();
    }
}
