/*
 * Shows a pause overlay with a headline and three menu buttons whose callbacks all call
 * activateOption on this screen, as the FIRE key does. Option 0 resumes the held game screen,
 * option 1 calls its tryContinue, and option 2 opens the menu through GameScreen. UP and DOWN move
 * a wrapping selection over 0 to 2 that sets the pressed highlight on each button.
 */
package unnamed;

public final class PauseScreen extends OverlayScreen {
    private MenuButton resumeItem;
    private MenuButton restartItem;
    private MenuButton exitItem;
    private GameScreen gameView;
    private int selectedIndex = 0;

    public PauseScreen(GameScreen gameView) {
        this.gameView = gameView;
        BorderedShape shape = GameUtils.createSmallWindow(60, 100);
        BoldFont headline = new BoldFont("GAME PAUSED", Game.halfWidth, Game.halfHeight - 80);
        addChild(shape);
        addChild(headline);

        int centerX = Game.halfWidth;
        int centerY = Game.halfHeight + 20;

        // Resume sits 40 above the lowered centre. Restart and exit sit 40 below it, one 40 to the
        // left and the other 40 to the right.
        resumeItem = new MenuButton(0, centerX, centerY - 40);
        restartItem = new MenuButton(1, centerX - 40, centerY + 40);
        exitItem = new MenuButton(2, centerX + 40, centerY + 40);
        resumeItem.setAction(new PauseResumeCallback(this));
        restartItem.setAction(new PauseRestartCallback(this));
        exitItem.setAction(new PauseExitCallback(this));
        addChild(resumeItem);
        addChild(restartItem);
        addChild(exitItem);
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

        // Keypad mode always reselects resume on entry, while other modes reset only when an
        // earlier visit left a non-zero selection.
        if (Game.mode == GameMode.KEYPAD || selectedIndex != 0) {
            setSelection(0);
        }
    }

    public final void activateOption(int option) {
        switch (option) {
            case 0:
                gameView.resumeGame();
                break;

            case 1:
                gameView.tryContinue();
                break;

            case 2:
                GameScreen.openMenu();
                break;
        }
    }

    private void setSelection(int value) {
        // Adding 3 makes UP from resume wrap to exit, since (-1 + 3) % 3 = 2.
        selectedIndex = (value + 3) % 3;
        resumeItem.setPressed(selectedIndex == 0);
        restartItem.setPressed(selectedIndex == 1);
        exitItem.setPressed(selectedIndex == 2);
    }
}
