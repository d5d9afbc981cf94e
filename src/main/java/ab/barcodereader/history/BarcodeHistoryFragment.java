/*
 * Shows the saved barcode history in a pull-to-refresh list that can be sorted, filtered to
 * favorites, searched, and multi-selected for sharing or deletion. The fragment is the view for a
 * HistoryPresenter built from the injected AppComponent. It asks the presenter to load, update,
 * share or delete, and the HistoryView callbacks (showItems, setRefreshing, removeEntries,
 * updateEntries and the delete-progress methods) change the adapters and dialogs. Selections are
 * saved as item identifiers rather than positions and are re-applied once the next list arrives.
 * The ActionMode.Callback methods tint the status bar and run select-all, share and delete on the
 * current selection.
 */
package ab.barcodereader.history;

import ab.barcodereader.R;
import ab.barcodereader.di.AppComponent;
import ab.barcodereader.di.Injector;
import ab.barcodereader.display.DisplayController;
import ab.barcodereader.model.Barcode;
import ab.barcodereader.ui.common.BarcodeItem;
import ab.barcodereader.util.BarcodeFormatUtils;
import ab.barcodereader.util.DialogUtils;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.j;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import app.doodle.common.bundle.BundleBuilder;
import app.image2.ImageLoader;
import app.doodle.common.mvp.BaseView;
import app.doodle.common.util.ActivityUtils;
import app.helper.AppHelpers;
import app.doodle.common.util.EmptyViewHelper;
import app.doodle.common.util.FragmentUtils;
import app.doodle.common.util.Trace;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.like.LikeButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class BarcodeHistoryFragment extends j implements HistoryView, ActionMode.Callback, BaseView {
    DisplayController displayHelper;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.hint)
    View viewHint;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Created in the first lifecycle override, so it is null before that runs.
     */
    private HistoryPresenter presenter;
    /**
     * Identifiers read from saved state that wait for the next showItems to re-select them;
     * restoreSelection empties the set after one pass.
     */
    private Set<Long> selectedIds = new HashSet<>();

    /**
     * Tinted once and shared by both sort entries: the up arrow goes with a descending order and
     * the down arrow with an ascending one.
     */
    private Drawable downIcon;
    private Drawable upIcon;

    /**
     * Kept so that choosing one sort entry can reset the icon of the other entry.
     */
    private Menu menu;
    /**
     * Non-null only between showDeleteProgress and the dismissal in hideDeleteProgress or the
     * teardown override.
     */
    private ProgressDialog progressDialog;
    /**
     * Built only when an activity is attached. It is passed to presenter.loadAll and used by
     * updateEntries to wrap each barcode as a list item.
     */
    private BarcodeItem.BarcodeItemFactory itemFactory;

    FirebaseAnalytics analytics;

    ImageLoader imageLoader;

    // sortable list backing the adapter, newest first by default
    private final com.mikepenz.a.f.b_2<BarcodeItem> itemAdapter =
            new com.mikepenz.a.f.b_2<>(BarcodeItem.BY_TIME_DESC);
    private final com.mikepenz.a.a.a_2<BarcodeItem> modelAdapter = new com.mikepenz.a.a.a_2<>(itemAdapter);

    final ItemClickListener itemClickListener = new ItemClickListener(this);
    final ItemLongClickListener itemLongClickListener = new ItemLongClickListener(this);
    private final HistoryItemListener selectionListener = new HistoryItemListener(this);

    com.mikepenz.a.b_2<BarcodeItem> fastAdapter = com.mikepenz.a.b_2.a(modelAdapter);

    /**
     * Built over the same adapter with the list action menu and this fragment as its
     * ActionMode.Callback.
     */
    final com.mikepenz.b.a_2 actionModeHelper =
            new com.mikepenz.b.a_2(fastAdapter, R.menu.action_mode_barcode_list, this);

    /**
     * The listeners are registered at construction, so they are already in place before any view
     * is created.
     */
    public BarcodeHistoryFragment() {
        // clicks, long clicks and multi-selection
        fastAdapter.b(itemClickListener)
                .a(selectionListener)
                .b(itemLongClickListener)
                .d(true).b(true).c(true)
                .a(new SelectionChangeListener(this));
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        e(true);

        Context context = m();
        downIcon = AppHelpers.tintDrawable(context, R.drawable.ic_arrow_downward_black_24dp,
                getResources().getColor(R.color.colorIconSubMenu, null));
        upIcon = AppHelpers.tintDrawable(context, R.drawable.ic_arrow_upward_black_24dp,
                getResources().getColor(R.color.colorIconSubMenu, null));

        assert context != null;
        AppComponent component = Injector.get(context);
        presenter = new HistoryPresenterImpl(this, component);
    }

    @Override
    public void a(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_barcode_history, menu);
        this.menu = menu;

        menu.findItem(R.id.sort_by_time).setIcon(upIcon);
        menu.findItem(R.id.sort_by_value).setIcon(upIcon);

        Drawable icon;
        icon = AppHelpers.tintDrawable(m(), R.drawable.ic_scan_black_24dp,
                getResources().getColor(R.color.colorIconSubMenu, null));
        menu.findItem(R.id.show_all).setIcon(icon);
        icon = AppHelpers.tintDrawable(m(), R.drawable.ic_star_black_24dp,
                getResources().getColor(R.color.colorIconSubMenu, null));
        menu.findItem(R.id.show_favorites).setIcon(icon);

        SearchView searchView =
                (SearchView) menu.findItem(R.id.search).getActionView();
        SearchManager searchManager = (SearchManager) o().
                getSystemService(Context.SEARCH_SERVICE);
        assert searchManager != null;
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(o().getComponentName()));

        super.a(menu, inflater);
    }

    @Override
    public boolean a(MenuItem item) {
        int i = item.getItemId();
        // Time sort toggles between its two orders. Ascending becomes descending with the up
        // arrow, descending becomes ascending with the down arrow, and any other active order
        // switches to descending. In every case the value entry's icon is reset to the up arrow.
        if (i == R.id.sort_by_time) {
            Comparator<BarcodeItem> comparator = itemAdapter.c();
            if (comparator.equals(BarcodeItem.BY_TIME_ASC)) {
                itemAdapter.a(BarcodeItem.BY_TIME_DESC);
                item.setIcon(upIcon);
                analytics.logEvent("sort_history",
                        new BundleBuilder().put("time",
                                "descending").build());
            } else if (comparator.equals(BarcodeItem.BY_TIME_DESC)) {
                itemAdapter.a(BarcodeItem.BY_TIME_ASC);
                item.setIcon(downIcon);
                analytics.logEvent("sort_history",
                        new BundleBuilder().put("time",
                                "ascending").build());
            } else {
                // another order was active
                itemAdapter.a(BarcodeItem.BY_TIME_DESC);
                item.setIcon(upIcon);
                analytics.logEvent("sort_history",
                        new BundleBuilder().put("time",
                                "descending").build());
            }
            menu.findItem(R.id.sort_by_value).setIcon(upIcon);
            return true;
        } else if (i == R.id.sort_by_value) {
            Comparator<BarcodeItem> comparator = itemAdapter.c();
            if (comparator.equals(BarcodeItem.BY_VALUE_ASC)) {
                itemAdapter.a(BarcodeItem.BY_VALUE_DESC);
                item.setIcon(upIcon);
                analytics.logEvent("sort_history",
                        new BundleBuilder()
                        .put("value_format", "descending").build());
            } else if (comparator.equals(BarcodeItem.BY_VALUE_DESC)) {
                itemAdapter.a(BarcodeItem.BY_VALUE_ASC);
                item.setIcon(downIcon);
                analytics.logEvent("sort_history",
                        new BundleBuilder().put("value_format",
                                "ascending").build());
            } else {
                // another order was active
                itemAdapter.a(BarcodeItem.BY_VALUE_ASC);
                item.setIcon(downIcon);
                analytics.logEvent("sort_history",
                        new BundleBuilder().put("value_format",
                                "ascending").build());
            }
            menu.findItem(R.id.sort_by_time).setIcon(downIcon);
            return true;
        } else if (i == R.id.sort_by_code_type || i == R.id.sort_by_value_type) {
            menu.findItem(R.id.sort_by_time).setIcon(downIcon);
            menu.findItem(R.id.sort_by_value).setIcon(upIcon);

            if (i == R.id.sort_by_code_type) {
                itemAdapter.a(BarcodeItem.BY_FORMAT);
                analytics.logEvent("sort_history",
                        new BundleBuilder().put("format", "ascending").build());
            } else {
                itemAdapter.a(BarcodeItem.BY_DISPLAY_VALUE);
                analytics.logEvent("sort_history",
                        new BundleBuilder().put("display_value", "descending").build());
            }
            return true;
        } else if (i == R.id.show_all) {
            loadAll();

            // mark this filter as selected
            item.setChecked(true);
            return true;
        } else if (i == R.id.show_favorites) {
            presenter.loadFavorites(modelAdapter);

            // mark this filter as selected
            item.setChecked(true);
            return true;
        }
        // Menu ids not handled here are passed on to the superclass.
        return super.a(item);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_barcode_history,
                container, false);
        ButterKnife.bind(this, view);

        RecyclerView.LayoutManager layoutManager =
                new LinearLayoutManager(o());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(fastAdapter);
        EmptyViewHelper.attach(fastAdapter, viewHint);

        // refresh indicator colors
        int color1 = android.support.v4.content.a_2
                .c(o(),
                        R.color.colorAccent);
        int color2 = android.support.v4.content.a_2
                .c(o(), R.color.colorPrimary);
        swipeRefreshLayout.setColorSchemeColors(color1, color2);
        // The list must be pulled 300 pixels before a refresh starts, and each refresh reloads
        // everything through loadAll.
        swipeRefreshLayout.setDistanceToTriggerSync(300);
        swipeRefreshLayout.setOnRefreshListener(this::loadAll);

        return view;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);

        FragmentActivity activity = o();
        if (activity != null) {
            activity.setTitle(R.string.history);

            itemFactory = new BarcodeItem.BarcodeItemFactory(activity, new com.like.d_2() {
                @Override
                public void a(LikeButton likeButton) {
                    setLiked(likeButton.getTag(), true);
                }

                @Override
                public void b(LikeButton likeButton) {
                    setLiked(likeButton.getTag(), false);
                }

                // The like button's tag must hold the Barcode. Its favorite flag is changed in
                // place and then saved through the presenter.
                private void setLiked(Object tag, boolean liked) {
                    Barcode barcode = (Barcode) tag;
                    barcode.setFavorite(liked);
                    presenter.update(barcode);
                }
            });
            ActivityUtils.setup(activity, false, null);
        }

        // The ids come from EXTRA_SELECTED, written by the state-saving override. They are only
        // re-applied when showItems delivers the reloaded list.
        if (savedInstanceState != null) {
            // try to restore selections
            long[] ids = savedInstanceState.getLongArray("EXTRA_SELECTED");
            if (ids != null) {
                selectedIds.addAll(com.google.common.primitives.Longs.asList(ids));
            }
            Timber.d("restored selected=%s", selectedIds);
        }

        // load
        loadAll();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if (FragmentUtils.isAlive(this)) {
            swipeRefreshLayout.setRefreshing(refreshing);
        }
    }

    @Override
    public void showItems(List<BarcodeItem> data) {
        if (FragmentUtils.isAlive(this)) {
            modelAdapter.c(data);
            restoreSelection();
        }
    }

    @Override
    public void openIntent(Intent intent) {
        b(intent);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            o().getWindow().setStatusBarColor(android.support.v4.content.a_2
                    .c(o(),
                            R.color.colorAccent)
            );
        }
        Drawable d = AppHelpers.tintDrawable(o(), R.drawable.ic_delete_white_24dp,
                getResources().getColor(R.color.colorIconSubMenu, null));
        menu.findItem(R.id.delete).setIcon(d);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        int i = item.getItemId();
        if (i == R.id.all) {
            // select all, or clear the selection when everything is selected
            int count = modelAdapter.g().size();
            // selectedCount is read once before the loop, so selections made inside the loop do
            // not change the branch. With 5 items and 2 selected, only the 3 unselected positions
            // are clicked. With all 5 selected, all 5 are clicked.
            int selectedCount = fastAdapter.j().size();
            for (int index = 0; index < count; index++) {
                if (selectedCount == count || !fastAdapter.j().contains(index)) {
                    BarcodeItem model = fastAdapter.e(index);
                    // pass the position along with the item
                    itemClickListener.click(model, index);
                }
            }
        } else {
            List<Barcode> selectedModels = getSelectedEntries();
            if (i == R.id.share) {
                // Each barcode's text is followed by a newline, so two barcodes A and B are shared
                // as "A\nB\n".
                StringBuilder builder = new StringBuilder();
                for (Barcode barcode : selectedModels) {
                    builder.append(BarcodeFormatUtils.toText(o(), barcode));
                    builder.append('\n');
                }
                presenter.share(builder.toString());
            } else if (i == R.id.delete) {
                // The adapter is not changed here. Items leave the list only through removeEntries
                // or removeByIds.
                presenter.delete(selectedModels);
            }
        }
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            o().getWindow().setStatusBarColor(
                    android.support.v4.content.a_2
                            .c(o(),
                                    R.color.colorPrimaryDark)
            );
        }
    }

    @Override
    public void c(Bundle outState) {
        super.c(outState);

        Set<Integer> selected = fastAdapter.j();
        if (!org.apache.commons.b.a_2.a(selected)) {
            long[] ids = new long[selected.size()];
            int index = 0;
            for (int position : selected) {
                BarcodeItem item = fastAdapter.e(position);
                ids[index] = item.getIdentifier();
                index++;
            }
            outState.putLongArray("EXTRA_SELECTED", ids);
            Timber.d("saved selected=%s", Arrays.toString(ids));
        }
    }

    @Override
    public void a() {
        DialogUtils.dismiss(progressDialog);
        progressDialog = null;

        finishActionMode();
        super.a();
    }

    @Override
    public void showDeleteProgress(int max) {
        progressDialog = new ProgressDialog(o());
        progressDialog.setMessage(d(R.string.deleting));
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(false);
        progressDialog.setProgress(0);
        progressDialog.setMax(max);
        progressDialog.show();
    }

    @Override
    public void updateDeleteProgress(int progress) {
        if (FragmentUtils.isAlive(this)) {
            // The update is posted with runOnUiThread, so this method can be called from a worker
            // thread.
            o().runOnUiThread(() -> progressDialog.setProgress(progress));
        }
    }

    @Override
    public void hideDeleteProgress() {
        if (FragmentUtils.isAlive(this)) {
            DialogUtils.dismiss(progressDialog);
            progressDialog = null;
        }
    }

    @Override
    public void removeByIds(Set<Long> ids) {
        if (FragmentUtils.isAlive(this)) {
            for (Long id : ids) {
                final BarcodeItem item = findItemById(id);
                if (item != null) {
                    // find the item and remove from adapter
                    modelAdapter.d(fastAdapter.b(item));
                } else {
                    Timber.w("Item not found for id=%d", id);
                }
            }
            finishActionMode();
        }
    }

    @Override
    public void removeEntries(List<Barcode> barcodes) {
        // Barcodes are mapped to their ids and de-duplicated through the HashSet before removal.
        Collection<Long> deletedIds = org.apache.commons.b.a_2.a(barcodes, Barcode::getId);
        removeByIds(new HashSet<>(deletedIds));
    }

    @Override
    public void updateEntries(List<Barcode> barcodes) {
        if (FragmentUtils.isAlive(this)) {
            for (Barcode barcode : barcodes) {
                int position = fastAdapter.a(barcode.getId());
                if (position != -1) {
                    modelAdapter.d(position);
                }
                modelAdapter.a(itemFactory.a(barcode));
            }
        }
    }

    @Override
    public void a(int requestCode, int resultCode, Intent data) {
        // Only results for request code 1 go to the presenter; every other result goes to the
        // superclass.
        if (requestCode == 1) {
            presenter.onResult(resultCode, data);
        } else {
            super.a(requestCode, resultCode, data);
        }
    }

    /**
     * Shared by the options menu, pull-to-refresh and the first load. Trace.begin is called before
     * every load request.
     */
    public void loadAll() {
        Trace.begin();
        // load items
        presenter.loadAll(itemFactory);
    }

    private void finishActionMode() {
        // Does nothing when the helper returns no active mode.
        ActionMode actionMode = actionModeHelper.a();
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    private List<Barcode> getSelectedEntries() {
        List<Barcode> selectedModels = new ArrayList<>();
        // The selected barcodes come back in the iteration order of the selected-position set, not
        // in list order.
        Set<Integer> selected = fastAdapter.j();
        if (!org.apache.commons.b.a_2.a(selected)) {
            for (int position : selected) {
                BarcodeItem model = fastAdapter.e(position);
                selectedModels.add(model.getBarcode());
            }
        }
        return selectedModels;
    }

    private void restoreSelection() {
        if (selectedIds.isEmpty()) {
            Timber.d("nothing to restore");
            return;
        }

        // Each item whose identifier was saved is re-selected at its index, with click or
        // longClick chosen by actionModeHelper.b().
        for (int index = 0; index < modelAdapter.g().size(); index++) {
            BarcodeItem model = modelAdapter.g().get(index);
            long id = model.getIdentifier();
            if (selectedIds.contains(id)) {
                if (actionModeHelper.b()) {
                    itemClickListener.click(model, index);
                } else {
                    itemLongClickListener.longClick(index);
                }
            }
        }

        // Cleared so that a later showItems does not apply the same saved selection again.
        selectedIds.clear();
    }

    /**
     * Linear scan over the current items that returns null when no identifier matches.
     */
    private BarcodeItem findItemById(long id) {
        for (BarcodeItem item : modelAdapter.g()) {
            if (item.getIdentifier() == id) {
                return item;
            }
        }
        return null;
    }
}
