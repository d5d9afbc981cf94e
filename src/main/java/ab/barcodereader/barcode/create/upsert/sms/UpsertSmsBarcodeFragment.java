/*
 * Edits an SMS barcode made of a phone number and a message body. The layout is inflated with data
 * binding, and the base class reaches this fragment's view model through createViewModel.
 * fillFields copies an existing barcode's SMS values into the two fields, and validate writes the
 * trimmed field texts back into the SmsBarcode state. When the permission callback reports a
 * grant, it clears the repository's contact and opens a contact picker under request code 31.
 * onActivityResult then processes that result in the background and posts it to results, which the
 * fragment observes.
 */
package ab.barcodereader.barcode.create.upsert.sms;

import app.barcode.model.Barcode;
import app.barcode.content.SmsBarcode;
import app.ui.binding.AbstractPhoneMessageBinding;

import ab.barcodereader.barcode.create.upsert.fragment.UpsertBarcodeFragmentViewModel;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.barcode.sms.SmsNonEmptyCallable;
import app.barcode.sms.SmsActivityResultCallable;
import app.barcode.sms.SmsContactsClickListener;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.helper.AppHelpers;
import app.intent4.FragmentIntentLauncher;
import app.lifecycle.FragmentCallbackObserver;
import app.permission3.Permission;
import app.permission3.PermissionCallback;
import lib.commons.util.contact.picker.ContactPicker;
import app.coroutine.CoroutineResultAdapter;
import com.base.common.text.TextWatcherAdapter;

import bolts.Task;

import timber.log.Timber;

public class UpsertSmsBarcodeFragment extends Hilt_UpsertSmsBarcodeFragment {

    /**
     * Used both to launch the picker in resultListener and to match in onActivityResult; if the
     * two differ, contact results fall through to the superclass.
     */
    private static final int REQUEST_CODE_GET_CONTACT = 31;

    public SmsBarcodeViewModel viewModel;

    public AbstractPhoneMessageBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so createViewModel, which returns this field, already has
        // a value while the superclass runs.
        viewModel = new ViewModelProvider(this).get(SmsBarcodeViewModel.class);
        super.onCreate(savedInstanceState);
        Timber.d("smsBarcodeViewModel=%s", viewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, ab.barcodereader.R.layout.upsert_sms_barcode_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public UpsertBarcodeFragmentViewModel createViewModel() {
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.sendButton.setOnClickListener(new SmsContactsClickListener(this));
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each watcher passes its own field's text untrimmed and the other field trimmed; typing "
        // 123 " with message " hi " sends " 123 " and "hi".
        binding.editTextNumber.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                String number = s.toString();
                String content = AppHelpers.getTrimmedText(binding.editTextMessage);
                Task.callInBackground(new SmsNonEmptyCallable(number,
                        content));
            }
        });
        binding.editTextMessage.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                String number = AppHelpers.getTrimmedText(binding.editTextNumber);
                String content = s.toString();
                Task.callInBackground(new SmsNonEmptyCallable(number,
                        content));
            }
        });
        // Bound to the view lifecycle owner, so the observer is removed when the view is destroyed
        // and added again with the next view.
        viewModel.results.observe(getViewLifecycleOwner(), new FragmentCallbackObserver(this));
    }

    @Override
    public void fillFields(Barcode barcode) {
        super.fillFields(barcode);
        if (barcode != null) {
            // The cast assumes the format's value is an SmsBarcode; any other type throws
            // ClassCastException.
            SmsBarcode content = (SmsBarcode) barcode.format.getValue();
            binding.editTextNumber.setText(content.phoneNumber);
            binding.editTextMessage.setText(content.body);
        }
    }

    @Override
    public boolean validate() {
        // Returns false only when there is no SmsBarcode state; empty number or message fields are
        // still accepted and stored as empty strings.
        SmsBarcode content = getStateOf(SmsBarcode.class);
        if (content == null)
            return false;

        content.phoneNumber = AppHelpers.getTrimmedText(binding.editTextNumber);
        content.body = AppHelpers.getTrimmedText(binding.editTextMessage);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_GET_CONTACT:
                // The result is read on a background thread, and the continuation feeds its
                // outcome into viewModel.results.
                Task.callInBackground(new SmsActivityResultCallable(viewModel, resultCode, data))
                        .continueWith(new CoroutineResultAdapter(viewModel.results));
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public final PermissionCallback resultListener = new PermissionCallback() {
        @Override
        public void onGranted(Permission permission) {
            // Clears any earlier contact before the picker starts.
            viewModel.repository.contact = null;
            // The launcher carries this fragment and REQUEST_CODE_GET_CONTACT, so the picked
            // contact comes back through onActivityResult above.
            ContactPicker.INSTANCE.dispatch(D0(), new FragmentIntentLauncher(UpsertSmsBarcodeFragment.this, REQUEST_CODE_GET_CONTACT));
        }

        @Override
        public void onDenied(Permission permission) {
            // Without the permission no contact can be read; the fields keep what was typed.
        }
    };
}
