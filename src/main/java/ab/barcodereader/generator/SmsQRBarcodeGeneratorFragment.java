/*
 * Edits the SMS part of the barcode: the number and message are loaded from the stored SMS info
 * and written back to it on save. Only the number is validated, once when the view is created and
 * again on save. There is no text watcher, so its error does not change while the user types.
 */
package ab.barcodereader.generator;

import ab.barcodereader.R;
import ab.barcodereader.model.SmsInfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SmsQRBarcodeGeneratorFragment extends BarcodeGeneratorFragment {

    @BindView(R.id.edit_text_number) EditText editTextNumber;
    @BindView(R.id.edit_text_message) EditText editTextMessage;

    private static final FieldValidator validator = new DefaultValidator();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qr_barcode_generator_sms, container, false);
        ButterKnife.bind(this, view);
        SmsInfo smsInfo = barcode.getSmsInfo();
        editTextNumber.setText(smsInfo.getNumber());
        editTextMessage.setText(smsInfo.getMessage());
        // Checked right after loading, so a stored number that fails validation is flagged before
        // any edit.
        editTextNumber.setError(validator.validate(m(), editTextNumber.getText().toString()));
        return view;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        o().setTitle(R.string.sms);
    }

    @Override
    void save() {
        String phore = editTextNumber.getText().toString();
        editTextNumber.setError(validator.validate(m(), phore));
        // A non-null error blocks the save; the message is stored without any check.
        if (editTextNumber.getError() == null) {
            SmsInfo smsInfo = barcode.getSmsInfo();
            smsInfo.setMessage(editTextMessage.getText().toString());
            smsInfo.setNumber(editTextNumber.getText().toString());
            super.save();
        }
    }

}
