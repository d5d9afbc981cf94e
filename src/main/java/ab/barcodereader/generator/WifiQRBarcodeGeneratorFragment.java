/*
 * Edits the SSID, password and security type of a QR Wi-Fi barcode. Both text fields and the
 * spinner report changes to the fragment, and each change calls validateInputs, which checks the
 * SSID every time and the password only for a type that needs one. Spinner positions map to keys
 * of the static securityTypes map by index. save stores the fields and the key at the selected
 * position only when neither field has an error.
 */
package ab.barcodereader.generator;

import ab.barcodereader.R;
import ab.barcodereader.model.WifiContent;

import android.os.Bundle;
import androidx.collection.ArrayMap;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

public class WifiQRBarcodeGeneratorFragment extends BarcodeGeneratorFragment
        implements TextWatcher, AdapterView.OnItemSelectedListener {

    /**
     * ArrayMap keeps keys sorted by hash, and an Integer's hash is its value, so the entries sit
     * in key order 1, 2, 3 whatever the put order; values() then yields nopass, WPA, WEP, and
     * spinner position i matches keyAt(i) and indexOfKey.
     */
    private static final ArrayMap<Integer, String> securityTypes = new ArrayMap<>();

    static {
        securityTypes.put(1, "nopass");
        securityTypes.put(3, "WEP");
        securityTypes.put(2, "WPA");
    }

    private static final FieldValidator validator = new DefaultValidator();

    @BindView(R.id.edit_text_ssid)
    EditText editTextSsid;

    @BindView(R.id.edit_text_pass)
    EditText editTextPass;

    @BindView(R.id.spinner)
    Spinner spinner;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_qr_barcode_generator_wifi, container, false);

        ButterKnife.bind(this, v);

        WifiContent wifi = barcode.getWifi();

        editTextSsid.setText(wifi.getSsid());
        editTextPass.setText(wifi.getPassword());
        // Listeners are added after the fields are filled, so these setText calls trigger no
        // validation; validateInputs at the end sets the starting errors.
        editTextPass.addTextChangedListener(this);

        editTextSsid.addTextChangedListener(this);
        spinner.setOnItemSelectedListener(this);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(m(),
                android.R.layout.simple_dropdown_item_1line,
                android.R.id.text1,
                securityTypes.values().toArray(new String[securityTypes.values().size()]));
        spinner.setAdapter(adapter);

        // For example, a stored WEP key of 3 gives index 2, the third spinner entry.
        int selected = securityTypes.indexOfKey(wifi.getSecurityType());
        // An unknown security type selects the first entry
        if (selected < 0) {
            selected = 0;
        }

        spinner.setSelection(selected);

        validateInputs();
        return v;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        o().setTitle(R.string.wifi);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        validateInputs();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Changing the security type re-checks the password, since whether it must pass depends on
        // the type.
        validateInputs();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    void save() {
        validateInputs();
        int errors = 0;

        if (editTextSsid.getError() != null) {
            // SSID field returned an error. Invalid content
            errors++;
        }

        if (editTextPass.getError() != null) {
            // Password returned an error. Invalid content
            errors++;
        }

        // If the number of errors is greater 0, then there was an error in the validation
        if (errors == 0) {
            WifiContent wifi = barcode.getWifi();
            wifi.setSsid(editTextSsid.getText().toString());
            wifi.setPassword(editTextPass.getText().toString());
            // The key is read back from the map at the spinner position, reversing the lookup done
            // when the view was made; for example, position 1 stores key 2 (WPA).
            wifi.setSecurityType(securityTypes.keyAt(spinner.getSelectedItemPosition()));

            super.save();
        }
    }

    /**
     * Validate all inputs of the Form. Not only the current one
     */
    private void validateInputs() {
        // Security type key at the selected spinner position
        switch (securityTypes.keyAt(spinner.getSelectedItemPosition())) {
            case 1: // No password
                // Clearing the error here means a password left over from another type never
                // blocks saving.
                editTextPass.setError(null);
                break;
            case 3: // WEP (password validation)
            case 2: // WPA (password validation)
                editTextPass
                        .setError(validator.validate(m(), editTextPass.getText().toString()));
                break;
        }

        // SSID must always be validated
        editTextSsid.setError(validator.validate(m(), editTextSsid.getText().toString()));
    }
}
