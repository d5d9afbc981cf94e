/*
 * Stateless continuation, shared through INSTANCE, that takes a task's ContactPickResult and
 * returns its contact. It returns null when the task produced no result.
 */
package app.barcode.create.contact;

import app.helper.AppHelpers;
import lib.commons.util.contact.picker.ContactPickResult;

import bolts.Continuation;
import bolts.Task;

public final class ContactResultExtractor implements Continuation {
    public static final ContactResultExtractor INSTANCE = new ContactResultExtractor();

    @Override
    public final Object then(Task task) {
        ContactPickResult result = (ContactPickResult) AppHelpers.getTaskResult(task);
        return result != null ? result.contact : null;
    }
}
