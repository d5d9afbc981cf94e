package lib.commons.util.contact.picker;

import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;

import app.intent4.IntentLauncherBase;

import b.q.b.l_2;

/**
 * Opens the system contact list to pick one contact. The picked contact's uri comes back to the
 * fragment's onActivityResult under the request code given, where ContactResolver reads it.
 */
public class ContactPicker extends IntentLauncherBase {

    public static final ContactPicker INSTANCE = new ContactPicker();

    @Override
    public Intent createIntent(Context context) {
        return new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
    }

    public void pick(l_2 host, int requestCode) {
        startForResult(host, requestCode);
    }

    /**
     * Same as pick.
     */
    public void pickContact(l_2 host, int requestCode) {
        pick(host, requestCode);
    }
}
