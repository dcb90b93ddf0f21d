/*
 * Keeps a 4x4 sliding-merge board whose tile sprites live in a static grid indexed [col][row],
 * where row 0 is the side Up moves toward. A move scans each line starting at the target wall. For
 * each tile, tryMove uses findStop to find where it halts and findNeighbor to find an equal tile
 * to merge with, claims the stop cell in filled and starts the tile's animation. clearCells then
 * empties both arrays, and each tile writes itself back through setCell when its animation ends. A
 * delayed callback later runs resolveMerges, which spawns the merged tiles, adds score and copies
 * the layout into SaveData.
 */
package unnamed;

import java.util.Vector;

public final class Board extends Container
{
    /**
     * Set when a merge produces type 10 or higher; the constructor clears it, reset does not.
     */
    public static boolean won = false;
    /**
     * Highest tile type reached by a merge, not a point total; reset zeroes it.
     */
    public static int bestScore = 0;
    /**
     * Number of merges resolved since the last reset.
     */
    private static int mergeCount = 0;
    /**
     * Counts only moves that shifted or merged at least one tile; every tenth one triggers a save.
     */
    public static int moveCount = 0;
    /**
     * Points earned from merges; resolveMerges shows the formula.
     */
    public static int totalScore = 0;
    
    /**
     * Static, so every Board shares one grid; during a move it still holds the layout from before
     * the move, which findNeighbor relies on.
     */
    private static Tile[][] grid= new Tile[4][4];
    /**
     * Cells already claimed as destinations during the current move's scan; findStop halts a tile
     * in front of them.
     */
    private static boolean[][] filled = new boolean[4][4];
    
    /**
     * Merge records queued by mergeTiles during a move and drained by resolveMerges.
     */
    private Vector pending = new Vector();
    /**
     * Holds the Tile sprites; clearCells casts each child to Tile, so nothing else may be added
     * here.
     */
    private Container sprites;
    /**
     * Hidden caption used only to carry the delayed merge handler; reset nulls its handler so a
     * merge still waiting is dropped.
     */
    private Caption scheduler;
    
    public Board()
    {
        Board.won = false;
        this.sprites = new Container();
        this.addChild(this.sprites);
        this.scheduler = new Caption();
        this.scheduler.visible = false;
        this.addChild(this.scheduler);
        
        this.reset();
        this.clearCells();
    }

    public final void reset()
    {
        for(int i = 0;i < 16;i++)
        {
            // Index i maps to col i % 4 and row i / 4, so 6 is col 2, row 1.
            grid[i % 4][i / 4] = null;
            filled[i % 4][i / 4] = false;
        }
        this.sprites.children.removeAllElements();
        this.pending.removeAllElements();
        this.scheduler.handler = null;
        
        Board.bestScore = 0;
        Board.mergeCount = 0;
        Board.totalScore = 0;
        Board.moveCount = 0;
        
        // Writes nothing, because sprites was just emptied and saveToData needs at least one
        // sprite, so a stored board stays available for restoreFromSave.
        this.saveToData();
    }
    
    /**
     * Directions 1..4 are up, down, left and right. Other values move nothing but still clear cells
     * and schedule merges. Every tenth changing move is persisted.
     */
    public final boolean performMove(int dir)
    {
        boolean changed = false;
        
        switch (dir)
        {
            case 1:
                // Each column slides on its own; changed becomes true if any column shifted or
                // merged a tile.
                for(int i = 0; i < 4; i++)
                {
                    if(this.slideColumn(i, 1))
                    {
                        changed = true;
                    }
                }
                break;
            case 2:
                for(int i = 0; i < 4; i++)
                {
                    if(this.slideColumn(i, 2))
                    {
                        changed = true;
                    }
                }
                break;
            case 3:
                for(int i = 0; i < 4; i++)
                {
                    if(this.slideRow(i, 3))
                    {
                        changed = true;
                    }
                }
                break;
            case 4:
                for(int i = 0; i < 4; i++)
                {
                    if(this.slideRow(i, 4))
                    {
                        changed = true;
                    }
                }
                break;
            default:
                break;   
        }
        
        if(changed)
        {
            Board.moveCount += 1;
            // Moves 10, 20, 30 and so on trigger a save; moves that changed nothing are not
            // counted.
            if(Board.moveCount % 10 == 0)
            {
                Game.storage.save();
            }
        }
        
        // Must run after every line is scanned, since the scan reads the old grid and the filled
        // claims. It also releases the busy flags set by moveTo so tiles can move next turn, while
        // their pending callbacks refill the grid.
        this.clearCells();
        // Merged tiles appear through resolveMerges after a delay of 5, longer than the delay of 4
        // given to tiles that stay in place.
        this.scheduler.attachHandler(DelayedAction.create(5, new BoardMergeCallback(this)), true);
        
        return changed;
    }
    
