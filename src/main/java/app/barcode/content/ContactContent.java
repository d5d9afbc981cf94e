/*
 * Holds a contact's name parts, title, organization and URLs, plus lists of phones, emails and
 * postal addresses, and turns them into what each barcode-type consumer needs. The same lists are
 * walked separately by the details, action-item, text-export, search, vCard and insert-extras
 * paths. Each of those paths decides on its own how blank, null or untyped entries are skipped or
 * labelled. The vCard path goes through the find helpers, which return only the first entry of a
 * type, whereas the other paths visit every entry. The add-contact result view carries a fresh set
 * of insert extras built from the current fields.
 */
package app.barcode.content;

import lombok.Getter;
import lombok.Setter;

import app.action.ActionBundle;
import app.action.ActionDependencies;
import app.action.RepositoryAction;
import app.barcode.display.BarcodeImageUtils;

import ab.barcodereader.R;
import ab.barcodereader.barcode.create.upsert.contact.UpsertContactBarcodeFragment;
import ab.barcodereader.db.BarcodeDatabase;

import android.content.Context;
import android.text.TextUtils;

import app.barcode.action.ActionItem;
import app.barcode.action.EmailActionsBuilder;
import app.barcode.action.ResultNameFunction;
import app.barcode.model.Barcode;
import app.barcode.result.actions.ActionHost;
import app.barcode.result.actions.DetailsBuilder;
import app.barcode.result.actions.ResultClickListener;
import app.format.text.BarcodeTextFormatter;
import app.format.text.LocationFieldAppender;
import app.format.text.TypeFieldAppender;
import app.helper.AppHelpers;
import app.model.KeyedStringMaps;
import app.ui.image.DrawableResImage;
import app.ui.text.StringResourceText;
import app.ui.text.StringText;

import com.google.common.collect.FluentIterable;
import com.google.common.base.Joiner;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import ezvcard.Ezvcard;
import ezvcard.VCard;
import ezvcard.VCardVersion;
import ezvcard.parameter.EmailType;
import ezvcard.parameter.TelephoneType;
import ezvcard.property.Address;
import ezvcard.property.Email;
import ezvcard.property.Telephone;

import java.util.Optional;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Lombok generates accessors for the public fields. The lists start empty rather than null, so the
 * loops below need no null checks, while personName may be null and every dereference of it here
 * is guarded.
 */
@Getter
@Setter
public class ContactContent implements BarcodeType {

    /**
     * Returned by getId; barcodeId is a separate value that only setSavedId writes.
     */
    public long rowId;
    public long barcodeId;

    // Basic
    public String title;
    public String organization;
    public PersonName personName;
    public List<String> urls = new ArrayList<>();

    // Record
    public List<PhoneNumber> phones = new ArrayList<>();
    public List<EmailRecord> emails = new ArrayList<>();
    public List<PostalAddress> addresses = new ArrayList<>();

    /**
     * Creates a PersonName only when none exists, so a name that is already set keeps its parts.
     */
    public final void ensurePersonName() {
        if (personName == null) {
            personName = new PersonName();
        }
    }

    /**
     * Linear scan returning the first phone of the given type, or null if there is none; a null
     * argument matches a phone with no type. encode asks once per vCard telephone type, so any
     * later phone of the same type is not encoded.
     */
    public PhoneNumber findPhone(PhoneType type) {
        for (PhoneNumber phone : phones) {
            if (phone.phoneType == type) {
                return phone;
            }
        }
        return null;
    }

    /**
     * First-match search over addresses by location, with the same null behaviour as findPhone.
     */
    public final PostalAddress findAddress(AddressType type) {
        for (PostalAddress address : addresses) {
            if (address.location == type) {
                return address;
            }
        }
        return null;
    }

    /**
     * encode asks only for HOME and WORK, so emails with any other location or a null location
     * never reach the vCard.
     */
    public final EmailRecord findEmail(AddressType type) {
        for (EmailRecord email : emails) {
            if (email.location == type) {
                return email;
            }
        }
        return null;
    }



    @Override
    public String getName(Context context) {
        return context.getString(R.string.contact_info);
    }

    @Override
    public int getIcon() {
        return R.drawable.ic_person_black_24dp;
    }

