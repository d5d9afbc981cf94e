/*
 * Edits the e-mail part of the barcode. The form is filled with the stored address, subject and
 * body, and save writes the three values back into the barcode's e-mail info. Only the address is
 * checked, and only when saving, so no error shows until the first save attempt.
 */
package ab.barcodereader.generator;

import ab.barcodereader.R;
import ab.barcodereader.model.EmailInfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

public class EmailQRBarcodeGeneratorFragment extends BarcodeGeneratorFragment {

    @BindView(R.id.edit_text_email) EditText editTextEmail;
    @BindView(R.id.edit_text_subject) EditText editTextSubject;
    @BindView(R.id.edit_text_body) EditText editTextBody;

    /**
     * Returns null for valid text; any other result is shown as the field's error.
     */
    private static final FieldValidator validator = new DefaultValidator();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qr_barcode_generator_email, container, false);
        ButterKnife.bind(this, view);
        EmailInfo emailInfo = barcode.getEmailInfo();
        editTextEmail.setText(emailInfo.getAddress());
        editTextSubject.setText(emailInfo.getSubject());
        editTextBody.setText(emailInfo.getBody());
        return view;
    }

    @Override
    void save() {
        // The error is set just before it is read, so the check below always reflects the current
        // address text.
        editTextEmail.setError(validator.validate(m(), editTextEmail.getText().toString()));
        // A non-null error stops the save; subject and body are never validated.
        if (editTextEmail.getError() == null) {
            EmailInfo emailInfo = barcode.getEmailInfo();
            emailInfo.setAddress(editTextEmail.getText().toString());
            emailInfo.setSubject(editTextSubject.getText().toString());
            emailInfo.setBody(editTextBody.getText().toString());
            super.save();
        }
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        o().setTitle(R.string.email);
    }

}
