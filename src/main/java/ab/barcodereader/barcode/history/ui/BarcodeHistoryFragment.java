/*
 * Shows the barcode history list in a swipe-to-refresh RecyclerView with multi-selection and an
 * action mode, and draws each HistoryState the history view model produces. d0 obtains four view
 * models and registers the permission observer. Two of them are shared through the parent fragment
 * and two belong to this fragment. v0 then builds a fresh adapter, selection tracker and set of
 * action mode callbacks for each new view, binds the view model with this fragment as host, and
 * subscribes to sort options and to the shared handler's events. render copies the loading, items,
 * empty and share values onto the binding, and i0 drops the adapter so the next v0 starts clean.
 */
package ab.barcodereader.barcode.history.ui;

import app.mvi.viewmodel.ViewEvent;
import app.mvi.viewmodel.ViewState;
import app.barcode.history.HistoryItemViewHolder;
import app.barcode.history.ui.ButtonClickListener;
import app.barcode.history.ui.FragmentRef;
import app.barcode.history.ui.HistoryHost;
import app.barcode.history.ui.HistoryState;
import app.barcode.history.ui.ItemClickListener;
import app.barcode.history.ui.ItemSelectListener;
import app.barcode.history.ui.RefreshListener;
import app.barcode.history.ui.ResultHandler;
import app.barcode.history.ui.ResultObserver;
import app.result.ResultDialogPresenter;
import app.ui.binding.ButtonItemBinding;
import app.ui.binding.ListScreenBinding;
import app.history.HistoryViewModelEventHandler;

import ab.barcodereader.R;
import ab.barcodereader.barcode.history.ui.actionmode.BarcodeHistoryActionModeMenu;
import ab.barcodereader.barcode.history.ui.actionmode.StatusBarColorActionModeCallback;
import ab.barcodereader.barcode.history.ui.actionmode.SwipeRefreshActionModeCallback;
import ab.barcodereader.main.MainViewModel;
import ab.barcodereader.presentation.common.filter.BarcodeFilterSortOptionsViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.selection.StorageStrategy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.doodle.commons.list.ListBottomSheetDialogFragment;


import com.zaltaza.android.wheelie.yara.RecyclerViewAdapter;
import com.zaltaza.android.wheelie.yara.selection.SelectionRecyclerViewAdapter;
import com.zaltaza.android.wheelie.yara.selection.jetpack.JetpackRecyclerViewItemSelector;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.share.ShareImagesIntent;

import app.dispatch.IntentDispatcher;
import kit.support.android.core.event.ResultEventObserver;
import kit.support.android.core.event.UpdateEventObserver;
import wheelie.lifecycle.ViewModelFactory;
import e.b.a.b.g.activity.FragmentActivityProvider;
import kit.support.android.core.lifecycle.owner.ViewLifecycleOwnerDelegate;
import app.permission4.PermissionLifecycleObserver;
import app.recycler.ArrayItemList;
import app.recycler.ItemWrapper;
import kit.support.android.core.recycler.selection.actionmode.RecyclerActionModeCallback;
import app.selection.keys.AdapterItemDetailsLookup;
import app.selection.keys.AdapterKeyProvider;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Also acts as the list dialog's selection listener and as the HistoryHost that the view model is
 * bound to in v0.
 */
