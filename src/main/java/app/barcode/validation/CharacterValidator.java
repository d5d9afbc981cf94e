/*
 * Base for validators that reject input containing disallowed characters and otherwise defer to
 * the next validator in a chain. Subclasses decide each char through isAllowedChar.
 */
package app.barcode.validation;

import ab.barcodereader.R;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;

public abstract class CharacterValidator implements InputValidator {
    public final Context context;
    public final InputValidator next;

    public CharacterValidator(InputValidator inputValidator, Context context2) {
        this.next = inputValidator;
        this.context = context2;
    }

    @Override
    public CharSequence validate(String str) {
        // Collects every offending char, duplicates included, in input order; e.g. "aéé" under
        // ASCII yields é twice.
        ArrayList arrayList = new ArrayList();
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (!isAllowedChar(charAt)) {
                arrayList.add(Character.valueOf(charAt));
            }
        }
        if (arrayList.isEmpty()) {
            // The chain continues only when every char passes, and the next validator's result is
            // returned unchanged.
            return this.next.validate(str);
        }
        // Message is the localized prefix followed by the rejected chars joined by single spaces,
        // e.g. the prefix then "é é".
        return String.format(Locale.getDefault(), "%s %s", this.context.getString(R.string.not_allowed_chars), com.google.common.base.Joiner.on(' ').join(arrayList));
    }

    public abstract boolean isAllowedChar(char c);
}
