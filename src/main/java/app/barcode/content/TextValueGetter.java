package app.barcode.content;

import java.util.function.Function;

/**
 * Reads the email address. This is the Function counterpart of StringValueGetter.
 */
public final class TextValueGetter implements Function<EmailRecord, String> {
    public static final TextValueGetter INSTANCE = new TextValueGetter();

    @Override
    public String apply(EmailRecord input) {
        return input.address;
    }
}
