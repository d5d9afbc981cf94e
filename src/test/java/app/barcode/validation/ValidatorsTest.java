/*
 * Builds the editors' validators, either directly or through the Validators factories, and
 * compares the message each returns, as a String, for accepted and refused input. Several checks
 * wrap a RequiredValidator, and the test expects empty text to get "Required" rather than a
 * character message. Messages are resolved through the application context, so the expected
 * English texts depend on those resources.
 */
package app.barcode.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The checks of the barcode editors, chained as the formats build them, with the message the user
 * sees under the field (null when the text is accepted).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ValidatorsTest {

    /**
     * Robolectric's application, which each validator uses to resolve its message strings.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static String message(InputValidator validator, String text) {
        // validate returns a CharSequence or null; toString lets assertEquals compare it with
        // plain Strings, while null passes through for assertNull.
        CharSequence message = validator.validate(text);
        return message == null ? null : message.toString();
    }

    @Test
    public void textIsRequiredAndCodabarNeedsTwoCharacters() {
        RequiredValidator required = new RequiredValidator(context);
        assertEquals("Required", message(required, ""));
        // Null text gets the same message as an empty one.
        assertEquals("Required", message(required, null));

        MinLengthValidator codabar = new MinLengthValidator(2, context);
        // With a minimum of 2, one character is refused and two are accepted.
        assertEquals("At least 2 characters required", message(codabar, "1"));
        assertNull(message(codabar, "12"));
    }

    @Test
    public void ean13EditorTakesTwelveDigits() {
        // Chains a digits check with an exact length of 12. The first case is 12 characters long
        // yet gets the digit message, and both 11 and 13 digits get the length message.
        InputValidator ean13 = Validators.createDigitsValidator(context, new LengthValidator(context, 12));

        assertEquals("Allowed characters: 0-9", message(ean13, "40063813339A"));
        assertEquals("Required 12 characters", message(ean13, "40063813339"));
        assertEquals("Required 12 characters", message(ean13, "4006381333931"));
        assertNull(message(ean13, "400638133393"));
    }

    @Test
    public void code39EditorTakesCapitalsDigitsAndItsSymbols() {
        InputValidator code39 = Validators.createAllowedCharsValidator(context);

        // Spaces are accepted too, since this text contains them and passes.
        assertNull(message(code39, "CODE-39 $%/.+"));
        assertEquals("Allowed characters: Uppercase A-Z 0-9 - $ % / . +", message(code39, "Code 39"));
        assertEquals("Allowed characters: Uppercase A-Z 0-9 - $ % / . +", message(code39, "A*B"));
        // Empty text yields "Required" rather than the character message.
        assertEquals("Required", message(code39, ""));
    }

    @Test
    public void characterSetEditorsListEveryRefusedCharacter() {
        InputValidator code128 = new Code128Validator(new RequiredValidator(context), context);
        // FNC1 to FNC4 are written as U+00F1 to U+00F4.
        assertEquals("Characters not allowed: € €", message(code128, "a€b€\u00f1"));
        assertNull(message(code128, "Code 128\u00f1"));
        assertEquals("Required", message(code128, ""));

        InputValidator pdf417 = new AsciiValidator(new RequiredValidator(context), context);
        // ü and ß are outside ASCII and are listed in the order they appear in the text.
        assertEquals("Characters not allowed: ü ß", message(pdf417, "Grüße"));

        // ISO-8859-1 covers ü and ß, so only € is refused.
        InputValidator dataMatrix = new CharsetValidator(new RequiredValidator(context), context, "ISO-8859-1");
        assertEquals("Characters not allowed: €", message(dataMatrix, "Grüße 5€"));
    }
}
