package app.label;

import android.util.TypedValue;

import app.layout.LayoutEngine;

import java.io.Serializable;

/**
 * Base class for the label styling information common to all label types.
 */
public abstract class BaseStyle implements Serializable {
    public LayoutEngine engine;
    public String text = "";
    public boolean rotated = false;
    public float offsetX = 0;
    public float offsetY = 0;
    public ArgbColor fillColor = ArgbColor.WHITE;
    public ArgbColor strokeColor = ArgbColor.BLACK;
    /**
     * Not copied by applyTo.
     */
    public StyleData extras = new StyleData();

    /**
     * Copies the common style information into the given {@link LayoutEngine}: the label text,
     * the {@code rotated} flag, the offsets and the two colors, along with fixed defaults for
     * wrapping, margins, resolution and rotation.
     */
    public void applyTo(LayoutEngine engine) {
        engine.label = text;
        // These fields are always overwritten with fixed values, so earlier engine settings are
        // lost; subclasses must set their own values after calling super.
        engine.wrapped = false;
        engine.autoFit = rotated;
        engine.gravityMode = 1;
        engine.unitType = TypedValue.COMPLEX_UNIT_PX;
        engine.leftMargin = 0;
        engine.rightMargin = 0;
        engine.topMargin = 0;
        engine.bottomMargin = 0;
        engine.dpi = 72;
        engine.rotation = 0;
        // The offsets are written into the engine's width and height fields.
        engine.width = offsetX;
        engine.height = offsetY;
        engine.horizontalAlign = strokeColor;
        engine.verticalAlign = fillColor;
    }
}
