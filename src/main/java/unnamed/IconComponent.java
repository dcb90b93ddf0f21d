/*
 * Draws one glyph of a loaded font image as a frame, picking it with the public frame index and
 * painting it with palette and the inherited grid. Each constructor loads the font through
 * Game.fonts and resizes the frame to one glyph. Painting and hitTest both shift by the left and
 * top of the scene taken at construction. release drops the font, so later paints draw nothing.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class IconComponent extends Frame {
    private Font font;
    public Palette palette;
    private Screen parentScene;
    /**
     * Index of the glyph paint draws; starts at 0 and is set from outside, for example by Sprite's
     * animations.
     */
    public int frame;
    private boolean ready;

    /**
     * The size is replaced by the font's glyph size, so width and height only reach createFont.
     */
    public IconComponent(String path, int x, int y, int width, int height) {
        super(x, y, width, height);
        initDefaults();
        font = Game.fonts.createFont(path, width, height);
        setSize(font.width, font.height);
    }

    public IconComponent(String path, int x, int y) {
        super(x, y, 0, 0);
        initDefaults();
        font = Game.fonts.createFont(path);
        setSize(font.width, font.height);
    }

    public IconComponent(String path) {
        // With no position given, the glyph is centred on the display's half width and half
        // height.
        this(path, Game.halfWidth, Game.halfHeight);
    }

    /**
     * The parent scene is captured once from Game.scene at construction.
     */
    private void initDefaults() {
        palette = Palette.DEFAULT;
        parentScene = Game.scene;
        ready = false;
        frame = 0;
    }

    public void release() {
        super.release();
        parentScene = null;
        font = null;
        palette = null;
    }

    public void refresh() {
        super.refresh();
    }

    public void paint(Graphics graphics) {
        super.paint(graphics);

        // Draws glyph frame only when near the parent scene, offset by the scene's left and
        // top edges.
        if (font != null && GameUtils.isNear(this, parentScene, 0)) {
            font.draw(graphics, frame, position.x - parentScene.getLeft(),
                    position.y - parentScene.getTop(),
                    grid, palette);
        }
    }

    /**
     * The point is offset by the same scene edges as paint, so hits match the drawn location.
     */
    final public boolean hitTest(int x, int y) {
        // Example: width 30 accepts a shifted x up to 15 either side of the centre, edges
        // included; integer halving makes width 31 accept the same 15.
        if (GameUtils.abs(x + parentScene.getLeft() -
                getCenterX()) <= size.width / 2
                && GameUtils.abs(y + parentScene.getTop() - getCenterY())
                <= size.height / 2) {
            return true;
        }

        return false;
    }
}
