/*
 * Builds a help overlay from a tinted window, a headline and three icon-and-caption rows, with the
 * first row chosen by the input mode. A FIRE press and a tap on the backdrop both run the onDone
 * action given by the caller.
 */
package unnamed;

public final class HowToPlayScreen extends OverlayScreen {
    Action onDone;

    public HowToPlayScreen(Action onDone) {
        this.onDone = onDone;
        BorderedShape shape = GameUtils.createSmallWindow(20, 40);
        shape.setFill(0xE1F3FE, true);
        BoldFont headline = new BoldFont("HOW TO PLAY", Game.halfWidth, Game.halfHeight - 120);
        addChild(shape);
        addChild(headline);

        // Only the first row changes with the mode: swipe mode loads info_0 and any other mode
        // loads info_1, and its caption says "swiping" or "pressing key" to match.
        int[] iconFrames = Game.mode == GameMode.SWIPE ? new int[]{0, 2, 3} : new int[]{1, 2, 3};
        String modeWord = Game.mode == GameMode.SWIPE ? "swiping" : "pressing key";
        String[] instructions = new String[]{"Move Jelly by " + modeWord,
                "Combine jelly to create new one", "Your goal : Create King Jelly"};

        int startY = Game.halfHeight - 50;
        // Each icon sits at startY plus its row offset, and its caption sits a further gap below
        // that. For example, row 1 puts the icon at startY + 70 and the caption at startY + 105.
        int[] offsets = new int[]{0, 70, 140};
        int[] gaps = new int[]{40, 35, 35};

        int x = Game.halfWidth;

        for (int row = 0; row < 3; row++) {
            IconComponent icon = new IconComponent("/game/graphic/ui/info_" + iconFrames[row] + ".png", x, startY + offsets[row]);
            icon.frame = row;

            Caption caption = new Caption(instructions[row], x, startY + offsets[row] + gaps[row]);
            caption.setAlignment(0);

            addChild(icon);
            addChild(caption);
        }

        // invisible full-screen button: tapping anywhere closes the screen
        Button backdrop = new Button(Game.halfWidth, Game.halfHeight, Game.screenWidth, Game.screenHeight, "", 0);
        backdrop.showBackground = false;
        backdrop.setAction(new HowToPlayDoneCallback(this));
        addChild(backdrop);
    }

    public final void handleInput(InputEvents events) {
        if (events.isPressed(Key.FIRE)) {
            events.consume();
            onDone.perform();
        }
    }
}
