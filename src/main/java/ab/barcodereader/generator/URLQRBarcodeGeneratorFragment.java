/*
 * Edits a QR barcode's URL and title in two fields. The view is filled from the barcode's URL
 * content, falling back to the barcode's text when no URL is stored, and save writes both fields
 * back only when the URL passes the validator.
 */
package ab.barcodereader.generator;

import ab.barcodereader.R;
import ab.barcodereader.model.UrlContent;
import app.helper.AppHelpers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

public class URLQRBarcodeGeneratorFragment extends BarcodeGeneratorFragment {

    /**
     * One DefaultValidator instance is shared by every instance of this fragment.
     */
    private static final FieldValidator validator = new DefaultValidator();

    @BindView(R.id.edit_text_url)
    EditText editTextUrl;
    @BindView(R.id.edit_text_title)
    EditText editTextTitle;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_qr_barcode_generator_url, container, false);

        ButterKnife.bind(this, v);

        UrlContent urlInfo = barcode.getUrl();
        String content = urlInfo.getUrl();

        // When no URL is stored yet, the barcode's plain text is shown instead, so that text can
        // be edited and saved as the URL.
        if (AppHelpers.isBlank(content)) {
            content = barcode.getText();
        }

        editTextUrl.setText(content);
        editTextTitle.setText(urlInfo.getTitle());

        return v;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        o().setTitle(R.string.url_str);
    }

    @Override
    void save() {
        String url = editTextUrl.getText().toString();

        // Only the URL is validated; the title is saved exactly as typed, even when it is empty.
        editTextUrl.setError(validator.validate(m(), url));

        if (editTextUrl.getError() == null) {
            UrlContent urlInfo = barcode.getUrl();
            urlInfo.setUrl(url);
            urlInfo.setTitle(editTextTitle.getText().toString());

            super.save();
        }
    }
}
