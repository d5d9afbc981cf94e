/*
 * Mutable contact record whose public fields Contact$$Parcelable fills and copies. Lombok gives
 * every field a setter but only some of them a getter. Phone, e-mail and address fields have no
 * getters of their own. Instead getPhoneNumbers, getEmails and getAddresses gather each group into
 * a set of its non-blank values, and getLastNameOrName picks a surname with a fallback.
 */
package app.doodle.commons.contact.data;

import android.net.Uri;

import app.helper.AppHelpers;

import e.g.a.d.b.b_2;
import e.g.b.a.e_2;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.common.collect.FluentIterable;

import java.util.Collection;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
public class Contact {
    @Setter
    @Getter
    public long id;
    @Setter
    public String lastName;
    @Setter
    @Getter
    public String firstName;
    @Setter
    @Getter
    public String name;
    @Setter
    @Getter
    public String middleName;
    @Setter
    @Getter
    public String prefix;
    @Setter
    @Getter
    public String suffix;
    @Setter
    @Getter
    public String title;
    @Setter
    @Getter
    public String organization;
    @Setter
    @Getter
    public String url;
    @Setter
    public String mobilePhone;
    @Setter
    public String homePhone;
    @Setter
    public String workPhone;
    @Setter
    public String otherPhone;
    @Setter
    public String faxPhone;
    @Setter
    @Getter
    public Uri photoUri;

    @Setter
    public String workEmail;
    @Setter
    public String homeEmail;
    @Setter
    public String mobileEmail;
    @Setter
    public String otherEmail;

    @Setter
    public String homeAddress;
    @Setter
    public String workAddress;
    @Setter
    public String otherAddress;

    // Only the non-blank numbers are kept.
    public Collection<String> getPhoneNumbers() {
        // The four numbers are taken in the order mobile, home, work, other. toSet builds a Guava
        // ImmutableSet, which drops repeats and keeps first-seen order. For example, mobile "555",
        // home "555" and work "777" give ["555", "777"].
        return FluentIterable.from(Lists.newArrayList(new String[]{mobilePhone, homePhone, workPhone, otherPhone}))
                .filter(AppHelpers::isNotBlank)
                .toSet();
    }

    // Only the non-blank e-mail addresses are kept.
    public Collection<String> getEmails() {
        // Same pattern for the four e-mail fields, in mobile, home, work, other order, so equal
        // addresses collapse into one entry.
        return FluentIterable.from(Lists.newArrayList(new String[]{mobileEmail, homeEmail, workEmail, otherEmail}))
                .filter(AppHelpers::isNotBlank)
                .toSet();
    }

    // Only the non-blank addresses are kept.
    public Collection<String> getAddresses() {
        // Only three address fields exist, taken in home, work, other order, and repeats collapse
        // as above.
        return FluentIterable.from(Lists.newArrayList(new String[]{homeAddress, workAddress, otherAddress}))
                .filter(AppHelpers::isNotBlank)
                .toSet();
    }

    // Falls back to the name when there is no last name.
    public String getLastNameOrName() {
        // Guava's Optional.or returns the first Optional when it is present, so a non-null
        // lastName wins even when it is empty. With lastName null the name is used, and with both
        // null the result is null.
        return Optional.fromNullable(lastName).or(Optional.fromNullable(name)).orNull();
    }

    @Override
    public String toString() {
        e_2 helper = b_2.c1(this);
        helper.e("name", name);
        helper.e("firstName", firstName);
        helper.e("lastName", lastName);
        helper.e("middleName", middleName);
        helper.e("prefix", prefix);
        helper.e("suffix", suffix);
        helper.e("title", title);
        helper.e("organization", organization);
        helper.e("url", url);
        helper.e("workPhone", workPhone);
        helper.e("homePhone", homePhone);
        helper.e("mobilePhone", mobilePhone);
        helper.e("faxPhone", faxPhone);
        helper.e("otherPhone", otherPhone);
        helper.e("workEmail", workEmail);
        helper.e("homeEmail", homeEmail);
        helper.e("mobileEmail", mobileEmail);
        helper.e("otherEmail", otherEmail);
        helper.e("workAddress", workAddress);
        helper.e("homeAddress", homeAddress);
        helper.e("otherAddress", otherAddress);
        helper.e("photoUri", photoUri);
        helper.c("id", id);
        helper.d = true;
        return helper.toString();
    }
}
