/*
 * Validator that accepts everything by always returning null; its shared instance can close a
 * chain.
 */
package app.barcode.validation;

public final class NoErrorValidator implements InputValidator {
    public static final NoErrorValidator INSTANCE = new NoErrorValidator();

    @Override
    public final CharSequence validate(String str) {
        return null;
    }
}
