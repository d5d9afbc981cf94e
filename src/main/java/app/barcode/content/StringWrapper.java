/*
 * Builds a new EmailRecord on each call, whose address is the given string, null included. No
 * other field is set here.
 */
package app.barcode.content;

import java.util.function.Function;

public final class StringWrapper implements Function<String, EmailRecord> {
    public static final StringWrapper INSTANCE = new StringWrapper();

    @Override
    public EmailRecord apply(String input) {
        EmailRecord emailRecord = new EmailRecord();
        emailRecord.address = input;
        return emailRecord;
    }
}
