/*
 * Shows a bottom sheet with a list of matched strings. onCreateView inflates the layout, makes the
 * dialog the binding's lifecycle owner and attaches a view model that belongs to this dialog.
 * onViewCreated sets the open button listener and submits each new items list from the view model
 * to the list presenter. It then reads the fragment arguments on a background thread with
 * MatchedStringsArgsReader and passes the result, together with the view model, to
 * MatchedStringsLoadObserver.
 */
package ab.barcodereader.presentation.search;

import ab.barcodereader.R;
import app.ui.binding.MatchedStringsBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.doodle.commons.presentation.recyclerview.RecyclerViewPresenter;
import app.barcode.search.MatchedStringsArgsReader;
import app.barcode.search.MatchedStringsClickListener;
import app.barcode.search.MatchedStringsLoadObserver;

import c.a.a.item.list.IconListItem;
import app.ui.bindingitem.BindingItem;

import bolts.Task;

public class BarcodeMatchedStringsDialog extends Hilt_BarcodeMatchedStringsDialog {
    public MatchedStringsBinding binding;
    public BarcodeMatchedStringsViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.show_barcode_matched_strings_dialog, container, false);
        // LiveData values used in the layout update the views only while the binding has a
        // lifecycle owner.
        binding.setLifecycleOwner(this);
        // Scoped to this dialog alone; the view model has constructor arguments, so it relies on
        // the factory from getDefaultViewModelProviderFactory in the base class.
        viewModel = new ViewModelProvider(this).get(BarcodeMatchedStringsViewModel.class);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Turning off nested scrolling keeps scroll gestures in the list from being passed to a
        // scrolling parent as nested scrolls.
        binding.matchedList.setNestedScrollingEnabled(false);
        binding.openButton.setOnClickListener(new MatchedStringsClickListener(this));
        RecyclerViewPresenter<IconListItem> itemPresenter =
            RecyclerViewPresenter.attach(binding.matchedList, BindingItem.create(R.layout.matched_string_item, 14), this);
        // Each list posted to items replaces the adapter's contents through submitList.
        viewModel.items.observe(this, itemPresenter::submitList);
        BarcodeMatchedStringsViewModel model = viewModel;
        Bundle arguments = getArguments();
        Task.callInBackground(new MatchedStringsArgsReader(arguments)).continueWith(new MatchedStringsLoadObserver(model));
    }
}
