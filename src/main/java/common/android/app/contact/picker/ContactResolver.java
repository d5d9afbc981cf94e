/*
 * Turns a contact picker's result intent into a ContactPickResult with two content-resolver
 * queries. The contact row named by the result's uri gives the id, display name and photo uri.
 * Every data row with that contact id then goes in turn to readRow, which sorts it by MIME type
 * and type into the Contact's fields. readRow reads columns by index, so the second query's
 * projection order and readRow must change together.
 */
package common.android.app.contact.picker;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;

import app.doodle.commons.contact.data.Contact;

import lib.commons.util.contact.picker.ContactPickResult;

import timber.log.Timber;

/**
 * Reads the contact that a contact picker returned: its name and photo, and from its data rows
 * the name parts, phones, emails, postal addresses, organization and website.
 */
public class ContactResolver {

    public final Context context;

    public ContactResolver(Context context) {
        this.context = context;
    }

    /**
     * Returns null when the result holds no contact uri or the contact no longer exists.
     */
    public ContactPickResult resolve(int requestCode, Intent data) {
        // A null intent takes the same null return as an intent with no data uri.
        Uri contactUri = data != null ? data.getData() : null;
        if (contactUri == null) {
            Timber.w("No contact in the result of request=%d", requestCode);
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        Contact contact = new Contact();
        // The projection order fixes the indices read below: 0 is the id, 1 the display name, 2
        // the photo uri.
        Cursor cursor = resolver.query(contactUri, new String[]{
                ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts.PHOTO_URI}, null, null, null);
        // ContentResolver.query may return null, for instance when the provider cannot be reached,
        // and that is treated as no contact.
        if (cursor == null) {
            return null;
        }
        try {
            // An empty cursor means the uri no longer points at a contact; the finally block still
            // closes the cursor on this early return.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // This id becomes the selection argument of the data-row query below.
            contact.id = cursor.getLong(0);
            contact.name = cursor.getString(1);
            String photoUri = cursor.getString(2);
            contact.photoUri = photoUri != null ? Uri.parse(photoUri) : null;
        } finally {
            cursor.close();
        }

        // Column indices are MIMETYPE 0, DATA1 1 and DATA2 to DATA6 2 to 6, matching readRow's
        // reads; CONTACT_ID=? limits the rows to this one contact.
        Cursor rows = resolver.query(ContactsContract.Data.CONTENT_URI, new String[]{
                        ContactsContract.Data.MIMETYPE,
                        ContactsContract.Data.DATA1,
                        ContactsContract.Data.DATA2,
                        ContactsContract.Data.DATA3,
                        ContactsContract.Data.DATA4,
                        ContactsContract.Data.DATA5,
                        ContactsContract.Data.DATA6},
                ContactsContract.Data.CONTACT_ID + "=?", new String[]{String.valueOf(contact.id)}, null);
        // With no data cursor the result still carries the name and photo, and the detail fields
        // stay unset.
        if (rows != null) {
            try {
                while (rows.moveToNext()) {
                    readRow(contact, rows);
                }
            } finally {
                rows.close();
            }
        }
        return new ContactPickResult(contact);
    }

    /**
     * Fills the contact field that the row's kind and type stand for. A second row of the same
     * kind and type replaces the first.
     */
    public final void readRow(Contact contact, Cursor row) {
        String mimeType = row.getString(0);
        String value = row.getString(1);
        // A null DATA2 gives type 0, TYPE_CUSTOM, which no case below names, so a phone row with
        // no type lands in otherPhone.
        int type = row.isNull(2) ? 0 : row.getInt(2);
        if (CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(mimeType)) {
            // DATA2..DATA6 are the given, family, prefix, middle and suffix parts.
            contact.firstName = row.getString(2);
            contact.lastName = row.getString(3);
            contact.prefix = row.getString(4);
            contact.middleName = row.getString(5);
            contact.suffix = row.getString(6);
        } else if (CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(mimeType)) {
            switch (type) {
                case CommonDataKinds.Phone.TYPE_MOBILE:
                    contact.mobilePhone = value;
                    break;
                case CommonDataKinds.Phone.TYPE_HOME:
                    contact.homePhone = value;
                    break;
                case CommonDataKinds.Phone.TYPE_WORK:
                    contact.workPhone = value;
                    break;
                // Work and home fax share one field, so when both exist the row read later wins.
                case CommonDataKinds.Phone.TYPE_FAX_WORK:
                case CommonDataKinds.Phone.TYPE_FAX_HOME:
                    contact.faxPhone = value;
                    break;
                // Any unnamed type, such as TYPE_MAIN or a custom label, goes here.
                default:
                    contact.otherPhone = value;
                    break;
            }
        } else if (CommonDataKinds.Email.CONTENT_ITEM_TYPE.equals(mimeType)) {
            switch (type) {
                case CommonDataKinds.Email.TYPE_MOBILE:
                    contact.mobileEmail = value;
                    break;
                case CommonDataKinds.Email.TYPE_HOME:
                    contact.homeEmail = value;
                    break;
                case CommonDataKinds.Email.TYPE_WORK:
                    contact.workEmail = value;
                    break;
                default:
                    contact.otherEmail = value;
                    break;
            }
        } else if (CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE.equals(mimeType)) {
            switch (type) {
                case CommonDataKinds.StructuredPostal.TYPE_HOME:
                    contact.homeAddress = value;
                    break;
                case CommonDataKinds.StructuredPostal.TYPE_WORK:
                    contact.workAddress = value;
                    break;
                default:
                    contact.otherAddress = value;
                    break;
            }
        } else if (CommonDataKinds.Organization.CONTENT_ITEM_TYPE.equals(mimeType)) {
            // DATA1 is the company, DATA4 the job title.
            contact.organization = value;
            // Column 4 is DATA4.
            contact.title = row.getString(4);
        } else if (CommonDataKinds.Website.CONTENT_ITEM_TYPE.equals(mimeType)) {
            // Only DATA1, the address itself, is kept; the website's type is ignored.
            contact.url = value;
        }
    }
}
