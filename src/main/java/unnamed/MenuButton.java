/*
 * A 50 by 50 image button whose picture is picked from a type number, with a popup shape drawn
 * under it while pressed is set. When an action is set, a click first shows the highlight. A
 * delayed handler then clears it and runs the action.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class MenuButton extends PressableSprite {
    private BorderedShape highlight;
    private boolean animateOnClick = true;
    boolean pressed = false;

    public MenuButton(int type, int x, int y) {
        super("/game/graphic/ui/b_" + iconName(type) + ".png", x, y, 50, 50);
        handled = true;
        pressable = true;
        highlight = GameUtils.createPopup(x, y);
    }

    /**
     * Types 0 to 4 map to play, restart, exit, help and credits, and any other type gives an empty
     * name, which makes the path /game/graphic/ui/b_.png.
     */
    private static String iconName(int type) {
        switch (type) {
            case 0:
                return "play";

            case 1:
                return "restart";

            case 2:
                return "exit";

            case 3:
                return "help";

            case 4:
                return "credits";

            default:
                return "";
        }
    }

    public final void setPressed(boolean value) {
        pressed = value;
    }

    public final void setPosition(int x, int y) {
        super.setPosition(x, y);
    }

    public void paint(Graphics g) {
        if (pressed) {
            highlight.paint(g);
        }

        super.paint(g);
    }

    public boolean onClick() {
        if (action != null) {
            if (animateOnClick) {
                // show the highlight briefly before running the action
                pressed = true;
                attachHandler(DelayedAction.create(10, new MenuButtonClickHandler(this)), true);
            } else {
                action.perform();
            }

            // Returns handled, which the constructor sets to true, while a click with no action
            // reports false.
            return handled;
        } else {
            return false;
        }
    }

    static Action getAction(MenuButton item) {
        return item.action;
    }
}