    @Override
    public long getId() {
        return rowId;
    }

    @Override
    public String getKey() {
        return "contact";
    }

    @Override
    public void save(BarcodeDatabase database) {
        database.contactDao().insert(this);
    }

    @Override
    public void setSavedId(long id) {
        barcodeId = id;
    }

    @Override
    public BarcodeType2 getType() {
        return BarcodeType2.CONTACT;
    }

    @Override
    public void fillDetails(DetailsBuilder builder) {
        builder.add(R.string.title, title);
        builder.add(R.string.organization, organization);
        // Only fullName is shown; the separate name parts do not appear in the details.
        builder.add(R.string.name, (personName != null) ? personName.fullName : null);

        // URLs are joined with a comma and space, e.g. [a.com, b.org] becomes 'a.com, b.org'. An
        // empty list adds an empty string, and a null URL throws NullPointerException from
        // requireNonNull.
        Iterator<String> urlIterator = urls.iterator();
        StringBuilder urlBuilder = new StringBuilder();
        try {
            if (urlIterator.hasNext()) {
                String first = urlIterator.next();
                Objects.requireNonNull(first);
                ((Appendable) urlBuilder).append(first);
                while (urlIterator.hasNext()) {
                    ((Appendable) urlBuilder).append(", ");
                    String next = urlIterator.next();
                    Objects.requireNonNull(next);
                    ((Appendable) urlBuilder).append(next);
                }
            }
        } catch (IOException ioe) {
            // Shouldn't happen, but just in cases
            throw new AssertionError(ioe);
        }
        builder.add(R.string.url_str, urlBuilder.toString());

        for (PhoneNumber phone : phones) {
            phone.fillFields(builder);
        }

        // Each email adds address, body and subject rows in that order, repeated for every record.
        for (EmailRecord email : emails) {
            builder.add(R.string.email, email.address);
            builder.add(R.string.body_str, email.body);
            builder.add(R.string.subject, email.subject);
        }

        for (PostalAddress address : addresses) {
            // Uses the raw addressLines rather than nonEmptyLines as the other views do, joined by
            // newlines; Guava's Joiner throws on a null line. The location label is resolved with
            // the builder's context.
            builder.add(R.string.address, Joiner.on('\n').join(address.addressLines));
            AddressType location = address.location;
            builder.add(R.string.location, (location != null) ? location.getName(builder.context) : null);
        }
    }


    @Override
    public b.q.b.l_2 createFragment() {
        return new UpsertContactBarcodeFragment();
    }

    @Override
    public Collection<String> getSearchTerms() {
        // A HashSet collapses duplicates, such as a number listed twice, and leaves the returned
        // list in no defined order. A null title or organization goes in here and is removed by
        // the final notNull filter.
        Set<String> values = Sets.newHashSet(new String[]{
                title,
                organization
        });

        if (personName != null) {
            values.addAll(
                    ImmutableSet.of(
                        AppHelpers.nullToEmpty(personName.firstName),
                        AppHelpers.nullToEmpty(personName.lastName),
                        AppHelpers.nullToEmpty(personName.middleName),
                        AppHelpers.nullToEmpty(personName.prefix),
                        AppHelpers.nullToEmpty(personName.suffix),
                        AppHelpers.nullToEmpty(personName.fullName),
                        new String[0]
                    )
            );
        } else {
            values.addAll(ImmutableList.of());
        }

        values.addAll(urls);

        for (PhoneNumber record : phones) {
            values.addAll(ImmutableSet.of(AppHelpers.nullToEmpty(record.number)));
        }

        for (PostalAddress address : addresses) {
            // ImmutableSet.copyOf rejects null elements, so a null address line throws here
            // instead of being filtered out at the end.
            values.addAll(ImmutableSet.copyOf(address.addressLines));
        }

        for (EmailRecord record : emails) {
            values.addAll(record.searchTerms());
        }

        return FluentIterable.from(values)
                .filter(Predicates.notNull())
                .toList();
    }

    @Override
    public ResultAction createAction(Barcode barcode, ActionHost host) {
        // The add button passes this contact to ResultClickListener; the barcode argument is not
        // used.
        return new ResultAction(
                R.drawable.ic_person_add_black_24dp,
                R.string.add,
                new ResultClickListener(host, this)
        );
    }

