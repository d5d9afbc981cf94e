/*
 * Holds candidate email addresses together with the contact they came from, if any.
 */
package app.barcode.create.email;

import app.doodle.commons.contact.data.Contact;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class EmailSuggestions {
    public final List<String> emails = new ArrayList();
    public final Contact contact;

    /**
     * Account addresses come first, then the contact's; the same address from both sources appears
     * twice, since the list is a plain ArrayList.
     */
    public EmailSuggestions(Collection<String> accountEmails, Contact contact2) {
        this.emails.addAll(accountEmails);
        this.contact = contact2;
        if (contact2 != null) {
            this.emails.addAll(contact2.getEmails());
        }
    }
}
