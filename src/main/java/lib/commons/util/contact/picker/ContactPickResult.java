package lib.commons.util.contact.picker;

import app.doodle.commons.contact.data.Contact;

/**
 * The contact read from a contact picker result.
 */
public class ContactPickResult {

    public final Contact contact;

    public ContactPickResult(Contact contact) {
        this.contact = contact;
    }
}