    @Override
    public List<ActionItem> createItems(Barcode barcode, EmailActionsBuilder emailActionsBuilder) {
        ArrayList<ActionItem> actions = new ArrayList<>();

        // Items follow a fixed order of name, title, organization, URLs, phones, emails and
        // addresses; text fields failing hasText are left out.
        if (personName != null && BarcodeImageUtils.hasText(personName.fullName)) {
            actions.add(new ActionItem(R.string.name, personName.fullName));
        }

        if (BarcodeImageUtils.hasText(title)) {
            actions.add(new ActionItem(R.string.title, title));
        }

        if (BarcodeImageUtils.hasText(organization)) {
            actions.add(new ActionItem(R.string.organization, organization));
        }


        // URLs get no hasText check, so an empty URL still yields an item.
        for (String url : urls) {
            actions.add(new ActionItem(ActionItem.ContentType.URL, R.string.url_str, url));
        }


        for (PhoneNumber phone : phones) {
            if (BarcodeImageUtils.hasText(phone.number)) {
                // The label comes from ResultNameFunction. A null type, or a mapping that returns
                // null, leaves the Optional empty, and then the generic phone label is used.
                Optional<String> optType = Optional.ofNullable(phone.phoneType)
                        .map(new ResultNameFunction(emailActionsBuilder));

                if (optType.isPresent()) {
                    actions.add(new ActionItem(ActionItem.ContentType.PHONE_NUMBER, optType.get(), phone.number));
                } else {
                    actions.add(new ActionItem(ActionItem.ContentType.PHONE_NUMBER, R.string.phone, phone.number));
                }
            }
        }

        for (EmailRecord emailRecord : emails) {
            // Email items come from the shared builder, the same path EmailContent uses for its
            // single record.
            emailActionsBuilder.addEmailActions(emailRecord, actions);
        }

        for (PostalAddress address : addresses) {
            // Only the lines from nonEmptyLines are joined with LINE_SPLITTER; when that list is
            // empty, the address gets no item.
            if (!address.nonEmptyLines().isEmpty()) {
                String addressText = EmailActionsBuilder.LINE_SPLITTER.join(address.nonEmptyLines());
                // A located address is labelled with the location's own name as literal text, and
                // an unlocated one with the generic address resource.
                if (address.location != null) {
                    actions.add(
                            new ActionItem(
                                    ActionItem.ContentType.TEXT,
                                    new StringText(address.location.getName(emailActionsBuilder.context)),
                                    addressText,
                                    null
                            )
                    );
                } else {
                    actions.add(
                            new ActionItem(
                                    R.string.address,
                                    addressText
                            )
                    );
                }
            }
        }


        return actions;
    }

    @Override
    public ActionBundle createResultView(Barcode barcode, ActionDependencies dependencies) {
        // The insert extras are built once, when the result view is created, from the current
        // field values.
        return new ActionBundle(
                new DrawableResImage(R.drawable.ic_person_add_black_24dp),
                new StringResourceText(R.string.add),
                new RepositoryAction(
                        dependencies.dispatcher,
                        dependencies.intentFactory,
                        buildInsertExtras()
                )
        );
    }

