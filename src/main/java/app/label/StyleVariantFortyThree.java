/*
 * Sized style that sets the engine anchor from the unit length and zeroes the engine offset.
 */
package app.label;

import app.layout.LayoutEngine;

public class StyleVariantFortyThree extends SizedStyle {
    public StyleVariantFortyThree() {
    }

    @Override
    public void applyTo(LayoutEngine engine) {
        super.applyTo(engine);
        int codeLength = codeLength();
        // For example, the unit " abc12 " trims to 5 characters and gives 45. Any other length was
        // already reset to empty, which gives 43.
        engine.anchor = codeLength == 2 ? 44
                : codeLength == 5 ? 45
                        : 43;
        engine.offset = 0;
    }
}
