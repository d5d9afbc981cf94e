/*
 * Edits the contact-info part of the barcode being generated. The view is filled from the
 * barcode's contact info, the last-name field is validated whenever its text changes, and save
 * copies every field back into that contact info before calling the base save. Validation state
 * lives only in the last-name field's error, which both the text watcher and save read, so save
 * must refresh it before checking it. Addresses and websites are shown one per line by joining the
 * stored values with a newline.
 */
package ab.barcodereader.generator;

import ab.barcodereader.R;
import ab.barcodereader.model.ContactInfo;
import app.barcode.content.PhoneNumber;
import ab.barcodereader.util.StringUtils;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import logging.core.Logger;

/**
 * Registers itself as a text watcher, but only on the last-name field, so edits in other fields
 * never re-run validation.
 */
public class ContactInfoQRBarcodeGeneratorFragment extends BarcodeGeneratorFragment implements TextWatcher {

    @BindView(R.id.edit_text_last) EditText editTextLast;
    @BindView(R.id.edit_text_first) EditText editTextFirst;
    @BindView(R.id.edit_text_middle) EditText editTextMiddle;
    @BindView(R.id.edit_text_prefix) EditText editTextPrefix;
    @BindView(R.id.edit_text_suffix) EditText editTextSuffix;
    @BindView(R.id.edit_text_title) EditText editTextTitle;
    @BindView(R.id.edit_text_organization) EditText editTextOrganization;
    @BindView(R.id.edit_text_phone_mobile) EditText editTextPhoneMobile;
    @BindView(R.id.edit_text_email) EditText editTextEmail;
    @BindView(R.id.edit_text_address) EditText editTextAddress;
    @BindView(R.id.edit_text_website) EditText editTextWebsite;

    /**
     * Shared by all instances; its result is set as the field error, and a null result means the
     * text is valid.
     */
    private static final FieldValidator validator = new DefaultValidator();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qr_barcode_generator_contact, container, false);
        // Binding must come before any access to the EditText fields below, which are unset until
        // then.
        ButterKnife.bind(this, view);
        ContactInfo contact = barcode.getContactInfo();
        Logger.debug("contact mobile phone=", new PhoneNumber(contact.getRawMobilePhone()));
        editTextPrefix.setText(contact.getPrefix());
        editTextFirst.setText(contact.getFirstName());
        editTextMiddle.setText(contact.getMiddleName());
        editTextLast.setText(contact.getLastName());
        editTextSuffix.setText(contact.getSuffix());
        editTextTitle.setText(contact.getTitle());
        editTextOrganization.setText(contact.getOrganization());
        editTextPhoneMobile.setText(contact.getMobilePhone().value);
        editTextEmail.setText(contact.getEmail().value);
        // Each stored address becomes its own line, so two addresses appear as two lines in one
        // field.
        editTextAddress.setText(StringUtils.join(contact.getAddresses(), '\n'));
        editTextWebsite.setText(StringUtils.join(contact.getWebsites(), '\n'));

        // Attached after the initial setText calls, so filling the form does not trigger
        // validation through the watcher; updateErrors then runs once explicitly.
        editTextLast.addTextChangedListener(this);
        updateErrors();
        return view;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        o().setTitle(R.string.contact_info);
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
        // Runs after every edit of the last-name field so its error tracks the current text.
        updateErrors();
    }

    @Override
    void save() {
        // Re-validates first so a stale error cannot let invalid text through or block valid text.
        updateErrors();
        // Only the last name gates saving; if it has an error, nothing is written and the base
        // save is skipped.
        if (editTextLast.getError() == null) {
            barcode.getContactInfo().setFirstName(editTextFirst.getText().toString());
            barcode.getContactInfo().setLastName(editTextLast.getText().toString());
            barcode.getContactInfo().setMiddleName(editTextMiddle.getText().toString());
            barcode.getContactInfo().setPrefix(editTextPrefix.getText().toString());
            barcode.getContactInfo().setSuffix(editTextSuffix.getText().toString());
            barcode.getContactInfo().setTitle(editTextTitle.getText().toString());
            barcode.getContactInfo().setOrganization(editTextOrganization.getText().toString());
            barcode.getContactInfo().setMobilePhone(editTextPhoneMobile.getText().toString());
            barcode.getContactInfo().setEmail(editTextEmail.getText().toString());
            // The multi-line text is passed whole, matching the newline join used when the form
            // was filled.
            barcode.getContactInfo().setWebsites(editTextWebsite.getText().toString());
            barcode.getContactInfo().setAddresses(editTextAddress.getText().toString());
            super.save();
        }
    }

    /**
     * Only the last-name field is checked; the validator's message, or null, becomes that field's
     * error.
     */
    private void updateErrors() {
        editTextLast.setError(validator.validate(m(), editTextLast.getText().toString()));
    }

}
