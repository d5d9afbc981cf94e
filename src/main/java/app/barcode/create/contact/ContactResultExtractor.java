package app.barcode.create.contact;

import app.helper.AppHelpers;
import lib.commons.util.contact.picker.ContactPickResult;

public final class ContactResultExtractor implements d.d_2 {
    public static final ContactResultExtractor INSTANCE = new ContactResultExtractor();

    @Override
    public final Object a(d.f_2 task) {
        ContactPickResult result = (ContactPickResult) AppHelpers.getTaskResult(task);
        // A null result gives a null contact instead of throwing.
        return result != null ? result.contact : null;
    }
}
