/*
 * Sized style that sets the engine anchor to 10, 11 or 12 from the unit length.
 */
package app.label;

import app.layout.LayoutEngine;

public class StyleVariantTen extends SizedStyle {
    public StyleVariantTen() {
    }

    @Override
    public void applyTo(LayoutEngine engine) {
        super.applyTo(engine);
        int codeLength = codeLength();
        // A two-character unit gives 11, five characters give 12, and anything else gives 10.
        engine.anchor = codeLength == 2 ? 11
                : codeLength == 5 ? 12
                        : 10;
    }
}
