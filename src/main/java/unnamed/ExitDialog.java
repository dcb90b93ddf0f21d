/*
 * Builds a confirmation overlay from a window shape, a title and two toggle buttons, and sends
 * both key presses and button taps to onExitChoice. Keypad navigation keeps selectedIndex in 0..1,
 * where 0 highlights No and 1 highlights Yes, and FIRE acts on the current index.
 */
package unnamed;

/**
 * Yes/No confirmation shown over the menu. Yes ends the application; No only hides the dialog.
 */
public final class ExitDialog extends OverlayScreen {
    private int selectedIndex = 0;
    private ToggleButton yesButton;
    private ToggleButton noButton;

    public ExitDialog() {
        int centerY = Game.screenHeight - 120;
        int buttonY = Game.screenHeight - 50;
        int centerX = Game.halfWidth;
        BorderedShape shape = GameUtils.createSmallWindow(60, 160);
        shape.setPosition(centerX, centerY);
        shape.setSize(180, 160);
        TextLabel title = new TextLabel("Exit Game?", centerX, centerY);
        addChild(shape);
        addChild(title);
        // Yes sits 60 right of centre and No 60 left of it, and each callback holds this dialog
        // and calls back into onExitChoice.
        yesButton = ToggleButton.create(centerX + 60, buttonY, true);
        noButton = ToggleButton.create(centerX - 60, buttonY, false);
        yesButton.setAction(new ExitYesCallback(this));
        noButton.setAction(new ExitNoCallback(this));
        addChild(yesButton);
        addChild(noButton);
    }

    /**
     * true quits through Game. false hides the dialog, so its host sends keys elsewhere again.
     */
    public final void onExitChoice(boolean exit) {
        if (exit) {
            Game.exit();
        } else {
            visible = false;
        }
    }

    public final void handleInput(InputEvents events) {
        if (events.isPressed(Key.FIRE)) {
            events.consume();
            if (selectedIndex == 1) {
                onExitChoice(true);
            } else {
                onExitChoice(false);
            }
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

        // Keypad mode always re-highlights No on entry, while other modes reset only when an
        // earlier visit left Yes selected.
        if (Game.mode == GameMode.KEYPAD || selectedIndex != 0) {
            setSelection(0);
        }
    }

    private void setSelection(int value) {
        // Adding 2 keeps the dividend non-negative so the index wraps: UP from 0 gives (-1 + 2) %
        // 2 = 1, and DOWN from 1 gives (2 + 2) % 2 = 0.
        selectedIndex = (value + 2) % 2;
        noButton.showHighlight = selectedIndex == 0;
        yesButton.showHighlight = selectedIndex == 1;
    }
}
