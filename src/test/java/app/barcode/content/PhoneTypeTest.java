/*
 * Plain JUnit tests of PhoneType's conversions: from the phone type names ZXing parses out of a
 * vCard, from integer codes through create, and the round trip through toValue and fromValue.
 */
package app.barcode.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.ResultParser;

import java.util.Arrays;
import java.util.Optional;
import java.util.stream.Collectors;

import org.junit.Test;

public class PhoneTypeTest {

    @Test
    public void typeNamesOfAScannedVcardGiveThePhoneTypes() {
        // Four TEL lines, typed CELL, WORK with FAX, HOME, and none; ZXing's parser gives one type
        // entry per number, in that order.
        String vcard = "BEGIN:VCARD\r\nN:Doe;Jane\r\nTEL;TYPE=CELL:555-2\r\nTEL;TYPE=WORK,FAX:555-4\r\n"
                + "TEL;TYPE=HOME:555-1\r\nTEL:555-0\r\nEND:VCARD";
        AddressBookParsedResult contact = (AddressBookParsedResult) ResultParser.parseResult(
                new Result(vcard, null, null, BarcodeFormat.QR_CODE));

        // WORK,FAX maps to FAX rather than WORK, and the untyped number gives Optional.empty().
        assertEquals(
                Arrays.asList(Optional.of(PhoneType.MOBILE), Optional.of(PhoneType.FAX),
                        Optional.of(PhoneType.HOME), Optional.empty()),
                Arrays.stream(contact.getPhoneTypes()).map(PhoneType::fromZxingPhoneType)
                        .collect(Collectors.toList()));
    }

    @Test
    public void scannerAndLegacyCodesGiveThePhoneTypes() {
        // Codes 1 to 4 give WORK, HOME, FAX and MOBILE in that order; 0 gives null.
        assertEquals(PhoneType.WORK, PhoneType.create(1));
        assertEquals(PhoneType.HOME, PhoneType.create(2));
        assertEquals(PhoneType.FAX, PhoneType.create(3));
        assertEquals(PhoneType.MOBILE, PhoneType.create(4));
        assertNull(PhoneType.create(0));
    }

    @Test
    public void storedValueReadsBackAsTheSameType() {
        // Runs over every constant, so an added type fails here unless both directions handle it.
        for (PhoneType type : PhoneType.values()) {
            assertEquals(type, PhoneType.fromValue(PhoneType.toValue(type)));
        }
        // null also round-trips: toValue(null) reads back as null.
        assertNull(PhoneType.fromValue(PhoneType.toValue(null)));
    }
}
