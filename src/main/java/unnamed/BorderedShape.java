/*
 * Paints one of three shapes, chosen by shapeType, which the setRoundRect, setCornerSize and
 * setCircle calls switch. When filled, paint draws the outer shape in the stroke colour and then a
 * smaller one in the fill colour. When not filled, it draws strokeWidth nested 1-pixel outlines.
 * Both ways the box is first grown by borderInset on every side, and setBorder derives that inset
 * from the spacing and the stroke. hitTest uses a circle for arcs and the Frame box otherwise.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Draws a rectangle, rounded rectangle or arc, either filled or as a stroked outline, optionally
 * grown by a border inset.
 */
public class BorderedShape extends Frame {
    private ShapeKind shapeType;
    protected int fillColor;
    private boolean filled;
    private int strokeColor;
    protected int strokeWidth;
    /**
     * Only its getSize value matters here, and setBorder reads it at once. The two-argument
     * setBorder reuses it, so it must be set before that overload runs.
     */
    private Spacing borderSpacing;
    private Size cornerSize;
    private int arcStart;
    private int arcSweep;
    /**
     * Derived state: setBorder is the only place that writes it, so changing strokeWidth directly
     * leaves it stale.
     */
    private int borderInset;

    /**
     * setFill and setBorder touch neither shapeType nor cornerSize, so they can run first. The
     * shape defaults to RECT with 10x10 corners.
     */
    public BorderedShape(int x, int y, int width, int height) {
        super(x, y, width, height);

        setFill(0xFFFFFF, true);
        setBorder(0, 2, Spacing.DEFAULT);
        setSize(width, height);

        shapeType = ShapeKind.RECT;
        cornerSize = new Size(10, 10);
    }

    /**
     * After this shapeType is null and no paint branch matches, so a released shape paints nothing
     * and hitTest falls back to the box test.
     */
    public void release() {
        super.release();
        borderSpacing = null;
        shapeType = null;
        cornerSize = null;
    }

    final public void setFill(int fillColor, boolean filled) {
        this.fillColor = fillColor;
        this.filled = filled;
    }

    final public void setBorder(int strokeColor, int strokeWidth,
                                Spacing borderSpacing) {
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.borderSpacing = borderSpacing;
        // The shape is enlarged by this inset on every side. For example, spacing size 3 with
        // stroke 5 gives 3*(5/2) = 6 pixels, and stroke 1 gives 0 through integer division.
        borderInset = this.borderSpacing.getSize() * (this.strokeWidth / 2);
    }

    /**
     * Keeps the current spacing and changes only stroke colour and width; the inset is recomputed.
     */
    final public void setBorder(int strokeColor, int strokeWidth) {
        setBorder(strokeColor, strokeWidth, borderSpacing);
    }

    /**
     * The same cornerSize object is updated in place, not replaced.
     */
    final public void setRoundRect(int width, int height,
                                   int cornerWidth, int cornerHeight) {
        setSize(width, height);
        cornerSize.set(cornerWidth, cornerHeight);
        shapeType = ShapeKind.ROUND_RECT;
    }

    /**
     * Keeps the current size and only turns the shape into a rounded rectangle.
     */
    final public void setCornerSize(int cornerWidth, int cornerHeight) {
        cornerSize.set(cornerWidth, cornerHeight);
        shapeType = ShapeKind.ROUND_RECT;
    }

    final public void setCircle(int radius, int startAngle, int segmentAngle) {
        // Doubling the radius gives the bounding box, so radius 15 gives 30x30. A 0 to 360 sweep
        // makes a full circle.
        setSize(radius << 1, radius << 1);
        arcStart = startAngle;
        arcSweep = segmentAngle;
        shapeType = ShapeKind.ARC;
    }

