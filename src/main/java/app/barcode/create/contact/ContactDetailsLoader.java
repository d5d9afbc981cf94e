package app.barcode.create.contact;

import ab.barcodereader.barcode.create.upsert.contact.SelectContactDetailsViewModel;

import app.helper.AppHelpers;
import app.doodle.commons.task.LiveDataContinuation;

import java.util.Objects;

public final class ContactDetailsLoader implements d.d_2 {
    public final SelectContactDetailsViewModel viewModel;

    @Override
    public final Object a(d.f_2 task) {
        SelectContactDetailsViewModel viewModel = this.viewModel;
        Objects.requireNonNull(viewModel);
        // A null task result starts no loaders and leaves the three lists as they were.
        ContactBundleArgs args = (ContactBundleArgs) AppHelpers.getTaskResult(task);
        if (args != null) {
            // Phone numbers, e-mails and addresses are loaded in the background into the view model.
            d.f_2.b(new PhoneNumbersLoader(viewModel, args)).c(new LiveDataContinuation(viewModel.contacts), d.f_2.b, null);
            // Each list has its own task and continuation, and each continuation writes to its own
            // live data.
            d.f_2.b(new EmailsLoader(viewModel, args)).c(new LiveDataContinuation(viewModel.filteredContacts), d.f_2.b, null);
            d.f_2.b(new AddressesLoader(viewModel, args)).c(new LiveDataContinuation(viewModel.selectedContacts), d.f_2.b, null);
        }
        // Nothing is returned; the results reach the view model only through the continuations.
        return null;
    }

    public ContactDetailsLoader(SelectContactDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
