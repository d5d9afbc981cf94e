/*
 * Contract for checking text; the validators shown return an error message, or null when the input
 * passes.
 */
package app.barcode.validation;

public interface InputValidator {
    CharSequence validate(String str);
}
