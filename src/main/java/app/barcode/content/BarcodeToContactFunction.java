/*
 * Converts a ZXing address-book parse result into a ContactContent. apply takes the name, title,
 * organization, URLs and phone numbers from its argument, while the addresses and emails come from
 * the source given to the constructor. Each null array is swapped for an empty one before copying,
 * so a missing field leaves its collection empty and does not fail.
 */
package app.barcode.content;

import app.helper.AppHelpers;

import com.google.zxing.client.result.AddressBookParsedResult;

import java.util.Arrays;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import timber.log.Timber;

public final class BarcodeToContactFunction implements Function {
    
    /**
     * Result that addresses and emails are copied from; it must be non-null when apply runs, since
     * its getters are called without a check.
     */
    public final AddressBookParsedResult source;

    public BarcodeToContactFunction(AddressBookParsedResult source) {
        this.source = source;
    }
    
    @Override
    public Object apply(Object object) {

        final AddressBookParsedResult source = this.source;
        // The argument must be a non-null AddressBookParsedResult; any other type throws
        // ClassCastException.
        final AddressBookParsedResult barcode = (AddressBookParsedResult) object;
        final ContactContent content = new ContactContent();
        String[] names = barcode.getNames();
        
        // Only the first entry of the names array becomes the full name; any later entries are
        // dropped.
        String title = AppHelpers.firstOrNull(names);
        final PersonName personName = new PersonName();
        personName.fullName = title;
        content.personName = personName;
        
        content.title = barcode.getTitle();
        content.organization = barcode.getOrg();
        
        // A null URL array becomes an empty one, so addAll adds nothing.
        String[] newUrls = (String[]) Optional.ofNullable(barcode.getURLs()).orElseGet(NoStringsSupplier.INSTANCE);
        content.urls.addAll(Arrays.asList(newUrls));
        Collection<PhoneNumber> phoneNumbers = content.phones;

        final ArrayList<PhoneNumber> arrayList = new ArrayList<PhoneNumber>();
        // The loop count is the length of the same number array that the numbers are read from.
        final String[] numbers = (String[]) Optional.ofNullable(barcode).map(ResultTextFunction.INSTANCE).orElse(new String[0]);
        for (int i = 0; i < numbers.length; i++) {
            final PhoneNumber phoneNumber = new PhoneNumber();
            // Numbers and types are paired by index: the i-th number takes the i-th entry of the
            // phone type array.
            phoneNumber.number = barcode.getPhoneNumbers()[i];
            try {
                final String[] phoneTypes = barcode.getPhoneTypes();
                if (phoneTypes != null) {
                    // The type is set only when the lookup yields a value, so an unrecognized type
                    // leaves the number without one.
                    PhoneType.fromZxingPhoneType(phoneTypes[i]).ifPresent(new PhoneTypeSetter(phoneNumber));
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                // the phone type array may be shorter than the number array
                Timber.w(e);
            }
            // Every number is kept even when its type is missing; e.g. three numbers and one type
            // give three entries, two of them without a type.
            arrayList.add(phoneNumber);
        }
        // The collected numbers are appended to content.phones in barcode order.
        phoneNumbers.addAll(arrayList);

        // Addresses are read from the constructor's source, not from the apply argument;
        // AddressLineMapper turns each line into an element of content.addresses.
        String[] addressLines = (String[]) Optional.ofNullable(source.getAddresses()).orElseGet(EmptyArraySupplier.INSTANCE);
        Collection<PostalAddress> addresses = content.addresses;
        addresses.addAll((Collection) Arrays.stream(addressLines)
                .map(AddressLineMapper.INSTANCE)
                .collect(Collectors.toList()));
        
        // Emails also come from source; StringWrapper wraps each string before it joins
        // content.emails.
        String[] email = (String[]) Optional.ofNullable(source.getEmails()).orElseGet(EmptyStringArraySupplier.INSTANCE);
        Collection emails = content.emails;
        emails.addAll((Collection) Arrays.stream(email)
            .map(StringWrapper.INSTANCE).collect(Collectors.toList()));
        return content;
    }

}
