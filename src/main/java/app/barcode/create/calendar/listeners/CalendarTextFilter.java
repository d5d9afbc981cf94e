/*
 * Character filter for calendar text that returns false for Unicode space characters and ISO
 * control characters. So ' ', a no-break space, '\t' and '\n' are refused, while letters, digits
 * and punctuation pass.
 */
package app.barcode.create.calendar.listeners;

import android.content.Context;

import app.barcode.validation.CharacterValidator;
import app.barcode.validation.InputValidator;

public class CalendarTextFilter extends CharacterValidator {
    public CalendarTextFilter(InputValidator validator, Context context) {
        super(validator, context);
    }

    @Override
    public boolean isAllowedChar(char sequence) {
        return !Character.isSpaceChar(sequence) && !Character.isISOControl(sequence);
    }
}
