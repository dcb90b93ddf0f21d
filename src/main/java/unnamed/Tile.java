/*
 * A tile sprite whose image letter comes from its type and whose animations chain: summon first,
 * then idle or blink chosen at random, repeatedly. moveTo animates a slide of 56 pixels per cell,
 * or just waits when the target is the current cell. onMoveDone then removes the tile if it was
 * merged, or else writes it into the board grid. The busy flag blocks a second move until
 * Board.clearCells releases it.
 */
package unnamed;

public final class Tile extends Sprite
{
    public int type;
    
    private Board board;
    private boolean busy = false;
    private Point currentPos;
    private Point targetPos;
    
    public Tile(Board board, int type, int col, int row)
    {
        // Cells are 56 pixels apart around the screen centre: col 0 sits at halfWidth - 84 and col
        // 3 at halfWidth + 84.
        this(type, Game.halfWidth - 84 + col * 56, Game.halfHeight - 84 + row * 56);
        
        this.board = board;
        this.currentPos = new Point(col, row);
        this.targetPos = new Point(col, row);
    }
    
    public Tile(int type, int x, int y)
    {
        super("/game/graphic/sprite/" + Tile.letterFor(type) + ".png", x, y, 50, 50);
        this.type = type;
        
        this.addAnimation("SUMMON", new int[] {0, 1, 2}, 2, new SummonCallback(this));
        this.addAnimation("BLINK", new int[] {2, 3, 2}, 1, new BlinkCallback(this));
        // Each animation's callback ends in idleOrBlink, so after the summon the idle and blink
        // animations keep choosing the next one.
        this.addAnimation("IDLE", new int[] {2}, 20, new IdleCallback(this));
        
        this.playAnimation("SUMMON");
    }
    
    public static char letterFor(int type)
    {
        String letters = "ABCDEFGHIJKLM";
        
        // Types below 0 clamp to A and types above 12 clamp to M; type 3 uses D.
        type = GameUtils.max(0, GameUtils.min(type, letters.length() - 1));
        
        return letters.charAt(type);
    }
    
    public final void idleOrBlink()
    {
        // About a 2 in 100 chance of blinking each time an animation ends.
        if(Game.random.nextInt(100) < 2)
        {
            this.playAnimation("BLINK");
        }
        else
        {
            this.playAnimation("IDLE");
        }
    }
    
    public final void moveTo(int col, int row, int speed, boolean consume)
    {
        if(busy)
        {
            return;
        }
        
        targetPos.x = col;
        targetPos.y = row;
        
        int offsetX = col - currentPos.x;
        int offsetY = row - currentPos.y;
        
        // A tile that stays put still schedules onMoveDone, so it is written back into the grid
        // that clearCells emptied.
        if(offsetX == 0 && offsetY == 0)
        {
            this.attachHandler(DelayedAction.create(4, new BoardMoveCallback(this, consume)), true);
        }
        else
        {
            this.attachHandler(SlideAction.create(4, offsetX * 56, offsetY * 56, new BoardMoveEndCallback(this, consume)), true);
        }
        this.busy = true;
    }
    
    public final void onMoveDone(boolean consume)
    {
        if(consume)
        {
            board.removeSprite(this);   
        }
        else
        {
            Board.setCell(this, targetPos.x, targetPos.y);
            this.currentPos.x = targetPos.x;
            this.currentPos.y = targetPos.y;
        }
    }
    
    public final void clearBusy()
    {
        this.busy = false;
    }
    
    public final boolean isBusy()
    {
        return this.busy;
    }
}
