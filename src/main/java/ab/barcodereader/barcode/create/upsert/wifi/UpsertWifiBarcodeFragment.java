/*
 * Edits a Wi-Fi barcode with an SSID field, a password field and a security spinner whose
 * positions index viewModel.securityTypes. The first onActivityCreated for a view model starts a
 * background load and then observes ssidList through WifiFormObserver. The spinner listener
 * enables the password field only for protected types, and validate copies the SSID, the security
 * type and, when protected, the password into the WifiType state. A network chosen elsewhere
 * arrives through accept, which fills the SSID and selects the matching spinner entry; the spinner
 * position is saved under encryption_type.
 */
package ab.barcodereader.barcode.create.upsert.wifi;

import ab.barcodereader.R;
import ab.barcodereader.barcode.create.upsert.fragment.UpsertBarcodeFragmentViewModel;
import app.barcode.content.WifiEncryptionType;
import app.barcode.content.WifiType;
import app.ui.binding.WifiFormBinding;

import app.helper.AppHelpers;
import app.ui.callback.Callback;
import app.wifi.model.WifiEntry;
import app.barcode.create.wifi.controller.EncryptionTypesCallable;
import app.barcode.create.wifi.controller.WifiFormObserver;
import app.barcode.create.wifi.controller.WifiListResultHandler;
import app.barcode.create.wifi.controller.WifiPickClickListener;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import timber.log.Timber;

import bolts.Task;


public class UpsertWifiBarcodeFragment extends Hilt_UpsertWifiBarcodeFragment implements AdapterView.OnItemSelectedListener, Callback {

    public UpsertWifiBarcodeViewModel viewModel;

    public WifiFormBinding formBinding;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // ssidList is null only on the view model's first use, so the background load runs once
        // per view model, and later recreations only observe the existing data again.
        if (viewModel.ssidList == null) {

            viewModel.ssidList = new MutableLiveData<>();
            // The load runs on a background thread and its result is handled on the UI thread
            // executor.
            Task.callInBackground(new EncryptionTypesCallable(viewModel))
                    .continueWith(new WifiListResultHandler(viewModel), Task.UI_THREAD_EXECUTOR);
        }

        // The observer receives this fragment and the saved Bundle, so it can see the
        // encryption_type stored in onSaveInstanceState.
        viewModel.ssidList.observe(S(), new WifiFormObserver(this, savedInstanceState));
        super.onActivityCreated(savedInstanceState);
        // secondLayout holds the SSID and firstLayout the password, and the rest of the class uses
        // the same mapping.
        setupInputLayout(formBinding.secondLayout, R.string.ssid);
        setupInputLayout(formBinding.firstLayout, R.string.password);
    }

    @Override
    public UpsertBarcodeFragmentViewModel createViewModel() {
        // Returns the instance fetched in onCreate, so the base class and this fragment share one
        // view model.
        return viewModel;
    }

    @Override
    public boolean validate() {
        WifiType wifiType = getStateOf(WifiType.class);
        if (wifiType == null) {
            return false;
        }

        // The SSID is stored before any check, so even a failed validation updates it in the
        // state.
        wifiType.ssid = AppHelpers.getTrimmedText(formBinding.secondEditText);
        int selectedItemPosition = formBinding.securitySpinner.getSelectedItemPosition();
        WifiEncryptionType securityType;
        // A position outside securityTypes throws and falls back to OPEN after logging. Example:
        // -1 when nothing is selected, or any index while the list is still empty.
        try {
            securityType = viewModel.securityTypes.get(selectedItemPosition);
        } catch (Exception e) {
            Timber.e(e);
            securityType = WifiEncryptionType.OPEN;
        }
        wifiType.encryptionType = securityType;

        // For unprotected types the stored password is kept as it was, not cleared.
        if (securityType.isPasswordProtected()) {
            wifiType.password = AppHelpers.getTrimmedText(formBinding.firstEditText);
        }
        // The result is read back from the fields' error state at the end, not from a return
        // value.
        validateText(formBinding.secondEditText);
        // Only ordinals 1 and 2 also check the password field; every other type skips that check.
        switch (wifiType.encryptionType.ordinal()) {
            case 1:
            case 2:
                validateText(formBinding.firstEditText);
                break;

        }

        // A password error left from an earlier call also fails validation, unless onItemSelected
        // cleared it when the field was disabled.
        return formBinding.secondEditText.getError() == null
                && formBinding.firstEditText.getError() == null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Scoped to this fragment through the factory from getDefaultViewModelProviderFactory, so
        // it survives configuration changes.
        viewModel = new ViewModelProvider(this).get(UpsertWifiBarcodeViewModel.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // formBinding is assigned only here, so it is null before onCreateView runs.
        formBinding = DataBindingUtil.inflate(inflater, R.layout.upsert_wifi_barcode_fragment, container, false);
        return formBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        formBinding.securitySpinner.setOnItemSelectedListener(this);
        // Only shown below Android 10
        formBinding.submitButton.setVisibility(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? View.VISIBLE : View.GONE);
        formBinding.submitButton.setOnClickListener(new WifiPickClickListener(this));
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        WifiEncryptionType securityType;
        try {
            // Same fallback as validate: a position with no entry is treated as OPEN.
            securityType = viewModel.securityTypes.get(position);
        } catch (Exception e) {
            Timber.e(e);
            securityType = WifiEncryptionType.OPEN;
        }
        formBinding.firstLayout.setEnabled(securityType.isPasswordProtected());

        // Clearing the error on a disabled password field keeps validate from failing on a field
        // the user cannot edit.
        if (!formBinding.firstLayout.isEnabled()) {
            formBinding.firstEditText.setError(null);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void accept(Object value) {
        if (value instanceof WifiEntry) {
            WifiEntry entry = (WifiEntry) value;
            // The SSID is filled even when no spinner entry matches.
            formBinding.secondEditText.setText(entry.ssid);
            int securityType = entry.securityType;
            int position;
            // 0 stands for an entry without a security type
            if (securityType != 0) {
                WifiEncryptionType type = null;
                // securityType - 1 gives 0, 1 and 2 for OPEN, WPA and WEP. Any other result leaves type
                // null, indexOf returns -1, and the spinner is left alone.
                switch (securityType - 1) {
                    case 0:
                        type = WifiEncryptionType.OPEN;
                        break;
                    case 1:
                        type = WifiEncryptionType.WPA;
                        break;
                    case 2:
                        type = WifiEncryptionType.WEP;
                        break;
                }
                // indexOf returns -1, equal to INVALID_POSITION, when type is null or not in
                // securityTypes. Example: securityType 2 gives case 1, WPA, and the spinner moves
                // to WPA's index.
                position = viewModel.securityTypes.indexOf(type);
            } else {
                position = AdapterView.INVALID_POSITION;
            }
            if (position != AdapterView.INVALID_POSITION) {
                formBinding.securitySpinner.setSelection(position);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the spinner position, which is -1 if nothing is selected.
        outState.putInt("encryption_type", formBinding.securitySpinner.getSelectedItemPosition());
    }
}
