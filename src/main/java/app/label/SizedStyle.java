package app.label;

import android.graphics.Typeface;

import app.layout.LayoutEngine;

public abstract class SizedStyle extends BaseStyle {
    public float scale = 1;
    public float maxWidth = 30;
    public boolean wrap = true;
    public boolean clip = true;
    public TextStyle font = new TextStyle("Arial", Typeface.NORMAL, 11);
    public float padding = 6;
    public ArgbColor textColor = ArgbColor.BLACK;
    public float lineSpacing = 0.8f;
    public float margin = 15;
    public String unit = "";
    public TextStyle labelFont = new TextStyle("Arial", Typeface.NORMAL, 11);
    public ArgbColor labelColor = ArgbColor.BLACK;

    /**
     * Applies the common style information, then the sizing, font and color settings of this
     * style. A unit whose trimmed length is neither 2 nor 5 is reset to an empty string.
     */
    @Override
    public void applyTo(LayoutEngine engine) {
        // Runs first so the fields below are written over the base defaults.
        super.applyTo(engine);

        engine.contentWidth = scale;
        engine.contentHeight = maxWidth;
        engine.wrapText = false;
        engine.flipped = wrap;
        engine.enabled = clip;
        engine.secondaryFont = font;
        engine.sentinel = padding;
        engine.defaultAlign = textColor;
        // Resets this object's unit, so later codeLength() or applyTo calls see the empty string.
        // Length is checked after trimming, but the untrimmed value is kept: " en " passes as 2.
        // "en-US" (5) is kept; "eng" (3) becomes "".
        if (unit == null || (unit.trim().length() != 2 && unit.trim().length() != 5)) {
            unit = "";
        }
        engine.hint = unit;
        engine.threshold = lineSpacing;
        engine.maxDimen = margin;
        engine.primaryFont = labelFont;
        engine.fallbackAlign = labelColor;
    }

    /** Returns the trimmed length of the unit when it is 2 or 5, otherwise 0. */
    public int codeLength() {
        int codeLength;
        if (unit != null && (unit.trim().length() == 2 || unit.trim().length() == 5)) {
            codeLength = unit.trim().length();
        } else {
            codeLength = 0;
        }
        return codeLength;
    }

}