    @Override
    public void appendTo(StringBuilder builder, BarcodeTextFormatter formatter) {
        formatter.appendField((personName != null) ? personName.fullName : null, R.string.name, builder);
        formatter.appendField(title, R.string.title, builder);
        formatter.appendField(organization, R.string.organization, builder);

        for (String url : urls) {
            formatter.appendField(url, R.string.url_str, builder);
        }

        for (PhoneNumber record : phones) {
            // When the phone type is present, TypeFieldAppender appends it as its own field right
            // after the number.
            formatter.appendField(record.number, R.string.phone, builder);

            Optional.ofNullable(record.phoneType)
                    .ifPresent(new TypeFieldAppender(formatter, builder));
        }

        for (EmailRecord email : emails) {
            formatter.appendEmail(email, builder);
        }

        for (PostalAddress postalAddress : addresses) {
            // The lines from nonEmptyLines are joined with a comma and space, e.g. ['1 Main St',
            // 'Springfield'] gives '1 Main St, Springfield'. A null line throws from
            // requireNonNull, and a StringBuilder never raises IOException, hence the
            // AssertionError.
            Iterator<String> lineIterator = postalAddress.nonEmptyLines().iterator();
            StringBuilder addressBuilder = new StringBuilder();
            try {
                if (lineIterator.hasNext()) {
                    String first = lineIterator.next();
                    Objects.requireNonNull(first);
                    ((Appendable) addressBuilder).append(first);
                    while (lineIterator.hasNext()) {
                        ((Appendable) addressBuilder).append(", ");
                        String next = lineIterator.next();
                        Objects.requireNonNull(next);
                        ((Appendable) addressBuilder).append(next);
                    }
                }
            } catch (IOException ioe) {
                throw new AssertionError(ioe);
            }
            String address = addressBuilder.toString();

            formatter.appendField(address, R.string.address, builder);

            Optional.ofNullable(postalAddress.location)
                    .ifPresent(new LocationFieldAppender(formatter, builder));
        }
    }

    @Override
    public String encode() {
        VCard contact = new VCard();
        // This version takes precedence over the writer's V3_0 default when written below. V3_0 is
        // used only when a card's version is null.
        contact.setVersion(VCardVersion.V2_1);

        // Each optional field is added only when it is non-null, by a consumer that writes into
        // the given card.
        Optional.ofNullable(personName)
                .ifPresent(new StructuredNameConsumer(this, contact));
        Optional.ofNullable(title)
                .ifPresent(new TitleConsumer(contact));

        Optional.ofNullable(organization)
                .ifPresent(new OrganizationConsumer(contact));

        // Only the first phone of each of these four types is written, in home, work, mobile, fax
        // order. MOBILE becomes the vCard CELL type, and phones of any other type or a null type
        // are left out.
        addPhone(contact, findPhone(PhoneType.HOME), TelephoneType.HOME);
        addPhone(contact, findPhone(PhoneType.WORK), TelephoneType.WORK);
        addPhone(contact, findPhone(PhoneType.MOBILE), TelephoneType.CELL);
        addPhone(contact, findPhone(PhoneType.FAX), TelephoneType.FAX);

        // Only the first home email and the first work email are written.
        addEmail(contact, findEmail(AddressType.HOME), EmailType.HOME);
        addEmail(contact, findEmail(AddressType.WORK), EmailType.WORK);

        // Null URLs are filtered out; every other URL, empty ones included, is passed to
        // UrlConsumer.
        urls.stream()
                .filter(Objects::nonNull)
                .forEach(new UrlConsumer(contact));

        // Work is added before home here, the reverse of the phone and email order.
        addAddress(contact, findAddress(AddressType.WORK), ezvcard.parameter.AddressType.WORK);
        addAddress(contact, findAddress(AddressType.HOME), ezvcard.parameter.AddressType.HOME);

        StringWriter writer = new StringWriter();
        try {
            // An IOException from the writer is rethrown as an unchecked RuntimeException, so
            // encode declares no checked exception.
            Ezvcard.write(contact).go(writer);
        } catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
        return writer.toString();
    }

    /**
     * Nothing is added for a null address or one whose nonEmptyLines list is empty. Otherwise the
     * whole asText string goes into the extended-address component, tagged with the given type.
     */
    public final void addAddress(VCard contact, PostalAddress ad, ezvcard.parameter.AddressType type) {
        if (!Optional.ofNullable(ad)
                .map(PostalAddress::nonEmptyLines)
                .orElse(Collections.emptyList())
                .isEmpty()) {

            Address address = new Address();
            address.getExtendedAddresses().add(ad.asText());
            address.getTypes().add(type);

            contact.addProperty(address);
        }
    }

    public final void addEmail(VCard contact, EmailRecord emailRecord, EmailType workemail) {
        // A null record, or a null result from TextValueGetter, becomes an empty string through
        // Optional, and an empty string adds no EMAIL property.
        String email = (String) Optional.ofNullable(emailRecord)
                .map(TextValueGetter.INSTANCE)
                .orElse("");

        if (!email.isEmpty()) {
            Email workEmail = new Email(email);

            workEmail.getTypes().addAll(Arrays.asList(
                    workemail
            ));
            contact.addProperty(workEmail);
        }
    }

