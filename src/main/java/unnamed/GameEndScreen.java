/*
 * Shows the end-of-game overlay: a window, the best tile, a title, an info text and three menu
 * buttons whose callbacks all reach activateOption. The show methods fill in the tile and the
 * texts and then call setRestart. That call decides which of the two overlapping first buttons is
 * enabled and which action option 0 takes. Keypad input moves a two-value selection, where 0 marks
 * the first pair and 1 marks the third button, and FIRE activates that index.
 */
package unnamed;

public final class GameEndScreen extends OverlayScreen {
    /**
     * Indexed by bestScore minus 10, so in showWon a best score of 11 picks index 1 and the second
     * line reads "Lord Jelly".
     */
    private String[] titles = new String[]{"King", "Lord", "Master"};
    private GlyphText titleLabel;
    private GlyphText infoLabel;
    private Container tileView;
    private MenuButton firstButton;
    private MenuButton secondButton;
    private MenuButton thirdButton;
    private GameScreen gameView;
    private boolean restart = false;
    private int selectedIndex = 0;

    public GameEndScreen(GameScreen gameView) {
        this.gameView = gameView;
        BorderedShape shape = GameUtils.createSmallWindow(60, 80);
        addChild(shape);

        tileView = new Container();
        addChild(tileView);

        titleLabel = new BoldFont("TITLE", Game.halfWidth, Game.halfHeight - 80);
        infoLabel = new TextLabel("INFO", Game.halfWidth, Game.halfHeight - 40);
        addChild(titleLabel);
        addChild(infoLabel);

        int buttonY = Game.halfHeight + 80;
        firstButton = new MenuButton(0, Game.halfWidth - 40, buttonY);
        // The first and second buttons share one position. setRestart enables exactly one of
        // them.
        secondButton = new MenuButton(1, Game.halfWidth - 40, buttonY);
        thirdButton = new MenuButton(2, Game.halfWidth + 40, buttonY);
        firstButton.setAction(new GameEndFirstCallback(this));
        secondButton.setAction(new GameEndSecondCallback(this));
        thirdButton.setAction(new GameEndThirdCallback(this));
        addChild(firstButton);
        addChild(secondButton);
        addChild(thirdButton);
    }

    /**
     * Both show methods rebuild the tile view and clear the saved game through setRestart.
     */
    public final void showGameOver() {
        showTile(Board.bestScore);
        titleLabel.setText("GAME OVER!");
        infoLabel.setText("Your Best Jelly");
        setRestart(true);
    }

    public final void showWon() {
        showTile(Board.bestScore);
        titleLabel.setText("YOU WON!");
        infoLabel.setLines(new String[]{"You have created", titles[Board.bestScore - 10] + " Jelly"});
        // Only a best score of 12 sets restart here, which makes option 0 call tryContinue
        // instead of resumeGame.
        setRestart(Board.bestScore == 12);
    }

    private void setRestart(boolean value) {
        restart = value;
        secondButton.enabled = value;
        firstButton.enabled = !value;
        SaveData.resetSave();
    }

    private void showTile(int value) {
        // Clearing the container first means only one tile is shown when the overlay is filled in
        // again.
        tileView.children.removeAllElements();
        Tile tile = new Tile(value, Game.halfWidth, Game.halfHeight + 10);
        tileView.addChild(tile);
    }

    public final void handleInput(InputEvents events) {
        if (events.isPressed(Key.FIRE)) {
            events.consume();
            activateOption(selectedIndex);
        }

        if (events.isPressed(Key.UP)) {
            setSelection(selectedIndex - 1);
        }

        if (events.isPressed(Key.DOWN)) {
            setSelection(selectedIndex + 1);
        }
    }

    public final void onEnter() {
        super.onEnter();

        if (Game.mode == GameMode.KEYPAD || selectedIndex != 0) {
            setSelection(0);
        }
    }

    /**
     * Option 1 opens the menu, and any other value does nothing. A FIRE press with selection 1 and
     * a tap on the third button both reach option 1.
     */
    public final void activateOption(int option) {
        switch (option) {
            case 0:
                if (restart) {
                    gameView.tryContinue();
                } else {
                    gameView.resumeGame();
                }
                break;

            case 1:
                GameScreen.openMenu();
                break;
        }
    }

    private void setSelection(int value) {
        // This uses the same wrap as the other dialogs, but over two values. Both the first and
        // second buttons are marked pressed for 0 because they share one spot.
        selectedIndex = (value + 2) % 2;
        firstButton.pressed = selectedIndex == 0;
        secondButton.pressed = selectedIndex == 0;
        thirdButton.pressed = selectedIndex == 1;
    }
}
