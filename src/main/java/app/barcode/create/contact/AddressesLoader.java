/*
 * Callable that turns the addresses of the contact carried in the bundle args into the view
 * model's item list. ContactDetailsLoader runs it in the background and stores the result in
 * selectedContacts.
 */
package app.barcode.create.contact;

import ab.barcodereader.barcode.create.upsert.contact.SelectContactDetailsViewModel;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class AddressesLoader implements Callable {
    public final SelectContactDetailsViewModel viewModel;
    public final ContactBundleArgs details;

    @Override
    public final Object call() {
        SelectContactDetailsViewModel viewModel = this.viewModel;
        ContactBundleArgs details = this.details;
        Objects.requireNonNull(viewModel);
        return viewModel.toContactList(details.contact.getAddresses());
    }

    public AddressesLoader(SelectContactDetailsViewModel viewModel, ContactBundleArgs details) {
        this.viewModel = viewModel;
        this.details = details;
    }
}