    /**
     * True while some cell is empty or two equal tiles touch horizontally or vertically.
     */
    public final boolean hasMovesLeft()
    {
        int[] emptyCellIndexes = Board.emptyCells();
        
        if(emptyCellIndexes.length > 0)
        {
            System.out.println("Found " + emptyCellIndexes.length + " Empty Cell");
            return true;
        }
        System.out.println("No Empty Cell");
        
        // The board is full here, so each tile is compared with its right and lower neighbours;
        // off-board lookups return -1, which never equals a tile's type.
        for(int j = 0; j < 4; j++)
        {
            for(int i = 0; i < 4; i++)
            {
                int v = Board.typeAt(i, j);
                
                if(v == Board.typeAt(i + 1, j) || v == Board.typeAt(i, j + 1))
                {
                    System.out.println("Found Fusion at Cel (" + i + "," + j + ")");
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Returns -1 for coordinates outside 0..3 or for an empty cell.
     */
    private static int typeAt(int col, int row)
    {
        if(col >= 0 && col < 4 && row >= 0 && row < 4)
        {
            if(Board.grid[col][row] != null)
            {
                return Board.grid[col][row].type;
            }
        }
        return -1;
    }
    
    /**
     * Spawns a tile for each queued merge, scores it and tracks the highest type, then clears the
     * queue and saves the layout.
     */
    public final void resolveMerges()
    {
        int highestType = 0;
        
        for(int i = 0; i < this.pending.size(); i++)
        {
            Merge merge = (Merge)this.pending.elementAt(i);
            
            this.spawnTile(merge.value, merge.col, merge.row);
            
            highestType = GameUtils.max(merge.value, highestType);
            
            // Merging two type-0 tiles gives value 1 and adds (1 + 1) * 10 = 20 points; a value of
            // 4 adds 50.
            Board.totalScore += (merge.value + 1) * 10;
            
            Board.mergeCount++;
        }
        // The join sound plays once per batch of merges, not once per merge.
        if(this.pending.size() > 0)
        {
            GameUtils.playJoinMusicOnce();
        }
        
        // bestScore only grows, and won is set only when that new best reaches 10.
        if(highestType > Board.bestScore)
        {
            Board.bestScore = highestType;
            if(highestType >= 10)
            {
                Board.won = true;
            }
        }
        this.pending.removeAllElements();
        
        // Stores the post-merge layout so a restored game includes the new tiles.
        this.saveToData();
    }

    /**
     * Cells nearest the target wall are handled first so leading tiles claim their cells in filled
     * before trailing ones search.
     */
    private boolean slideRow(int row, int dir)
    {
        boolean changed = false;
        
        switch(dir)
        {
            case 3: // Left
                for(int i = 0;i < 4;i++)
                {
                    if(this.tryMove(i, row, dir))
                    {
                        changed = true;
                    }
                }
                break;
            case 4: // Right
                for(int i = 0;i < 4;i++)
                {
                    if(this.tryMove(3 - i, row, dir))
                    {
                        changed = true;
                    }
                }
                break;
            default:
               break;
        }
        
        return changed;
    }
    
    /**
     * Up runs from row 0 and down from row 3, always starting at the target wall.
     */
    private boolean slideColumn(int col, int dir)
    {
        boolean changed = false;
        
        switch(dir)
        {
            case 1: // Up
                for(int i = 0;i < 4;i++)
                {
                    if(this.tryMove(col, i, dir))
                    {
                        changed = true;
                    }
                }
                break;
            case 2: // Down
                for(int i = 0;i < 4;i++)
                {
                    if(this.tryMove(col, 3 - i, dir))
                    {
                        changed = true;
                    }
                }
                break;
            default:
               break;
        }
        
        return changed;
    }
    
    /**
     * Merges the tile with the next equal tile behind it along the line, or else slides it to its
     * stop cell; goalCell is the index along the moving axis. Take a row holding type 2, type 2,
     * empty, empty, moving left. Col 0 stops at 0, finds the type-2 tile at col 1, and both head
     * to col 0. Col 1 is then busy, so placeTile does nothing, and findStop returns 1 because
     * filled[0] is set, giving false.
     */
    private boolean tryMove(int col, int row, int dir)
    {
        Tile tile = Board.grid[col][row];
        int goalCell = this.findStop(col, row, dir);
        
        if(tile == null)
        {
            return false;
        }
        else
        {
            Tile neighbor;
            
            // Both tiles must be free; a tile already consumed by an earlier merge in this scan is
            // busy and so is not merged twice.
            if(!tile.isBusy() && (neighbor = this.findNeighbor(col, row, dir)) != null && neighbor.type == tile.type && !neighbor.isBusy())
            {
                if(dir == 1 || dir == 2) // Up or Down
                {
                    this.mergeTiles(tile, neighbor, col, goalCell);
                }
                else if(dir == 3 || dir == 4) // Left or Right
                {
                    this.mergeTiles(tile, neighbor, goalCell, row);
                }
                return true;
            }
            else
            {
                if(dir == 1 || dir == 2) // Up or Down
                {
                    this.placeTile(tile, col, goalCell);
                    // A tile that stays put still goes through placeTile, so it claims its cell
                    // and is re-registered after its delay, but it does not count as a change.
                    if(goalCell != row)
                    {
                        return true;
                    }
                }
                else if(dir == 3 || dir == 4) // Left or Right
                {
                    this.placeTile(tile, goalCell, row);
                    if(goalCell != col)
                    {
                        return true;
                    }
                }   
            }
        }
        
        return false;
    }
    
    /**
     * Busy tiles are skipped entirely, so they claim no cell in filled.
     */
    private static void placeTile(Tile tile, int col, int row)
    {
        if(!tile.isBusy())
        {
            tile.moveTo(col, row, 4, false);
            Board.filled[col][row] = true;   
        }
    }
    
    /**
     * Both tiles slide to the same cell with consume set, so both are removed on arrival; the
     * pending Merge carries type + 1 for the replacement tile.
     */
    private void mergeTiles(Tile main, Tile dead, int col, int row)
    {
        if(!main.isBusy() && !dead.isBusy())
        {
            main.moveTo(col, row, 4, true);
            dead.moveTo(col, row, 4, true);
            Board.filled[col][row] = true;
            this.pending.addElement(new Merge(col, row, main.type + 1));
        }
    }
    
    /**
     * Looks from the tile toward the side it moves away from, skipping empty cells in the pre-move
     * grid, and returns null at the edge; Up, for example, checks row + 1, row + 2 and so on.
     */
    private Tile findNeighbor(int col, int row, int dir)
    {
        while(true)
        {
            switch (dir)
            {
                case 1: // Up
                    if(row == 3)
                    {
                        return null;
                    }
                    else
                    {
                        if(Board.grid[col][row + 1] == null)
                        {
                            row++;
                            continue;
                        }
                        else
                        {
                            return Board.grid[col][row + 1];
                        }
                    }
                case 2: // Down
                    if(row == 0)
                    {
                        return null;
                    }
                    else
                    {
                        if(Board.grid[col][row - 1] == null)
                        {
                            row--;
                            continue;
                        }
                        else
                        {
                            return Board.grid[col][row - 1];
                        }
                    }
                case 3: // Left
                    if(col == 3)
                    {
                        return null;
                    }
                    else
                    {
                        if(Board.grid[col + 1][row] == null)
                        {
                            col++;
                            continue;
                        }
                        else
                        {
                            return Board.grid[col + 1][row];
                        }
                    }
                case 4: // Right
                    if(col == 0)
                    {
                        return null;
                    }
                    else
                    {
                        if(Board.grid[col - 1][row] == null)
                        {
                            col--;
                            continue;
                        }
                        else
                        {
                            return Board.grid[col - 1][row];
                        }
                    }
                default:
                    return null;
            }
        }
    }
    
    /**
     * Walks from the tile toward the target wall until it reaches the wall or a claimed cell. For
     * Up from row 3 with filled set at row 1, it tests rows 2 and 1 and returns 2.
     */
    private int findStop(int col, int row, int dir)
    {
        while(true)
        {
            switch (dir)
            {
                case 1: // Up
                    if(row == 0)
                    {
                        return 0;
                    }
                    else
                    {
                        if(Board.filled[col][row - 1])
                        {
                            return row;
                        }
                        else
                        {
                            row--;
                            continue;
                        }
                    }
                case 2: // Down
                    if(row == 3)
                    {
                        return 3;
                    }
                    else
                    {
                        if(Board.filled[col][row + 1])
                        {
                            return row;
                        }
                        else
                        {
                            row++;
                            continue;
                        }
                    }
                case 3: // Left
                    if(col == 0)
                    {
                        return 0;
                    }
                    else
                    {
                        if(Board.filled[col - 1][row])
                        {
                            return col;
                        }
                        else
                        {
                            col--;
                            continue;
                        }
                    }
                case 4: // Right
                    if(col == 3)
                    {
                        return 3;
                    }
                    else
                    {
                        if(Board.filled[col + 1][row])
                        {
                            return col;
                        }
                        else
                        {
                            col++;
                            continue;
                        }
                    }
                default:
                    return 0;
            }
        }
    }
    
    /**
     * Empties grid and filled and releases each sprite's busy flag; tiles then re-enter the grid
     * only through setCell or spawnTile.
     */
    private void clearCells()
    {
        for(int i = 0; i < 16; i++)
        {
            Board.grid[i % 4][i / 4] = null;
            Board.filled[i % 4][i / 4] = false;
        }
        
        for(int i = 0; i < this.sprites.children.size(); i++)
        {
            ((Tile)this.sprites.children.elementAt(i)).clearBusy();
        }
    }
    
    /**
     * The new Tile starts its summon animation and goes into grid at once, unlike moved tiles,
     * which wait for their callback.
     */
    private void spawnTile(int type, int col, int row)
    {
        Tile tile = new Tile(this, type, col, row);
        this.sprites.addChild(tile);
        Board.grid[col][row] = tile;
    }
    
    /**
     * Uses two passes: the first counts empty cells, the second fills an exact-size array with
     * their indexes i = row * 4 + col. A full board gives a zero-length array.
     */
    private static int[] emptyCells()
    {
        int count = 0;
        
        for(int i = 0; i < 16; i++)
        {
            if(Board.grid[i % 4][i / 4] == null)
            {
                count++;
            }
        }
        
        int[] cells = new int[count];
        int index = 0;
        
        for(int i = 0; i < 16; i++)
        {
            if(Board.grid[i % 4][i / 4] == null)
            {
                cells[index] = i;
                index++;
            }
        }
        
        return cells;
    }
    
    public final boolean spawnRandom(boolean first)
    {
        // The first spawn is always type 0; later ones are type 0 when nextInt(100) is 0..89 and
        // type 1 for 90..99, a 90/10 split.
        int type = first ? 0 : (Game.random.nextInt(100) < 90 ? 0 : 1);
        int[] cells = Board.emptyCells();
        
        if(cells.length > 0)
        {
            // Picks uniformly among empty cells; pos 13 lands at col 1, row 3.
            int pos = cells[Game.random.nextInt(cells.length)];
            this.spawnTile(type, pos % 4, pos / 4);
            return true;
        }
        // False only when no cell is empty.
        return false;
    }
    
    /**
     * Called by a tile when its move completes, writing it back after clearCells wiped the grid.
     */
    public static void setCell(Tile sprite, int col, int row)
    {
        Board.grid[col][row] = sprite;
    }
    
    public final void removeSprite(Tile sprite)
    {
        this.sprites.removeChild(sprite);
    }
    
    /**
     * Adds tiles from SaveData without clearing existing sprites; returns false when nothing is
     * saved or the array is not exactly 16 long.
     */
    public final boolean restoreFromSave()
    {
        if(SaveData.saved && SaveData.boardData != null)
        {
            if(SaveData.boardData.length == 16)
            {
                for(int i = 0; i < 16; i++)
                {
                    // Uses col = i / 4 and row = i % 4, the same order as saveToData, so stored
                    // layouts round-trip; index 6 is col 1, row 2.
                    int col = i / 4;
                    int row = i % 4;
                    int type = SaveData.boardData[i];
                    
                    // -1 marks an empty cell.
                    if(type != -1)
                    {
                        this.spawnTile(type, col, row);
                    }
                }
                return true;
            }
            else
            {
                return false;
            }
        }
        else
        {
            return false;
        }
    }
    
    /**
     * Writes nothing while sprites is empty; otherwise snapshots each cell's type, with -1 for
     * empty, and sets the saved flag, without itself calling storage save.
     */
    private void saveToData()
    {
        if(this.sprites.children.size() > 0)
        {
            int[] boardData = new int[16];
            
            for(int i = 0; i < 16; i++)
            {
                int col = i / 4;
                int row = i % 4;
                
                if(Board.grid[col][row] == null)
                {
                    boardData[i] = -1;
                }
                else
                {
                    boardData[i] = Board.grid[col][row].type;
                }
            }   
            
            SaveData.saved = true;
            SaveData.boardData = boardData;
        }
    }
}
