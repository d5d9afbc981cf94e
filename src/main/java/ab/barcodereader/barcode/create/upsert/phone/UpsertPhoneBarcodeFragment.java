/*
 * Edits a phone barcode's number in one text field, with a button for picking a number from
 * contacts. A granted permission opens ContactPicker with request code 213. onActivityResult
 * passes the matching result through PhoneActivityResultCallable in the background and on to the
 * view model's fragmentActions. validate copies the trimmed text into the barcode state, and
 * fillFields copies the stored number back into the field for an existing barcode.
 */
package ab.barcodereader.barcode.create.upsert.phone;

import app.barcode.model.Barcode;
import app.barcode.content.PhoneBarcode;
import app.ui.binding.AbstractPickTextBinding;
import app.barcode.phone.PhoneContactsClickListener;
import app.barcode.phone.PhoneActivityResultCallable;

import ab.barcodereader.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.helper.AppHelpers;

import app.permission3.Permission;
import app.permission3.PermissionCallback;
import app.permission3.PermissionUtils;

import androidx.databinding.DataBindingUtil;

import androidx.lifecycle.ViewModelProvider;

import lib.commons.util.contact.picker.ContactPicker;

import app.coroutine.CoroutineResultAdapter;

import bolts.Task;

public class UpsertPhoneBarcodeFragment
        extends Hilt_UpsertPhoneBarcodeFragment {

    /**
     * Granting opens the contact picker under request code 213, the same code onActivityResult
     * checks for.
     */
    public final PermissionCallback actionListener = new PermissionCallback() {

        @Override
        public void onGranted(Permission permission) {
            ContactPicker.INSTANCE.pick(UpsertPhoneBarcodeFragment.this, 213);
        }

        @Override
        public void onDenied(Permission permission) {
            PermissionUtils.dispatchResult(this, permission);
        }
    };
    public AbstractPickTextBinding binding;
    public UpsertPhoneBarcodeViewModel viewModel;

    @Override
    public CharSequence getTitleText() {
        return this.activityViewModel.getDisplayText();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupInputLayout(this.binding.inputLayout, R.string.phone);
        this.binding.textEdit.setInputType(2);
        // Hands this fragment to the view model only after super.onActivityCreated and the input
        // setup have run.
        this.viewModel.bindFragment(this);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        this.binding = (AbstractPickTextBinding) DataBindingUtil.inflate(
                inflater, R.layout.upsert_text_barcode_fragment, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pick button in this layout is made visible, given its label and wired to
        // PhoneContactsClickListener.
        binding.pickButton.setVisibility(View.VISIBLE);
        binding.pickButton.setText(getString(R.string.pick_phone_number));
        binding.pickButton.setOnClickListener(new PhoneContactsClickListener(this));
    }

    @Override
    public boolean validate() {
        // Returns false when there is no PhoneBarcode state. Otherwise the trimmed number is
        // stored before the check, so it is kept even when the check fails. The fragment counts as
        // valid only when validateText returns false.
        PhoneBarcode phoneData = getStateOf(PhoneBarcode.class);
        if (phoneData == null) {
            return false;
        }
        phoneData.phone.number = AppHelpers.getTrimmedText(this.binding.textEdit);
        return !validateText(binding.textEdit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate, through the default factory, because the view model's
        // constructor takes a PhonePicker.
        this.viewModel = new ViewModelProvider(this).get(UpsertPhoneBarcodeViewModel.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode and data go to PhoneActivityResultCallable in the background, and the task
        // goes to CoroutineResultAdapter over fragmentActions.
        if (requestCode == 213) {
            Task
                    .callInBackground(new PhoneActivityResultCallable(viewModel, resultCode, data))
                    .continueWith(
                            new CoroutineResultAdapter(
                                    viewModel.fragmentActions
                            )
                    );
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void fillFields(Barcode bc) {
        super.fillFields(bc);
        // A null barcode leaves the field untouched. Otherwise the number is read from the stored
        // PhoneBarcode state rather than from bc.
        if (bc != null) {
            PhoneBarcode phoneData = getStateOf(PhoneBarcode.class);
            binding.textEdit.setText(phoneData.phone.number);
        }
    }
}
