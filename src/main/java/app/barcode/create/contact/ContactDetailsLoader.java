/*
 * Continuation that starts three background loads once the contact args task finishes, each
 * posting its list into a view-model LiveData. Phones go into contacts, e-mails into
 * filteredContacts and addresses into selectedContacts. SelectContactConfirmClickListener reads
 * them back in that same pairing.
 */
package app.barcode.create.contact;

import ab.barcodereader.barcode.create.upsert.contact.SelectContactDetailsViewModel;

import app.helper.AppHelpers;
import app.doodle.commons.task.LiveDataContinuation;

import java.util.Objects;

import bolts.Continuation;
import bolts.Task;

public final class ContactDetailsLoader implements Continuation {
    public final SelectContactDetailsViewModel viewModel;

    @Override
    public final Object then(Task task) {
        SelectContactDetailsViewModel viewModel = this.viewModel;
        Objects.requireNonNull(viewModel);
        ContactBundleArgs args = (ContactBundleArgs) AppHelpers.getTaskResult(task);
        // A task with no result starts no loads and leaves all three lists as they were.
        if (args != null) {
            // Phone numbers, e-mails and addresses are loaded in the background into the view model.
            Task.callInBackground(new PhoneNumbersLoader(viewModel, args)).continueWith(new LiveDataContinuation(viewModel.contacts));
            Task.callInBackground(new EmailsLoader(viewModel, args)).continueWith(new LiveDataContinuation(viewModel.filteredContacts));
            Task.callInBackground(new AddressesLoader(viewModel, args)).continueWith(new LiveDataContinuation(viewModel.selectedContacts));
        }
        return null;
    }

    public ContactDetailsLoader(SelectContactDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
