/*
 * Presents a trial-over overlay with two text labels and three text buttons stacked down the
 * centre, plus a full-screen backdrop that runs onClose. Each button callback and the FIRE key
 * both go through activateOption, and options 0 to 2 each end by performing onClose. LEFT and
 * RIGHT move a selection over 0 to 2 that wraps at both ends.
 */
package unnamed;

public final class NotificationScreen extends OverlayScreen {
    Action onClose;
    private TextButton unlockButton;
    private TextButton reviewButton;
    private TextButton backButton;
    private int selectedIndex = 0;

    public NotificationScreen(Action onClose) {
        this.onClose = onClose;
        BorderedShape shape = GameUtils.createSmallWindow(20, 20);
        BoldFont headline = new BoldFont("NOTIFICATION", Game.halfWidth, Game.halfHeight - 120);
        addChild(shape);
        addChild(headline);

        // Vertical offsets from the screen centre, from top to bottom, for the expired label, the
        // unlock button, the extend label, the review button and the back button.
        int[] offsets = new int[]{-80, -40, 10, 60, 110};
        int centerX = Game.halfWidth;
        int centerY = Game.halfHeight;

        TextLabel expiredLabel = new TextLabel("Your Trial is Over", centerX, centerY + offsets[0]);
        unlockButton = new TextButton(centerX, centerY + offsets[1], "Unlock Game", new NotificationUnlockCallback(this));
        TextLabel extendLabel = new TextLabel("Extend Trial", centerX, centerY + offsets[2]);
        reviewButton = new TextButton(centerX, centerY + offsets[3], "Give us Review", new NotificationReviewCallback(this));
        backButton = new TextButton(centerX, centerY + offsets[4], "Back", new NotificationBackCallback(this));
        addChild(expiredLabel);
        addChild(extendLabel);
        addChild(unlockButton);
        addChild(reviewButton);
        addChild(backButton);

        // invisible full-screen button: tapping anywhere closes the screen
        Button backdrop = new Button(Game.halfWidth, Game.halfHeight, Game.screenWidth, Game.screenHeight, "", 0);
        backdrop.showBackground = false;
        backdrop.setAction(new NotificationCloseCallback(this));
        addChild(backdrop);
    }

    public final void onEnter() {
        super.onEnter();

        if (Game.mode == GameMode.KEYPAD || selectedIndex != 0) {
            setSelection(0);
        }
    }

    /**
     * Option 0 starts the full purchase and option 1 opens the store page, each before closing.
     * Option 2 only closes, and any other value does nothing.
     */
    public final void activateOption(int option) {
        switch (option) {
            case 1:
                SaveData.openStorePage();
                onClose.perform();
                break;

            case 2:
                onClose.perform();
                break;

            case 0:
                SaveData.purchaseFull();
                onClose.perform();
                break;
        }
    }

    private void setSelection(int value) {
        // Adding 3 keeps the dividend non-negative, so LEFT from 0 gives (-1 + 3) % 3 = 2, which
        // selects Back.
        selectedIndex = (value + 3) % 3;
        unlockButton.pressed = selectedIndex == 0;
        reviewButton.pressed = selectedIndex == 1;
        backButton.pressed = selectedIndex == 2;
    }

    public final void handleInput(InputEvents events) {
        if (events.isPressed(Key.FIRE)) {
            events.consume();
            activateOption(selectedIndex);
        }

        if (events.isPressed(Key.LEFT)) {
            setSelection(selectedIndex - 1);
        }

        if (events.isPressed(Key.RIGHT)) {
            setSelection(selectedIndex + 1);
        }
    }
}
