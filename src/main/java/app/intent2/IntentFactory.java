package app.intent2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.Intents;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model.KeyedStringMaps;
import com.scanner.app.resources.StringProvider;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Helper class to create Intents.
 */
public class IntentFactory {

    /**
     * URI for SMS messages.
     */
    public static final Uri SMS_URI = Uri.parse("smsto:");
    /**
     * Lookup table for phone keys.
     */
    public static final List<String> PHONE_KEYS = ImmutableList.of("phone", "secondary_phone",
            "tertiary_phone");
    /**
     * Lookup table for phone type keys.
     */
    public static final List<String> PHONE_TYPE_KEYS = ImmutableList.of("phone_type",
            "secondary_phone_type", "tertiary_phone_type");
    /**
     * Lookup table for phone type values.
     */
    public static final List<Integer> PHONE_TYPE_VALUES = ImmutableList.of(1, 2, 3);
    /**
     * Lookup table for e-mail keys.
     */
    public static final List<String> EMAIL_KEYS = ImmutableList.of("email", "secondary_email",
            "tertiary_email");
    /**
     * Lookup table for e-mail type keys.
     */
    public static final List<String> EMAIL_TYPE_KEYS = ImmutableList.of("email_type",
            "secondary_email_type", "tertiary_email_type");
    /**
     * Lookup table for e-mail type values.
     */
    public static final List<Integer> EMAIL_TYPE_VALUES = ImmutableList.of(1, 2, 4);
    /**
     * String provider.
     */
    @NonNull
    public final StringProvider provider;

    /**
     * Constructor.
     *
     * @param context  Calling context.
     * @param provider String provider.
     */
    public IntentFactory(@NonNull final Context context,
                         @NonNull final StringProvider provider) {
        super();
        context.getApplicationContext();
        this.provider = provider;
    }

    /**
     * Helper method to put "postal" extras into a given {@code Intent}.
     *
     * @param intent {@code Intent} object.
     * @param entry  Entry matching an address for an entity, or {@code null}.
     * @return {@code true} if data was put.
     */
    public final boolean putPostalExtras(@NonNull final Intent intent,
                                         @Nullable final Map.Entry<Integer, String> entry) {
        final boolean isSaved;

        // A null entry means no address of that type. The false result lets the caller try the
        // next type.
        if (entry != null) {
            // The entry key becomes the postal type, so keys are expected to be StructuredPostal
            // TYPE_ constants.
            intent.putExtra(Intents.Insert.POSTAL_TYPE, entry.getKey());
            intent.putExtra(Intents.Insert.POSTAL, entry.getValue());
            isSaved = true;
        }
        else {
            isSaved = false;
        }

        return isSaved;
    }

    /**
     * Create a new Intent to add a contact via
     * {@link android.provider.ContactsContract.Intents.Insert Intents.Insert} intent API.
     *
     * @param keyedStringMaps Lookup table for strings.
     * @return Created {@code Intent} object.
     */
    @NonNull
    public Intent createContactIntent(@NonNull final KeyedStringMaps keyedStringMaps) {
        final Intent intent = new Intent(Intent.ACTION_INSERT).
                setType(ContactsContract.RawContacts.CONTENT_TYPE);

        intent.putExtra(Intents.Insert.NAME, keyedStringMaps.title);
        intent.putExtra(Intents.Insert.COMPANY, keyedStringMaps.subtitle);

        // Only one address is added, tried in the order home, work, other. Short-circuit && stops
        // at the first type found.
        if (!putPostalExtras(intent, keyedStringMaps.lookupEntry(ContactsContract.
                CommonDataKinds.StructuredPostal.TYPE_HOME, keyedStringMaps.firstById)) &&
                !putPostalExtras(intent, keyedStringMaps.lookupEntry(ContactsContract.
                        CommonDataKinds.StructuredPostal.TYPE_WORK, keyedStringMaps.firstById))) {
            putPostalExtras(intent, keyedStringMaps.lookupEntry(ContactsContract.
                    CommonDataKinds.StructuredPostal.TYPE_OTHER, keyedStringMaps.firstById));
        }

        // Sorting by key fixes which numbers land in which slot.
        final List<Map.Entry<Integer, String>> entryList = FluentIterable.from(ImmutableSet.
                copyOf(keyedStringMaps.secondById.entrySet())).toSortedList(EntryKeyOrderComparator.INSTANCE);

        // Insert has only three phone slots, so numbers after the third are dropped. For example,
        // five entries fill phone, secondary_phone and tertiary_phone.
        for (int i = 0; i < entryList.size() && i < 3; i++) {
            intent.putExtra(PHONE_KEYS.get(i), entryList.get(i).getValue());
            // The type comes from the slot, not from the entry. In ContactsContract terms, 1, 2
            // and 3 are home, mobile and work.
            intent.putExtra(PHONE_TYPE_KEYS.get(i), PHONE_TYPE_VALUES.get(i));
        }

        final List<Map.Entry<Integer, String>> emailList = FluentIterable.
                from(ImmutableSet.copyOf(keyedStringMaps.thirdById.entrySet())).
                toSortedList(EntryKeyComparator.INSTANCE);

        // At most three addresses are added. Their types 1, 2 and 4 are home, work and mobile.
        for (int i = 0; i < emailList.size() && i < 3; i++) {
            intent.putExtra(EMAIL_KEYS.get(i), emailList.get(i).getValue());
            intent.putExtra(EMAIL_TYPE_KEYS.get(i), EMAIL_TYPE_VALUES.get(i));
        }

        return intent;
    }

    /**
     * Create a new Intent to display a location.
     *
     * @param latitude  Latitude.
     * @param longitude Longitude.
     * @return Created {@code Intent} object.
     */
    @NonNull
    public Intent createLocationIntent(final double latitude, final double longitude) {
        // Locale.ENGLISH keeps a dot as the decimal separator; a comma locale would break the
        // query. %f prints six decimals, so 48.1, 11.5 becomes loc:48.100000,11.500000.
        final Uri uri = Uri.parse(String.format(Locale.ENGLISH,
                "http://maps.google.com/maps?q=loc:%f,%f", latitude, longitude));
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    /**
     * Create a new Intent to send an e-mail message.
     *
     * @param address Recipient e-mail address.
     * @param cc      Subject.
     * @param body    E-mail body.
     * @return Created {@code Intent} object.
     */
    @NonNull
    public Intent createEmailIntent(@NonNull final String address,
                                    @Nullable final String cc,
                                    @Nullable final String body) {
        // EXTRA_EMAIL takes a String array even for one recipient. cc is sent as the subject
        // extra.
        return new Intent(Intent.ACTION_SEND).setType("text/plain").
                putExtra(Intent.EXTRA_EMAIL, new String[]{address}).
                putExtra(Intent.EXTRA_SUBJECT, cc).putExtra(Intent.EXTRA_TEXT, body);
    }

    /**
     * Create a new Intent to send an SMS message.
     *
     * @param phone Recipient phone number.
     * @param body  SMS body.
     * @return Created {@code Intent} object.
     */
    @NonNull
    public Intent createSmsIntent(@NonNull final String phone,
                                  @Nullable final String body) {
        // SMS_URI carries no number, so the recipient travels in the address extra together with
        // sms_body.
        return new Intent(Intent.ACTION_VIEW).setData(SMS_URI).
                putExtra("address", phone).putExtra("sms_body", body);
    }
}