    /**
     * Every branch grows the box by borderInset on each side. For example, left 10, width 50 and
     * inset 2 draw from x 8 with width 54.
     */
    public void paint(Graphics graphics) {
        if (filled) {
            // The filled shape takes two passes in this order. First the whole shape in the stroke
            // colour, then a shape inset by strokeWidth per side in the fill colour, which leaves
            // a strokeWidth-thick border.
            graphics.setColor(strokeColor);

            if (shapeType == ShapeKind.RECT) {
                // The outer pass covers the whole grown shape; the fill pass then covers all but
                // the strokeWidth rim.
                graphics.fillRect(getLeft() - borderInset,
                        getTop() - borderInset,
                        size.width + 2 * borderInset,
                        size.height + 2 * borderInset);
            } else if (shapeType == ShapeKind.ROUND_RECT) {
                graphics.fillRoundRect(getLeft() - borderInset,
                        getTop() - borderInset,
                        size.width + 2 * borderInset,
                        size.height + 2 * borderInset,
                        cornerSize.width, cornerSize.height);
            } else if (shapeType == ShapeKind.ARC) {
                graphics.fillArc(getLeft() - borderInset,
                        getTop() - borderInset,
                        size.width + 2 * borderInset,
                        size.height + 2 * borderInset,
                        arcStart, arcSweep);
            }

            // The fill colour goes on second, so only a ring of the stroke colour stays visible
            // around it.
            graphics.setColor(fillColor);

            if (shapeType == ShapeKind.RECT) {
                // Example: width 100, stroke 2 and inset 0 give an inner 96-pixel fill starting 2
                // pixels in.
                graphics.fillRect(getLeft() + strokeWidth - borderInset,
                        getTop() + strokeWidth - borderInset,
                        size.width - (strokeWidth << 1) + 2 * borderInset,
                        size.height - (strokeWidth << 1) + 2 * borderInset);
            } else if (shapeType == ShapeKind.ROUND_RECT) {
                // Corner sizes are not reduced for the inner shape, so its curve is tighter
                // relative to its size than the outer one.
                graphics.fillRoundRect(getLeft() + strokeWidth - borderInset,
                        getTop() + strokeWidth - borderInset,
                        size.width - (strokeWidth << 1) + 2 * borderInset,
                        size.height - (strokeWidth << 1) + 2 * borderInset,
                        cornerSize.width, cornerSize.height);
            } else if (shapeType == ShapeKind.ARC) {
                // For a partial sweep the inner arc shares the angles, so the border shows only
                // along the curved edge, not along the two radii.
                graphics.fillArc(getLeft() + strokeWidth - borderInset,
                        getTop() + strokeWidth - borderInset,
                        size.width - (strokeWidth << 1) + 2 * borderInset,
                        size.height - (strokeWidth << 1) + 2 * borderInset,
                        arcStart, arcSweep);
            }
        } else {
            graphics.setColor(strokeColor);

            if (shapeType == ShapeKind.RECT) {
                // The outline is strokeWidth nested 1-pixel outlines, each shrinking by 1 per
                // side. A stroke width of 0 draws nothing.
                for (int i = 0; i < strokeWidth; i++) {
                    graphics.drawRect(getLeft() + i - borderInset,
                            getTop() + i - borderInset,
                            size.width - (i << 1) + 2 * borderInset,
                            size.height - (i << 1) + 2 * borderInset);
                }
            }

            if (shapeType == ShapeKind.ROUND_RECT) {
                for (int i = 0; i < strokeWidth; i++) {
                    // The corner size shrinks by 2 for each ring to keep the rings concentric.
                    // With 10x10 corners and stroke 3, the rings use 10, 8 and 6.
                    graphics.drawRoundRect(getLeft() + i - borderInset,
                            getTop() + i - borderInset,
                            size.width - (i << 1) + 2 * borderInset,
                            size.height - (i << 1) + 2 * borderInset,
                            cornerSize.width - (i << 1),
                            cornerSize.height - (i << 1));
                }
            }

            if (shapeType == ShapeKind.ARC) {
                for (int i = 0; i < strokeWidth; i++) {
                    // Ring i is inset by i on each side. With width 30 and stroke 3, the arcs are
                    // 30, 28 and 26 wide.
                    graphics.drawArc(getLeft() + i - borderInset,
                            getTop() + i - borderInset,
                            size.width - (i << 1) + 2 * borderInset,
                            size.height - (i << 1) + 2 * borderInset,
                            arcStart, arcSweep);
                }
            }
        }
    }

    /**
     * Arcs use a circular test of radius width/2 around the getCenterX/getCenterY point. Other
     * shapes fall back to the box test in Frame.
     */
    final public boolean hitTest(int x, int y) {
        // The test uses the full circle even for a partial sweep, and it ignores borderInset.
        // Width 30 gives a hit radius of 15.
        if (shapeType == ShapeKind.ARC) {
            if (GameUtils.distance(x, getCenterX(),
                    y, getCenterY()) <= size.width / 2) {
                return true;
            }

            return false;
        }

        return super.hitTest(x, y);
    }
}
