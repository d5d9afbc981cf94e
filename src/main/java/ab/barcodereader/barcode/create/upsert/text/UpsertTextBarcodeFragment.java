/*
 * Edits a plain text barcode. The title is the display name of the activity view model's
 * barcodeSource. Every edit of the text field is sent to the view model's submitText for
 * validation only, and the fragment observes the view model's events and state streams. After the
 * view is built, the format of the existing barcode, or else the barcodeSource, is handed to a
 * consumer. validate checks the trimmed text with the format's editor, shows any error on the
 * field, and stores the text in the TextBarcode state.
 */
package ab.barcodereader.barcode.create.upsert.text;

import app.barcode.text.TextPasteClickListener;
import app.barcode.text.TextResultConsumer;
import app.barcode.text.TextBundleMapper;
import app.barcode.text.TextInputConsumer;

import app.barcode.model.Barcode;
import app.barcode.format2.BarcodeFormat;
import app.barcode.content.TextBarcode;
import app.ui.binding.AbstractPickTextBinding;

import ab.barcodereader.barcode.create.upsert.fragment.UpsertBarcodeFragmentViewModel;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.helper.AppHelpers;
import app.lifecycle.FragmentCallbackObserver;
import app.lifecycle.FragmentListenerObserver;
import com.base.common.text.TextWatcherAdapter;

import java.util.Optional;

public class UpsertTextBarcodeFragment extends Hilt_UpsertTextBarcodeFragment {

    public UpsertTextBarcodeViewModel viewModel;
    public AbstractPickTextBinding binding;

    @Override
    public CharSequence getTitleText() {
        BarcodeFormat barcodeSource = activityViewModel.barcodeSource;
        // Returns no title when the activity has no barcodeSource.
        return barcodeSource != null ? barcodeSource.getDisplayName(D0()) : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so createViewModel can return it while the superclass runs.
        viewModel = new ViewModelProvider(this).get(UpsertTextBarcodeViewModel.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, ab.barcodereader.R.layout.upsert_text_barcode_fragment, container, false);
        return binding.getRoot();
    }

    @Override public UpsertBarcodeFragmentViewModel createViewModel() {
        return viewModel;
    }

    @Override
    public void onDestroyView() {
        // The watcher is a field, so the same instance added in onViewCreated can be removed here
        // before the view goes away.
        binding.textEdit.removeTextChangedListener(textWatcher);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.pickButton.setText(Q(ab.barcodereader.R.string.paste));
        // The paste button starts hidden, and its listener is attached even while it is hidden.
        binding.pickButton.setVisibility(View.GONE);
        binding.pickButton.setOnClickListener(new TextPasteClickListener(this));
        setupInputLayout(binding.inputLayout, ab.barcodereader.R.string.text);

        binding.textEdit.addTextChangedListener(textWatcher);
        viewModel.events.observe(getViewLifecycleOwner(), new FragmentCallbackObserver(this));
        viewModel.state.observe(getViewLifecycleOwner(), new FragmentListenerObserver(this));

        Barcode barcode = activityViewModel.barcode;
        // Prefers the format of the barcode being edited over barcodeSource; when both are null
        // the consumer never runs.
        Optional.ofNullable(barcode == null ? activityViewModel.barcodeSource : barcode.format)
                .ifPresent(new TextResultConsumer(this));
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs only on a restore with saved state; a null bundle skips both the mapper and the
        // consumer.
        Optional.ofNullable(savedInstanceState)
                .map(new TextBundleMapper(this))
                .ifPresent(new TextInputConsumer(this));
    }

    public final TextWatcherAdapter textWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            // Passes true for onlyValidate, so typing only triggers validation with the current
            // barcodeSource, which may be null.
            viewModel.submitText(activityViewModel.barcodeSource,
                    s.toString(), true);
        }
    };

    @Override
    public void fillFields(Barcode barcode) {
        super.fillFields(barcode);
        // A null barcode leaves whatever text the field already holds.
        if (barcode != null)
            binding.textEdit.setText(barcode.displayValue);
    }

    @Override
    public boolean validate() {
        String text = AppHelpers.getTrimmedText(binding.textEdit);
        BarcodeFormat barcodeSource = activityViewModel.barcodeSource;
        // With no barcodeSource the error is cleared and validation passes; otherwise the editor's
        // result, such as a message for empty text, is set as the error.
        binding.textEdit.setError(barcodeSource != null ? barcodeSource.createEditor(
                viewModel.context).validate(text) : null);
        if (binding.textEdit.getError() != null)
            return false;

        TextBarcode content = getStateOf(TextBarcode.class);
        // A missing TextBarcode state still counts as valid; the text is just not stored.
        if (content != null)
            content.text = text;
        return true;
    }
}
