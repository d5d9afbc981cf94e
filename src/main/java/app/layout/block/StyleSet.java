package app.layout.block;

import app.label.ArgbColor;

/**
 * The bars and modules of a symbol, laid out left to right from this block's corner: the main
 * bars, then the supplement bars after a gap, or the rows of a matrix symbol. Each bar or space
 * is as wide as its anchor's width in modules; bars are drawn in the bar colour, spaces in the
 * space colour.
 */
public class StyleSet extends Block {

    public FilledBlock[] blocks = null;
    public FilledBlock[] secondaryBlocks = null;
    public FilledBlock[][] gridBlocks = null;

    public ArgbColor horizontalAlign = ArgbColor.BLACK;
    public ArgbColor verticalAlign = ArgbColor.WHITE;

    /**
     * Module width in pixels.
     */
    public int columns = 1;

    /**
     * Full bar height in pixels.
     */
    public int maxWidth = 1;

    /**
     * Row height of a matrix or stacked symbol in pixels; 0 makes square modules, or rows as high
     * as the bars in a stacked symbol.
     */
    public int rowHeight = 0;

    /**
     * Gap before the supplement and between the rows of a stacked symbol, in modules.
     */
    public float spacing = 0;
    public float lineSpacing = 0;

    /**
     * Shortest height a shortened bar may have, in pixels.
     */
    public int lineLimit = 0;

    public int labelStyle = 0;

    public void layout() {
        int x = getLeft();
        int bottom = getTop();
        if (blocks != null) {
            x = place(blocks, x, getTop());
            bottom = getTop() + maxWidth;
        }
        if (secondaryBlocks != null) {
            x += (int) (spacing * columns);
            x = place(secondaryBlocks, x, getTop());
            bottom = getTop() + maxWidth;
        }
        if (gridBlocks != null) {
            // A stacked linear symbol marks its separator rows (one module high); its other rows
            // are as high as the bars. A matrix symbol has square modules.
            boolean stacked = false;
            for (FilledBlock[] row : gridBlocks) {
                stacked |= row.length > 0 && row[0].anchor.offset > 0;
            }
            int y = getTop();
            int gap = 0;
            for (FilledBlock[] row : gridBlocks) {
                boolean separator = row.length > 0 && row[0].anchor.offset > 0;
                int height = separator ? columns : rowHeight > 0 ? rowHeight : stacked ? maxWidth : columns;
                int right = getLeft();
                for (FilledBlock block : row) {
                    right = placeModule(block, right, y, height);
                }
                x = Math.max(x, right);
                gap = separator ? 0 : (int) (lineSpacing * columns);
                y += height + gap;
            }
            bottom = Math.max(bottom, y - gap);
        }
        setWidth(x - getLeft());
        setHeight(bottom - getTop());
    }

    /**
     * Places a row of bars and spaces starting at x and returns the x after it. An active anchor
     * is followed by a one-module space.
     */
    private int place(FilledBlock[] row, int x, int top) {
        for (FilledBlock block : row) {
            Anchor anchor = block.anchor;
            int width = Math.round(anchor.baseScale * columns);
            int height = barHeight(anchor);
            int y = top;
            if (anchor.anchorMode == 4) {
                y = top + maxWidth - height;
            } else if (anchor.anchorMode == 2) {
                y = top + (maxWidth - height) / 2;
            }
            block.gravity = anchor.anchorType == 0 ? horizontalAlign : verticalAlign;
            block.bounds.set(x, y, x + width, y + height);
            x += width;
            if (anchor.active) {
                x += columns;
            }
        }
        return x;
    }

    /**
     * Full height for mode 0 and 1; modes 2 (centred), 3 (from the top) and 4 (from the bottom)
     * are shortened by the anchor's scale.
     */
    private int barHeight(Anchor anchor) {
        if (anchor.anchorMode < 2) {
            return maxWidth;
        }
        int height = Math.round(anchor.scale * maxWidth);
        return Math.max(height, Math.min(lineLimit, maxWidth));
    }

    private int placeModule(FilledBlock block, int x, int y, int height) {
        Anchor anchor = block.anchor;
        int width = Math.round(anchor.baseScale * columns);
        block.gravity = anchor.anchorType == 0 ? horizontalAlign : verticalAlign;
        block.bounds.set(x, y, x + width, y + height);
        return x + width;
    }
}
