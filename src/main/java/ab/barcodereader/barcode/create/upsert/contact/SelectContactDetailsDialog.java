/*
 * Shows a bottom-sheet dialog for choosing contact details. onCreateView inflates the layout, gets
 * the view model scoped to this dialog and binds it. onViewCreated then wires the done button. The
 * first time for a given view model, it also starts a background task built from the fragment
 * arguments by ContactParamLoader, whose result ContactDetailsLoader receives together with the
 * view model.
 */
package ab.barcodereader.barcode.create.upsert.contact;

import app.barcode.create.contact.ContactDetailsLoader;
import app.barcode.create.contact.ContactParamLoader;
import app.barcode.create.contact.SelectContactConfirmClickListener;
import app.lifecycle.EmptyHolder;
import app.lifecycle2.SingleEventLiveData;
import app.ui.binding.ContactDetailsBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import bolts.Task;

public class SelectContactDetailsDialog extends Hilt_SelectContactDetailsDialog {
    public EmptyHolder viewModelFactory;
    public ContactDetailsBinding detailsBinding;
    public SelectContactDetailsViewModel viewModel;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.detailsBinding.doneButton.setOnClickListener(new SelectContactConfirmClickListener(this));
        SelectContactDetailsViewModel selectContactDetailsViewModel = this.viewModel;
        Bundle args = super.getArguments();
        // Load the contact details only once per view model
        if (selectContactDetailsViewModel.result == null) {
            // Assigned before the task starts, so a view recreated while the view model survives
            // sees a non-null result and skips the load.
            selectContactDetailsViewModel.result = new SingleEventLiveData<>();
            Task.callInBackground(new ContactParamLoader(args)).continueWith(new ContactDetailsLoader(selectContactDetailsViewModel));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.detailsBinding = (ContactDetailsBinding) DataBindingUtil.inflate(layoutInflater, ab.barcodereader.R.layout.select_contact_details_dialog_fragment, viewGroup, false);
        this.detailsBinding.setLifecycleOwner(this);
        // Throws NullPointerException if the factory field was never set, before any view model is
        // requested.
        Objects.requireNonNull(viewModelFactory);
        SelectContactDetailsViewModel selectContactDetailsViewModel = new ViewModelProvider(this).get(SelectContactDetailsViewModel.class);
        this.viewModel = selectContactDetailsViewModel;
        this.detailsBinding.setViewModel(selectContactDetailsViewModel);
        return this.detailsBinding.getRoot();
    }
}
