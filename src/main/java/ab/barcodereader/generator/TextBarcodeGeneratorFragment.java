/*
 * Builds the screen for typing the text of a one-field barcode and checks it as it is typed. When
 * the view is made, configureBarcodeType picks a validator, input type, length filter and hint
 * from the barcode's format. It then fills the field from the barcode, validates once and
 * registers the fragment as its own TextWatcher, so each edit re-runs validateText. The
 * validator's message is kept as the field's error. save writes the text, or for phone content the
 * number read from the field, into the barcode only while that error is null.
 */
package ab.barcodereader.generator;

import ab.barcodereader.R;
import app.barcode.result.actions.BarcodeFormat;
import app.barcode.content.BarcodeType2;
import ab.barcodereader.util.BarcodeFormatUtils;
import ab.barcodereader.util.StringUtils;
import app.helper.AppHelpers;

import android.os.Bundle;
import com.google.android.material.textfield.TextInputLayout;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.doodle.common.util.PhoneInputUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class TextBarcodeGeneratorFragment extends BarcodeGeneratorFragment
        implements TextWatcher {

    @BindView(R.id.input_layout)
    TextInputLayout inputLayout;

    @BindView(R.id.text)
    EditText text;

    /**
     * Chain of validators built in configureBarcodeType and read by validateText; it is assigned
     * only there, so that method must run before any validation.
     */
    private FieldValidator validator;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        View v = inflater
                .inflate(R.layout.fragment_barcode_generator_text, container, false);

        // Binding has to come before configureBarcodeType, which reads and writes the bound text
        // and inputLayout fields.
        ButterKnife.bind(this, v);

        configureBarcodeType();

        return v;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        String title = BarcodeFormatUtils.getDisplayName(m(), barcode.getFormat());
        o().setTitle(title);

        // A new barcode that already has text is handed on right away
        if (barcode.getId() <= 0 && !barcode.getText().isEmpty()) {
            PrefilledTextHandler.handle(this);
        }
    }

    @Override
    void save() {
        String fieldValue = text.getText().toString();
        // The text is validated again here so the error checked below matches the field's current
        // contents.
        validateText(fieldValue);

        if (text.getError() == null) {
            // Phone content is stored through the phone object, using the number read from the
            // field rather than the raw string; every other type stores the typed text as it is.
            if (barcode.getContentType() == BarcodeType2.PHONE) {
                barcode.getPhone().setNumber(PhoneInputUtils.getNumber(text));
            } else {
                barcode.setText(fieldValue);
            }

            // Reached only with no error, so the base class is handed only validated input.
            super.save();
        } else {
            Timber.d("Must resolve errors before proceeding");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each edit re-validates the whole current text, not just the changed part, so the shown
        // error always matches the full field.
        validateText(s.toString());
    }

    /**
     * Appends a filter to those the field already has instead of replacing them, so filters set
     * elsewhere stay active; a null array from getFilters is treated as empty.
     */
    private void addInputFilter(InputFilter inputFilter) {
        InputFilter[] fArray = text.getFilters();
        List<InputFilter> filtersList = new ArrayList<>();
        if (fArray != null) {
            filtersList.addAll(Arrays.asList(fArray));
        }

        filtersList.add(inputFilter);

        InputFilter[] newFilters = filtersList
                .toArray(new InputFilter[filtersList.size()]);
        text.setFilters(newFilters);
    }

    private void configureBarcodeType() {
        // Pick the validator, input type and length limit for the barcode format
        switch (barcode.getFormat()) {
            case EAN_13:
                // Only numbers
                text.setInputType(InputType.TYPE_CLASS_NUMBER);

                // The length filter stops typing at 12 characters, the same count given to
                // LengthValidator below, so the field cannot hold more than the validator accepts.
                addInputFilter(new InputFilter.LengthFilter(12));

                String eanSupportedChars = StringUtils
                        .join(new Character[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'}, ", ");
                // Validators are nested, each wrapping the next: LengthValidator around
                // CharacterSetValidator around DefaultValidator. The pattern [^0-9] is a negated
                // class that matches any non-digit, e.g. the 'a' in "12a4", and eanSupportedChars
                // is the readable list of allowed characters passed with it.
                validator = new LengthValidator(
                        new CharacterSetValidator(new DefaultValidator(), "[^0-9]", eanSupportedChars), 12);
                break;
            // Same digit-only setup as EAN_13 with a limit of 7; eanSupportedChars is only
            // reassigned, because a local declared in one case stays in scope for the whole switch
            // body.
            case EAN_8:
                // Only numbers
                text.setInputType(InputType.TYPE_CLASS_NUMBER);

                addInputFilter(new InputFilter.LengthFilter(7));

                eanSupportedChars = StringUtils
                        .join(new Character[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'}, ", ");
                validator = new LengthValidator(
                        new CharacterSetValidator(new DefaultValidator(), "[^0-9]", eanSupportedChars), 7);
                break;
            // UPC_A and UPC_E repeat the digit-only setup, with filter and validator limits of 11
            // and 6.
            case UPC_A:
                // Only numbers
                text.setInputType(InputType.TYPE_CLASS_NUMBER);

                addInputFilter(new InputFilter.LengthFilter(11));

                eanSupportedChars = StringUtils
                        .join(new Character[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'}, ", ");
                validator = new LengthValidator(
                        new CharacterSetValidator(new DefaultValidator(), "[^0-9]", eanSupportedChars), 11);
                break;
            case UPC_E:
                // Only numbers
                text.setInputType(InputType.TYPE_CLASS_NUMBER);

                addInputFilter(new InputFilter.LengthFilter(6));

                eanSupportedChars = StringUtils
                        .join(new Character[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'}, ", ");
                validator = new LengthValidator(
                        new CharacterSetValidator(new DefaultValidator(), "[^0-9]", eanSupportedChars), 6);
                break;
            case ITF:
                // Only numbers
                text.setInputType(InputType.TYPE_CLASS_NUMBER);

                addInputFilter(new InputFilter.LengthFilter(40));

                eanSupportedChars = StringUtils
                        .join(new Character[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'}, ", ");
                // ITF puts an extra ItfValidator between the length check and the digit check,
                // with a cap of 40 on both the filter and the validator.
                validator = new LengthValidator(new ItfValidator(
                        new CharacterSetValidator(new DefaultValidator(), "[^0-9]", eanSupportedChars)), 40);
                break;
            // CODE_39 and CODE_93 share one validator whose caption joins the digit list, each
            // symbol with its label, and the uppercase range; only CODE_93 changes the input type
            // below.
            case CODE_39:
            case CODE_93:
                String digits = StringUtils
                        .join(new Character[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'},
                                ", ");
                String specialChars = StringUtils.join(new String[]{
                        "- " + d(R.string.dash),
                        "$ " + d(R.string.dollar),
                        "% " + d(R.string.percentage),
                        "  " + d(R.string.space),
                        "/ " + d(R.string.slash),
                        ". " + d(R.string.point),
                        "+ " + d(R.string.plus)
                }, ", ");
                String charactersAllowed = d(R.string.uppercase) + " " + 'A' + '-' + 'Z';

                String caption = String.format(Locale.getDefault(), "%s, %s, %s", digits,
                        specialChars,
                        charactersAllowed);
                // The pattern matches any character outside capitals, digits, the space and the
                // listed symbols, so lowercase letters fall outside the allowed set.
                validator = new CharacterSetValidator(new DefaultValidator(),
                        "[^A-Z0-9-$% /.+]", caption);

                if (barcode.getFormat() == BarcodeFormat.CODE_93) {
                    // Letters are typed in capitals
                    text.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                }
                break;
            // Codabar allows digits and six symbols, the colon among them, but no letters, so its
            // caption has no letter range.
            case CODABAR:
                digits = StringUtils
                        .join(new Character[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'},
                                ", ");
                specialChars = StringUtils.join(new String[]{"- " + d(R.string.dash),
                        "$ " + d(R.string.dollar),
                        ": " + d(R.string.colon),
                        "/ " + d(R.string.slash),
                        ". " + d(R.string.point),
                        "+ " + d(R.string.plus)}, ", ");

                caption = String.format(Locale.getDefault(), "%s, %s", digits, specialChars);
                validator = new CharacterSetValidator(new DefaultValidator(),
                        "[^0-9-$:/.+]", caption);
                break;
            case DATA_MATRIX:
                // DataMatrix is set to ISO-8859-1 encoding
                CharsetCharacterFilter enc = new CharsetCharacterFilter("ISO-8859-1");
                // Here characters are judged by a character filter instead of a pattern, so what
                // counts as allowed is set by the charset given above.
                validator = new CharacterFilterValidator(new DefaultValidator(), enc);
                break;
            case PDF_417:
                validator = new CharacterFilterValidator(new DefaultValidator(), new Pdf417CharacterFilter());
                break;
            case AZTEC:
                validator = new DefaultValidator();
                break;
            case QR_CODE:
                // Phone content gets a phone input
                validator = new DefaultValidator();
                // Only PHONE content changes the hint and input type; other content keeps the
                // defaults applied after the switch.
                switch (barcode.getContentType()) {
                    case PHONE:
                        inputLayout.setHint(d(R.string.phone));
                        text.setInputType(InputType.TYPE_CLASS_PHONE);
                        break;
                }
                break;
            case CODE_128:
                validator = new Code128Validator(new DefaultValidator());
                break;
            default:
                break;
        }

        // The generic text hint is applied only when no hint is set yet, so the phone hint chosen
        // above is kept.
        CharSequence hint = inputLayout.getHint();
        if (AppHelpers.isBlank(hint != null ? hint.toString() : null)) {
            inputLayout.setHint(d(R.string.text));
        }

        // The field is filled before the listener is added, so this setText does not fire
        // afterTextChanged; the explicit validateText call below sets the starting error instead.
        text.setText(barcode.getText());

        // Set the current state of the text
        validateText(text.getText().toString());

        // Re-validate on every change
        text.addTextChangedListener(this);
    }

    /**
     * Shows the validator's message as the field error; a null result clears it, and save treats a
     * null error as valid input.
     */
    private void validateText(String s) {
        text.setError(validator.validate(m(), s));
    }
}
