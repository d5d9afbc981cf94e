package app.barcode.content;

import java.util.function.Function;

/**
 * Maps a phone entry to its raw number string, for function pipelines.
 */
public final class PhoneNumberExtractor implements Function<PhoneNumber, String> {
    public static final PhoneNumberExtractor INSTANCE = new PhoneNumberExtractor();

    @Override
    public String apply(PhoneNumber input) {
        // The phoneType field is dropped.
        return input.number;
    }
}
