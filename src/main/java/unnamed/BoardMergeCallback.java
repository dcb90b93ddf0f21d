/*
 * Action that, after the post-move delay, has the board spawn and score merged tiles.
 */
package unnamed;

final class BoardMergeCallback implements Action
{
    private Board board;
    
    BoardMergeCallback(Board board)
    {
        this.board = board;
    }
    
    public final void perform()
    {
        this.board.resolveMerges();
    }
}
