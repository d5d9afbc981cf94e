/*
 * Character validator that allows a char only if the named charset's encoder can encode that char
 * by itself.
 */
package app.barcode.validation;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

public class CharsetValidator extends CharacterValidator {
    public final CharsetEncoder encoder;

    public CharsetValidator(InputValidator inputValidator, Context context, String str) {
        super(inputValidator, context);
        // Charset.forName throws for an unknown or unsupported name, so a bad name fails at
        // construction.
        this.encoder = Charset.forName(str).newEncoder();
    }

    @Override // app.barcode.validation.CharacterValidator
    public boolean isAllowedChar(char c) {
        return this.encoder.canEncode(c);
    }
}