public class BarcodeHistoryFragment extends Hilt_BarcodeHistoryFragment
        implements ListBottomSheetDialogFragment.ItemSelectionListener, HistoryHost {

    /**
     * Used by onItemSelected both to show its message and to supply the image URIs for sharing.
     */
    @Inject
    public ResultDialogPresenter resultDialogPresenter;
    @Inject
    public PermissionLifecycleObserver permissionRequestor;

    /**
     * Each of these three action mode parts has its fields filled in v0 before it is registered,
     * because they need the current window, binding, adapter or context.
     */
    @Inject
    public StatusBarColorActionModeCallback statusBarColorCallback;
    @Inject
    public SwipeRefreshActionModeCallback swipeRefreshCallback;
    @Inject
    public BarcodeHistoryActionModeMenu actionModeMenu;

    @Inject
    public IntentDispatcher analytics;
    @Inject
    public ViewModelFactory placeholder;

    /**
     * Created on first use in v0 and kept for later views; it always follows the current view.
     */
    public ViewLifecycleOwnerDelegate viewLifecycleOwnerDelegate;

    /**
     * Set in d0, so they are ready before v0 uses them. mainViewModel and eventHandler come from
     * the parent fragment's ViewModelProvider and are shared with it, while the other two are
     * scoped to this fragment.
     */
    public BarcodeHistoryViewModel barcodeHistoryViewModel;
    public MainViewModel mainViewModel;
    public BarcodeFilterSortOptionsViewModel filterSortOptionsViewModel;

    /**
     * Rebuilt in every v0 and set to null in i0, so it only exists while a view does; render and
     * the action mode menu both work on this instance.
     */
    public SelectionRecyclerViewAdapter<?> selectionAdapter;
    public HistoryViewModelEventHandler eventHandler;

    // Inflates the layout and binds its views, failing with the resource name of the first missing view
    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.barcode_history_fragment, container, false);
        // missingId always holds the ID of the view being looked up at that point. Whichever
        // lookup fails therefore leaves the right ID for the error at the end of the method.
        int missingId = R.id.bottom_toolbar_barcodes;
        MaterialToolbar toolbar = (MaterialToolbar) root.findViewById(R.id.bottom_toolbar_barcodes);
        missingView:
        {
            if (toolbar != null) {
                // The root itself is the CoordinatorLayout, and it fills two slots of the binding
                // constructor.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) root;
                missingId = R.id.empty_state_view_group;
                View emptyStateView = root.findViewById(R.id.empty_state_view_group);
                if (emptyStateView != null) {
                    // Children of the empty-state group track their ID separately and are reported
                    // with the group's resources. For example, a missing title_text leaves
                    // missingEmptyStateId at R.id.title_text, and the throw after this block names
                    // it.
                    int missingEmptyStateId = R.id.clear_filters_button;
                    MaterialButton clearFiltersButton = (MaterialButton) emptyStateView.findViewById(R.id.clear_filters_button);
                    if (clearFiltersButton != null) {
                        missingEmptyStateId = R.id.message_text;
                        MaterialTextView messageText = (MaterialTextView) emptyStateView.findViewById(R.id.message_text);
                        if (messageText != null) {
                            missingEmptyStateId = R.id.title_text;
                            MaterialTextView titleText = (MaterialTextView) emptyStateView.findViewById(R.id.title_text);
                            if (titleText != null) {
                                ButtonItemBinding emptyStateBinding = new ButtonItemBinding((ConstraintLayout) emptyStateView,
                                        clearFiltersButton, messageText, titleText);
                                RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.recycler_view);
                                if (recyclerView != null) {
                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) root.findViewById(R.id.swipe_refresh_layout);
                                    if (swipeRefreshLayout != null) {
                                        return new ListScreenBinding(coordinatorLayout, toolbar, coordinatorLayout,
                                                emptyStateBinding, recyclerView, swipeRefreshLayout);
                                    }
                                    // Views looked up after the empty-state group set missingId
                                    // themselves and then break to the shared throw at the end. A
                                    // missing swipe_refresh_layout, for example, is reported by
                                    // its own resource name.
                                    missingId = R.id.swipe_refresh_layout;
                                    break missingView;
                                }
                                missingId = R.id.recycler_view;
                                break missingView;
                            }
                        }
                    }
                    String resourceName = emptyStateView.getResources().getResourceName(missingEmptyStateId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
        }
        // Reached when the toolbar, the empty-state group, the RecyclerView or the swipe layout is
        // absent.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void d0(Bundle savedInstanceState) {
        super.d0(savedInstanceState);
        // requireParentFragment() makes these two instances belong to the parent fragment's store
        // rather than this fragment's, so other children of that parent see the same objects.
        mainViewModel = new ViewModelProvider(E0().requireParentFragment()).get(MainViewModel.class);
        eventHandler = new ViewModelProvider(E0().requireParentFragment()).get(HistoryViewModelEventHandler.class);
        barcodeHistoryViewModel = new ViewModelProvider(this).get(BarcodeHistoryViewModel.class);
        filterSortOptionsViewModel = new ViewModelProvider(this).get(BarcodeFilterSortOptionsViewModel.class);
        permissionRequestor.register(new FragmentActivityProvider(this));
    }

    @Override
    public void render(HistoryState viewState) {
        HistoryState historyState = (HistoryState) viewState;
        ((ListScreenBinding) binding).swipeRefresh.setRefreshing(historyState.loading);
        // Each state replaces the whole adapter content. The empty-state group and its button use
        // INVISIBLE rather than GONE, so they keep their layout space while hidden.
        selectionAdapter.replaceAll(historyState.items);
        ((ListScreenBinding) binding).emptyState.root.setVisibility(historyState.empty ? View.VISIBLE : View.INVISIBLE);
        ((ListScreenBinding) binding).emptyState.actionButton.setVisibility(historyState.canShare ? View.VISIBLE : View.INVISIBLE);
    }


    @Override
    public void i0() {
        // Clears the selector that v0 attached, whose tracker was built over the old RecyclerView,
        // and then clears the adapter itself. v0 creates a new pair for the next view.
        selectionAdapter.itemSelector = null;
        selectionAdapter = null;
        super.i0();
    }

    @Override
    public void onItemSelected(int requestCode, Object item) {
        // requestCode 0 shows the presenter's message, and 1 shares its current image URIs, copied
        // into a new ArrayList for the intent. Any other code is ignored.
        if (requestCode != 0) {
            if (requestCode == 1) {
                new ShareImagesIntent(new ArrayList<>(resultDialogPresenter.resultsState.getImageUris())).startActivity(resultDialogPresenter.context);
            }
        } else {
            resultDialogPresenter.showMessage();
        }
    }

    @Override
    public void v0(View view, Bundle savedInstanceState) {
        super.v0(view, savedInstanceState);

        //region listen for refresh swipe from the swipe refresh layout
        ((ListScreenBinding) binding).swipeRefresh.setColorSchemeColors(ContextCompat.getColor(D0(), R.color.colorPrimary));
        ((ListScreenBinding) binding).swipeRefresh.setOnRefreshListener(new RefreshListener(this));

        ((ListScreenBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(D0()));
        // Every view gets a new adapter that starts empty; render later fills it through
        // replaceAll.
        selectionAdapter = new SelectionRecyclerViewAdapter<>(new RecyclerViewAdapter<>(ArrayItemList.empty(), new ItemWrapper(HistoryItemViewHolder.DEFAULT_TYPE)));
        ((ListScreenBinding) binding).recyclerView.setAdapter(selectionAdapter);

        RecyclerView recyclerView = ((ListScreenBinding) binding).recyclerView;
        // The key provider and the details lookup both read the adapter, so the adapter must exist
        // before them. The tracker keys items by Long and uses long storage, which lets the
        // selection be saved and restored with instance state.
        AdapterKeyProvider keyProvider = new AdapterKeyProvider<>(1, selectionAdapter);
        AdapterItemDetailsLookup detailsLookup = new AdapterItemDetailsLookup<>(recyclerView, keyProvider);
        // The selection ID string keys this tracker's saved selection, so it must not clash with
        // another tracker in the same saved state.
        SelectionTracker<Long> selectionTracker = new SelectionTracker.Builder<>(
                "JetpackRecyclerViewItemSelector",
                recyclerView,
                keyProvider,
                detailsLookup,
                StorageStrategy.createLongStorage())
                .build();
        JetpackRecyclerViewItemSelector<Long> jetpackRecyclerViewItemSelector = new JetpackRecyclerViewItemSelector<>(selectionAdapter, selectionTracker);
        RecyclerActionModeCallback actionModeCallback = new RecyclerActionModeCallback(selectionAdapter, new FragmentRef(this));

        // each action mode callback also observes the view lifecycle
        statusBarColorCallback.window = C0().getWindow();
        // Every callback is configured before it is added as a lifecycle observer and registered
        // with actionModeCallback.
        statusBarColorCallback.actionModeColor = ContextCompat.getColor(D0(), R.color.actionModeStatusBar);
        S().getLifecycle().addObserver(statusBarColorCallback);
        actionModeCallback.callbacks.register(statusBarColorCallback);

        swipeRefreshCallback.swipeRefreshLayout = ((ListScreenBinding) binding).swipeRefresh;
        S().getLifecycle().addObserver(swipeRefreshCallback);
        actionModeCallback.callbacks.register(swipeRefreshCallback);

        // The menu's actionListener is the history view model, and it reads the same adapter that
        // the tracker selects on.
        actionModeMenu.actionListener = barcodeHistoryViewModel;
        actionModeMenu.selectionAdapter = selectionAdapter;
        S().getLifecycle().addObserver(actionModeMenu);

        actionModeMenu.context = D0();
        actionModeCallback.callbacks.register(actionModeMenu);

        // The selector gets actionModeCallback only after all three callbacks are registered with
        // it, and only then is the selector set on the adapter.
        jetpackRecyclerViewItemSelector.add(actionModeCallback);
        selectionAdapter.itemSelector = jetpackRecyclerViewItemSelector;
        // Row clicks go to ItemSelectListener and taps on a row's action_icon go to
        // ItemClickListener; both hold this fragment.
        selectionAdapter.recyclerViewAdapter.clickListener = new ItemSelectListener(this);
        selectionAdapter.recyclerViewAdapter.viewListeners.put(R.id.action_icon, new ItemClickListener(this));

        ((ListScreenBinding) binding).emptyState.actionButton.setOnClickListener(new ButtonClickListener(this));

        // A new delegate is made for every view and is used for the view model binding and the two
        // event streams. The field delegate serves only the sortOptions observer.
        ViewLifecycleOwnerDelegate lifecycleOwner = new ViewLifecycleOwnerDelegate(this);
        barcodeHistoryViewModel.bind(lifecycleOwner, this);
        // Sent only after bind, so this fragment is already set as host when the event is handled.
        barcodeHistoryViewModel.onEvent(ViewEvent.createDefault());

        if (viewLifecycleOwnerDelegate == null) {
            viewLifecycleOwnerDelegate = new ViewLifecycleOwnerDelegate(this);
        }
        filterSortOptionsViewModel.sortOptions.observe(viewLifecycleOwnerDelegate, new ResultObserver(this));

        // One ResultHandler serves both shared streams: result events arrive through
        // ResultEventObserver and view actions through UpdateEventObserver.
        ResultHandler resultHandler = new ResultHandler(this);
        eventHandler.resultEvents.observe(lifecycleOwner, new ResultEventObserver(resultHandler));
        eventHandler.viewActions.observe(lifecycleOwner, new UpdateEventObserver(resultHandler));
    }
}
