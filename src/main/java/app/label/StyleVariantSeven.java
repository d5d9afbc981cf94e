/*
 * Sized style that sets the engine anchor to 7, 8 or 9 from the unit length.
 */
package app.label;

import app.layout.LayoutEngine;

public class StyleVariantSeven extends SizedStyle {
    public StyleVariantSeven() {
    }

    @Override
    public void applyTo(LayoutEngine engine) {
        super.applyTo(engine);
        int codeLength = codeLength();
        // A two-character unit gives 8, five characters give 9, and anything else gives 7.
        engine.anchor = codeLength == 2 ? 8
                : codeLength == 5 ? 9
                        : 7;
    }
}
