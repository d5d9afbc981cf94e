package app.barcode.validation;

import android.content.Context;

/**
 * Code 128 takes the ASCII characters 0 through 127, and the four function characters FNC1 to
 * FNC4, which the ZXing Code 128 writer reads as the escapes U+00F1 to U+00F4. Anything else is
 * reported; when all characters pass, the next validator runs.
 */
public class Code128Validator extends CharacterValidator {
    public Code128Validator(InputValidator inputValidator, Context context) {
        super(inputValidator, context);
    }

    @Override // app.barcode.validation.CharacterValidator
    public boolean isAllowedChar(char c) {
        return c < 128 || (c >= '\u00f1' && c <= '\u00f4');
    }
}
