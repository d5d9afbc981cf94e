/*
 * Shows a bottom-sheet dialog with two chip groups, one for barcode formats and one for format
 * value types, driven by a view model shared with the parent fragment. onViewCreated binds this
 * dialog as the renderer and sends a default event. Each state passed to render either creates the
 * chips, when a group is empty, or updates the checked flags of the chips that already exist. On
 * cancel the current state is mapped to a selection bundle and handed to a consumer. The binding
 * holds the views only between onCreateView and onDestroyView.
 */
package ab.barcodereader.barcode.scanner.camera.select;

import app.barcode.select.format.BarcodeFormatViewState;
import app.barcode.select.format.SavedBundleConsumer;
import app.barcode.select.format.ViewStateToFormatsMapper;
import app.barcode.select.format.SelectionToBundleMapper;
import app.barcode.select.format.FormatChipFactory;
import app.barcode.select.format.FormatValueChipFactory;
import app.mvi.viewmodel.ViewEvent;
import app.mvi.viewmodel.ViewState;
import app.mvi.viewmodel.ViewStateRenderer;
import app.ui.binding.ChipsBinding;

import ab.barcodereader.R;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import b.q.b.l_2;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import androidx.lifecycle.ViewModelProvider;

import java.util.stream.Collectors;

import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public class SelectBarcodeFormatValueTypesDialog extends Hilt_SelectBarcodeFormatValueTypesDialog
        implements ViewStateRenderer {

    public static final int NONE = 0;
    public ViewModelProvider.Factory factory;

    public SelectBarcodeFormatValueTypesViewModel viewModel;
    public ChipsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelProvider.Factory viewModelFactory = factory;
        Fragment activity = requireParentFragment();
        // Fails with NullPointerException when no factory was set before onCreate.
        Objects.requireNonNull(viewModelFactory);
        // Scoped to the parent fragment, so get returns the instance already stored there if one
        // exists and the dialog shares state with its parent.
        viewModel = new ViewModelProvider(activity).get(SelectBarcodeFormatValueTypesViewModel.class);
    }

    public final List<Chip> createFormatChips(BarcodeFormatViewState viewState) {
        // One chip per format entry, in list order; render later matches chips to entries by
        // position, so this order must agree with the state's list.
        List<Chip> formatChips = (List<Chip>) viewState.selectableTypes.formats.stream()
                .map(
                        new FormatChipFactory(this)
                ).collect(
                        Collectors.toList()
                );

        return formatChips;
    }

    public final List<Chip> createValueChips(BarcodeFormatViewState viewState) {
        // Same index-aligned mapping as createFormatChips, for the format value entries.
        List<Chip> valueChips =
                (List<Chip>) viewState.selectableTypes.formatValues.stream()
                .map(
                        new FormatValueChipFactory(this)
                ).collect(
                        Collectors.toList()
                );

        return valueChips;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.select_barcode_format_value_types_dialog, container, false);
        // missingId always names the view being looked up, so the exception reports the first
        // required view that is absent.
        int missingId = R.id.barcode_format_types_chip_group;
        ChipGroup formatTypesChipGroup = (ChipGroup) view.findViewById(R.id.barcode_format_types_chip_group);
        if (formatTypesChipGroup != null) {
            missingId = R.id.barcode_format_value_types_chip_group;
            ChipGroup valueTypesChipGroup = (ChipGroup) view.findViewById(R.id.barcode_format_value_types_chip_group);
            if (valueTypesChipGroup != null) {
                missingId = R.id.format_text;
                MaterialTextView formatText = (MaterialTextView) view.findViewById(R.id.format_text);
                if (formatText != null) {
                    missingId = R.id.label_select;
                    MaterialTextView labelSelect = (MaterialTextView) view.findViewById(R.id.label_select);
                    if (labelSelect != null) {
                        missingId = R.id.qr_code_text;
                        MaterialTextView qrCodeText = (MaterialTextView) view.findViewById(R.id.qr_code_text);
                        if (qrCodeText != null) {
                            // The layout's root must be a ConstraintLayout; any other root type
                            // throws ClassCastException here.
                            ConstraintLayout root = (ConstraintLayout) view;
                            binding = new ChipsBinding(root, formatTypesChipGroup, valueTypesChipGroup, formatText, labelSelect, qrCodeText);
                            return root;
                        }
                    }
                }
            }
        }
        // For example, if the layout has no format_text view, missingId is still R.id.format_text
        // and the message carries that resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        NullPointerException exception = new NullPointerException(message);
        throw exception;
    }

    @Override
    public void render(ViewState state) {
        BarcodeFormatViewState viewState = (BarcodeFormatViewState) state;
        Object[] logArgs = new Object[1];
        logArgs[0] = viewState;
        Timber.d("viewState=%s", logArgs);
        // Animates the chip and visibility changes made below inside the root layout.
        androidx.transition.TransitionManager.beginDelayedTransition(binding.root, null);
        // Chips are created only while the group is empty; later states keep the same chips, so
        // the lists in the state must keep their length and order.
        if (binding.firstChips.getChildCount() == 0) {
            for (Chip chip : createFormatChips(viewState)) {
                binding.firstChips.addView(chip);
            }
        } else {
            int index = 0;
            while (index < binding.firstChips.getChildCount()) {
                Chip chip = (Chip) binding.firstChips.getChildAt(index);
                // The chip at index i takes its checked flag from entry i; a list shorter than the
                // chip count makes get throw IndexOutOfBoundsException.
                boolean show = viewState.selectableTypes.formats.get(index).selected;
                chip.setChecked(show);
                index++;
            }
        }

        if (binding.secondChips.getChildCount() == 0) {
            for (Chip chip : createValueChips(viewState)) {
                binding.secondChips.addView(chip);
            }
        } else {
            int index = 0;
            while (index < binding.secondChips.getChildCount()) {
                Chip chip = (Chip) binding.secondChips.getChildAt(index);
                boolean selectable = viewState.selectableTypes.formatValues.get(index).selected;
                chip.setChecked(selectable);
                index++;
            }
        }

        // The title and the value chip group are shown or hidden together.
        int visibility = viewState.showFormatValueChipGroup
                ? View.VISIBLE
                : View.GONE;
        binding.title.setVisibility(visibility);
        binding.secondChips.setVisibility(visibility);
        binding.secondChips.requestLayout();
    }

    @Override
    public void onDestroyView() {
        // Cleared so the destroyed view hierarchy is no longer referenced; render must not run
        // after this point.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Does nothing when the view model has no state; otherwise the state is turned into the
        // selected formats, then into a bundle, which the consumer receives.
        viewModel.findViewState()
                .map(ViewStateToFormatsMapper.INSTANCE)
                .map(SelectionToBundleMapper.INSTANCE)
                .ifPresent(new SavedBundleConsumer(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound to the view's lifecycle owner, so rendering follows the view and not the
        // longer-lived fragment.
        viewModel.bind(getViewLifecycleOwner(), this);
        viewModel.onEvent(ViewEvent.createDefault());
    }
}
