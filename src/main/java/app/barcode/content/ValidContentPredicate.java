package app.barcode.content;

import app.StringUtils;

import androidx.annotation.Nullable;

import com.google.common.base.Predicate;

public final class ValidContentPredicate implements Predicate<PhoneNumber> {
    public static final ValidContentPredicate INSTANCE = new ValidContentPredicate();

    @Override
    public boolean apply(@Nullable PhoneNumber number) {
        int type = PhoneNumber.DEFAULT_TYPE;
        // Returns false for a null number and for one whose number field has no text.
        return number != null && StringUtils.hasText(number.number);
    }
}
