/*
 * A 200 by 40 text button with its label drawn on top and a larger 210 by 50 panel drawn under it
 * while pressed. When an action is set, a click marks the button pressed and attaches a delayed
 * handler that clears the flag and runs the action.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class TextButton extends Button {
    private GlyphText title;
    private BorderedShape panel;
    private boolean animateOnClick = true;
    boolean pressed = false;

    public TextButton(int centerX, int y, String text, Action action) {
        super(centerX, y, 200, 40, "", 0x3333CC);
        setCornerSize(40, 40);
        title = new TextLabel(text, centerX, y);
        setAction(action);
        panel = new BorderedShape(centerX, y, 210, 50);
        panel.setCornerSize(40, 40);
    }

    public void paint(Graphics g) {
        if (pressed) {
            panel.paint(g);
        }

        // The order matters: the panel is drawn first so it frames the button, and the label is
        // drawn last so the button background does not cover it.
        super.paint(g);
        title.paint(g);
    }

    public boolean onClick() {
        if (action != null) {
            if (animateOnClick) {
                // show the highlight briefly before running the action
                pressed = true;
                attachHandler(DelayedAction.create(10, new TextButtonClickHandler(this)), true);
            } else {
                action.perform();
            }

            return handled;
        } else {
            return false;
        }
    }

    static Action getAction(TextButton item) {
        return item.action;
    }
}
