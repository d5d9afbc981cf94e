/*
 * Edits the latitude and longitude of the barcode's geo info. Both fields show the text form of
 * their double values, are watched for edits, and are re-validated together after every change.
 * Save writes them back as parsed doubles only when neither field has an error.
 */
package ab.barcodereader.generator;

import ab.barcodereader.R;
import ab.barcodereader.model.GeoInfo;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.doodle.common.util.FragmentUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * One watcher instance serves both fields, so an edit to either re-checks both.
 */
public class GeoQRBarcodeGeneratorFragment extends BarcodeGeneratorFragment implements TextWatcher {

    @BindView(R.id.edit_text_lat) EditText editTextLat;
    @BindView(R.id.edit_text_lng) EditText editTextLng;

    /**
     * The range check wraps the default check, and both fields are judged by the same combined
     * rule.
     */
    private static final FieldValidator validator = new RangeValidator(new DefaultValidator());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qr_barcode_generator_geo, container, false);
        ButterKnife.bind(this, view);
        GeoInfo geoInfo = barcode.getGeoInfo();
        // String.valueOf keeps the decimal form, so a longitude of 2.35 becomes "2.35" and 0
        // becomes "0.0".
        editTextLng.setText(String.valueOf(geoInfo.getLongitude()));
        editTextLat.setText(String.valueOf(geoInfo.getLatitude()));
        // Listeners are attached after the initial text is set, so filling the form does not fire
        // validation; updateErrors then runs once.
        editTextLng.addTextChangedListener(this);
        editTextLat.addTextChangedListener(this);
        updateErrors();
        return view;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        FragmentUtils.setTitle(this, R.string.geo);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // ignore
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // ignore
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateErrors();
    }

    @Override
    void save() {
        updateErrors();
        // Both coordinates must pass; one bad field blocks the whole save.
        if (editTextLat.getError() == null && editTextLng.getError() == null) {
            // Parsed from the same text that was just validated, so "48.85" gives 48.85.
            barcode.getGeoInfo().setLatitude(Double.valueOf(editTextLat.getText().toString()));
            barcode.getGeoInfo().setLongitude(Double.valueOf(editTextLng.getText().toString()));
            super.save();
        }
    }

    /**
     * Validates both fields in one pass, and each gets its own error or null.
     */
    private void updateErrors() {
        Context context = m();
        assert context != null;
        editTextLat.setError(validator.validate(context, editTextLat.getText().toString()));
        editTextLng.setError(validator.validate(context, editTextLng.getText().toString()));
    }

}
