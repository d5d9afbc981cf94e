/*
 * Search screen for barcodes. When the view is created it gets its view model, sets listeners on
 * the query field, toolbar and filter icon, gives the view model its two colors, shows the idle
 * banner and attaches a results list with an empty view. Two streams then drive the screen:
 * sortOptions from a BarcodeFilterSortOptionsViewModel goes to SearchResultObserver, and the
 * search view model's state goes to ViewStateObserver. The query text is saved under the key query
 * and written back into the edit field in onViewStateRestored.
 */
package ab.barcodereader.presentation.search;

import ab.barcodereader.R;
import app.ui.binding.SearchBaseBinding;
import ab.barcodereader.presentation.common.filter.BarcodeFilterSortOptionsViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.doodle.commons.presentation.recyclerview.RecyclerViewPresenter;
import app.doodle.commons.presentation.recyclerview.adapter.BindingQuickAdapter;

import app.helper.AppHelpers;
import app.barcode.search.BarcodeInfoClickListener;
import app.barcode.search.BarcodeSearchItem;
import app.barcode.search.FilterOptionsClickListener;
import app.barcode.search.MatchedStringsItemClickListener;
import app.barcode.search.SearchEditorActionListener;
import app.barcode.search.SearchItemClickListener;
import app.barcode.search.SearchResultObserver;
import app.barcode.search.ViewStateObserver;
import app.ui.bindingitem.BindingItem;

import javax.inject.Inject;

import app.misc.Placeholder;
import app.menu3.ToolbarStyle;

import timber.log.Timber;

public class BarcodeSearchFragment extends Hilt_BarcodeSearchFragment {
    public static final int DEFAULT_VALUE;
    public BarcodeSearchViewModel viewModel;
    public RecyclerViewPresenter<BarcodeSearchItem> resultsPresenter;

    @Inject
    public Placeholder searchHelper;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // The false argument inflates without attaching to container, leaving it to the fragment
        // framework to add the view.
        return (SearchBaseBinding) DataBindingUtil.inflate(inflater, R.layout.barcode_search_fragment, container, false,
            DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarStyle.ALTERNATE_STYLE.applyTo(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stored under query, the same key that onViewStateRestored reads back.
        outState.putString("query", AppHelpers.getTrimmedText(((SearchBaseBinding) binding).queryEdit));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // BarcodeSearchViewModel has no no-argument constructor, so this relies on the factory
        // returned by getDefaultViewModelProviderFactory.
        viewModel = new ViewModelProvider(this).get(BarcodeSearchViewModel.class);

        ((SearchBaseBinding) binding).queryEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
        ((SearchBaseBinding) binding).toolbarTop.setNavigationOnClickListener(BarcodeInfoClickListener.INSTANCE);

        // Both colors must be set before buildIdleState runs a few lines below, because the idle
        // banner tints its icon with primaryColor.
        viewModel.primaryColor = ContextCompat.getColor(D0(), R.color.primaryIcon);
        viewModel.disabledColor = ContextCompat.getColor(D0(), R.color.disabled);

        ((SearchBaseBinding) binding).filterIcon.setOnClickListener(new FilterOptionsClickListener(this));
        ((SearchBaseBinding) binding).setViewModel(viewModel.buildIdleState());

        // Each result is bound to variable id 12, and R.id.show_more is registered with the holder
        // for child clicks, which go to the MatchedStringsItemClickListener set below.
        BindingItem<BarcodeSearchItem> resultItem = new BindingItem<BarcodeSearchItem>() {
            @Override
            public void bind(ViewDataBinding binding, BarcodeSearchItem item) {
                binding.setVariable(12, item);
            }

            @Override
            public void bindViewHolder(BindingQuickAdapter.BindingViewHolder holder, BarcodeSearchItem item) {
                holder.addOnClickListener(R.id.show_more);
                holder.binding.setVariable(12, item);
            }

            @Override
            public int getLayoutId() {
                return R.layout.barcode_search_result_item;
            }
        };

        SearchBaseBinding searchBinding = (SearchBaseBinding) binding;
        // The empty view is looked up from the binding's root, and findViewById passes null if the
        // layout has no view with id empty_view.
        resultsPresenter = RecyclerViewPresenter.attachWithEmptyView(searchBinding.searchResult, resultItem, this,
            searchBinding.getRoot().findViewById(R.id.empty_view));
        resultsPresenter.adapter.setOnItemClickListener(new SearchItemClickListener(this));
        resultsPresenter.adapter.setOnItemChildClickListener(new MatchedStringsItemClickListener(this));
        // Scoped to this fragment, so a child dialog that gets this class from its parent
        // fragment's ViewModelProvider receives this same instance.
        new ViewModelProvider(this).get(BarcodeFilterSortOptionsViewModel.class)
            .sortOptions.observe(getViewLifecycleOwner(), new SearchResultObserver(this));
        // Both observers use the view lifecycle owner, so they are removed when the view is
        // destroyed.
        viewModel.state.observe(getViewLifecycleOwner(), new ViewStateObserver(this));
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // On a first creation there is no bundle, and the edit field keeps its inflated text.
        if (savedInstanceState != null) {
            // getString returns null when the key is missing, and setText(null) on a TextView
            // shows empty text.
            String query = savedInstanceState.getString("query");
            ((SearchBaseBinding) binding).queryEdit.setText(query);
            Timber.d("restored query=%s", query);
        } else {
            Timber.v("savedInstanceState is null");
        }
    }
}
