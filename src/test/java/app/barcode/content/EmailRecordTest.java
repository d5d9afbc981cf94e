/*
 * Plain JUnit test of EmailRecord.fromEntry, which turns an Email2 into an EmailRecord by copying
 * the text fields and mapping EmailType to AddressType.
 */
package app.barcode.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.barcode.model2.Email2;
import app.barcode.model2.EmailType;

import org.junit.Test;

public class EmailRecordTest {

    @Test
    public void legacyEmailKeepsItsTextAndPlace() {
        Email2 legacy = new Email2();
        legacy.address = "jane@example.com";
        legacy.subject = "Hello";
        legacy.body = "See you";
        legacy.type = EmailType.HOME;

        EmailRecord record = EmailRecord.fromEntry(legacy);

        assertEquals("jane@example.com", record.address);
        assertEquals("Hello", record.subject);
        assertEquals("See you", record.body);
        assertEquals(AddressType.HOME, record.location);
        // The same legacy object is reused with each type: HOME and WORK map to the AddressType of
        // the same name, and UNKNOWN gives a null location.
        legacy.type = EmailType.WORK;
        assertEquals(AddressType.WORK, EmailRecord.fromEntry(legacy).location);
        legacy.type = EmailType.UNKNOWN;
        assertNull(EmailRecord.fromEntry(legacy).location);
    }
}
