/*
 * Accepts a phone number only when it is non-null and its number text is not blank, through a
 * shared INSTANCE.
 */
package app.barcode.content;

import app.helper.AppHelpers;

import androidx.annotation.Nullable;

import com.google.common.base.Predicate;

public final class ValidContentPredicate implements Predicate<PhoneNumber> {
    public static final ValidContentPredicate INSTANCE = new ValidContentPredicate();

    @Override
    public boolean apply(@Nullable PhoneNumber number) {
        int type = PhoneNumber.DEFAULT_VALUE;
        return number != null && AppHelpers.isNotBlank(number.number);
    }
}
