/*
 * Stores the fields of a contact barcode, with addresses and websites kept as trimmed lists that
 * toLines builds from multi-line text. Phone and email are read back wrapped in Value. The phone
 * comes formatted for the device's country, while getRawMobilePhone returns it unchanged for code
 * that needs the stored text.
 */
package ab.barcodereader.model;

import android.telephony.PhoneNumberUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The contact a contact barcode holds. Addresses and websites are lists; set from a text field,
 * each line is one entry.
 */
public class ContactInfo implements Serializable {

    /** A value as the form shows it. */
    public static final class Value implements Serializable {
        public final String value;

        /**
         * Package-private, so only code in this package creates a Value.
         */
        Value(String value) {
            this.value = value;
        }
    }

    private String prefix = "";
    private String firstName = "";
    private String middleName = "";
    private String lastName = "";
    private String suffix = "";
    private String title = "";
    private String organization = "";
    private String mobilePhone = "";
    private String email = "";
    private List<String> addresses = new ArrayList<>();
    private List<String> websites = new ArrayList<>();

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    /** The mobile number formatted for the user's country. */
    public Value getMobilePhone() {
        // formatNumber returns null when it cannot format the number, and the stored text is used
        // instead, so an unformattable number is still shown.
        String formatted = PhoneNumberUtils.formatNumber(mobilePhone, Locale.getDefault().getCountry());
        return new Value(formatted != null ? formatted : mobilePhone);
    }

    /** The mobile number as it was stored. */
    public String getRawMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public Value getEmail() {
        return new Value(email);
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public List<String> getAddresses() {
        return addresses;
    }

    public void setAddresses(String lines) {
        // Replaces the list rather than editing it, so a list a caller fetched earlier no longer
        // belongs to this contact.
        this.addresses = toLines(lines);
    }

    public List<String> getWebsites() {
        // Returns the live list, so changes made through it change this contact.
        return websites;
    }

    public void setWebsites(String lines) {
        this.websites = toLines(lines);
    }

    /** Blank lines are dropped. */
    private static List<String> toLines(String text) {
        // Example: the text "  1 Main St\n\n Apt 2 " gives ["1 Main St", "Apt 2"]. A trailing \r
        // from Windows line ends is trimmed away too, and a null text throws NullPointerException
        // at split.
        List<String> lines = new ArrayList<>();
        for (String line : Arrays.asList(text.split("\n"))) {
            if (!line.trim().isEmpty()) {
                lines.add(line.trim());
            }
        }
        return lines;
    }
}
