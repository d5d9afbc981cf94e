/*
 * Character validator that accepts only 7-bit ASCII, so any char from 128 upward is reported as
 * not allowed.
 */
package app.barcode.validation;

import android.content.Context;

public class AsciiValidator extends CharacterValidator {
    public AsciiValidator(InputValidator inputValidator, Context context) {
        super(inputValidator, context);
    }

    @Override // app.barcode.validation.CharacterValidator
    public boolean isAllowedChar(char c) {
        return c < 128;
    }
}