    public final void addPhone(VCard contact, PhoneNumber phoneNumber, TelephoneType number) {
        // Same pattern as addEmail: a null record or a null value from PhoneNumberExtractor yields
        // an empty string, and then no TEL property is added.
        String phone = (String) Optional.ofNullable(phoneNumber)
                .map(PhoneNumberExtractor.INSTANCE)
                .orElse("");

        if (!phone.isEmpty()) {

            Telephone homePhone = new Telephone(phone);
            homePhone.getTypes().addAll(Arrays.asList(
                    number
            ));
            contact.addProperty(homePhone);
        }
    }

    /**
     * Fills the extras for inserting this contact. A null personName leaves the title null.
     */
    public KeyedStringMaps buildInsertExtras() {
        KeyedStringMaps intentUtils = new KeyedStringMaps();
        intentUtils.title = (personName != null) ? personName.fullName : null;
        intentUtils.subtitle = organization;

        // Keys are the ContactsContract type codes of the matching data kind
        for (PhoneNumber phone : phones) {
            // TextUtils.isEmpty is true for null as well as for the empty string, so both cases
            // are passed over.
            if (TextUtils.isEmpty(phone.number)) {
                // No idea, skip this row
                continue;
            }

            // Checked before the switch, since switching on a null enum throws
            // NullPointerException. A phone with no type goes under key 7, e.g. a null type with
            // '555 0100' puts 7 -> '555 0100'.
            if (phone.phoneType == null) {
                intentUtils.secondById.put(
                        7,
                        phone.number
                );

                continue;
            }

            Integer key;
            // WORK, HOME, FAX and MOBILE map to 3, 1, 4 and 2; any other type leaves key null and
            // the phone is dropped.
            switch (phone.phoneType) {
                case WORK:
                    key = 3;
                    break;
                case HOME:
                    key = 1;
                    break;
                case FAX:
                    key = 4;
                    break;
                case MOBILE:
                    key = 2;
                    break;
                default:
                    key = null;
                    break;
            }
            if ((key != null)) {
                intentUtils.secondById.put(
                        key,
                        phone.number
                );
            }
        }

        for (PostalAddress address : addresses) {
            if (address.nonEmptyLines().isEmpty()) {
                // No address lines, so move on to the next one
                continue;
            }

            // Addresses use their own keys: a null location gives 3, WORK gives 2 and HOME gives
            // 1, and any other location is dropped. The stored value is the full asText string.
            if (address.location == null) {
                intentUtils.firstById.put(
                        3,
                        address.asText()
                );

                continue;
            }

            Integer key;
            switch (address.location) {
                case WORK:
                    key = 2;
                    break;
                case HOME:
                    key = 1;
                    break;
                default:
                    key = null;
                    break;
            }

            if (key != null) {
                intentUtils.firstById.put(
                        key,
                        address.asText()
                );
            }
        }

        for (EmailRecord email : emails) {
            if (TextUtils.isEmpty(email.address)) {
                // Empty record, so skip it and go to the next one
                continue;
            }

            // key starts null, so locations other than WORK and HOME, which the switch does not
            // cover, skip the put. A null location takes key 3 and is tested first, because a
            // switch on null would throw.
            Integer key = null;
            if (email.location == null) {
                key = 3;
            } else {
                switch (email.location) {
                    case WORK:
                        key = 2;
                        break;
                    case HOME:
                        key = 1;
                        break;
                }
            }
            if (key != null) {
                intentUtils.thirdById.put(
                        key,
                        email.address
                );
            }
        }

        return intentUtils;
    }

    @Override
    public String toString() {
        e.g.b.a.e_2 helper = e.g.a.d.b.b_2.c1(this);
        helper.e("title", title);
        helper.e("org", organization);
        helper.e("addresses", addresses);
        helper.e("phones", phones);
        helper.e("emails", emails);
        helper.e("urls", urls);
        helper.e("personName", personName);
        helper.d = true;
        return helper.toString();
    }
}
