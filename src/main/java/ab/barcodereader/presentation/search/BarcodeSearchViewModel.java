/*
 * Runs barcode searches for the search screen and publishes each outcome as a SearchViewState
 * through state. For an empty query, search posts a hidden-list state carrying the idle banner.
 * Otherwise it posts a cleared-results state and runs searchBarcodes on a background thread; that
 * method maps the matches to BarcodeSearchItem, sorts them and pairs them with an empty-state
 * banner, and the task result goes to state through CoroutineResultAdapter. primaryColor and
 * disabledColor must be assigned before any banner is built, because both builders tint with them.
 */
package ab.barcodereader.presentation.search;

import ab.barcodereader.R;
import app.search.filter.SearchProvider;
import app.search.filter.ValueSearcher;
import app.barcode.search.BarcodeItemMapper;
import app.barcode.search.BarcodeSearchItem;
import app.barcode.search.BarcodeTimestampExtractor;
import app.barcode.search.ClearedResultsState;
import app.barcode.search.HiddenListState;
import app.barcode.search.ItemsViewState;
import app.barcode.search.ResetSearchClickListener;
import app.barcode.search.SearchViewState;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import app.coroutine.CoroutineResultAdapter;
import androidx.lifecycle.MutableLiveData;
import app.ui.bind.ColorValue;
import app.ui.bind.ColoredText;
import app.ui.bind.ImageStyles;
import app.ui.bind.TextResource;
import c.a.a.item.banner.Banner;

import java.util.Comparator;
import java.util.stream.Collectors;

import java.util.Collection;
import java.util.List;

import bolts.Task;

public class BarcodeSearchViewModel extends ViewModel {
    @SuppressLint("StaticFieldLeak")
    public final Context context;
    /**
     * Declared as SearchProvider, but searchBarcodes and buildEmptyState both cast it to
     * ValueSearcher, so any instance passed in must be one.
     */
    public final SearchProvider repository;
    @ColorInt
    public int primaryColor;
    @ColorInt
    public int disabledColor;
    /**
     * search writes it with postValue, which may be called from any thread; if several posts land
     * before the main thread runs, observers see only the last.
     */
    public final MutableLiveData<SearchViewState> state = new MutableLiveData<>();

    public BarcodeSearchViewModel(Context context, SearchProvider repository) {
        this.context = context;
        this.repository = repository;
    }

    /**
     * Maps the barcodes matching the query to search items sorted by timestamp.
     */
    @NonNull
    private ItemsViewState searchBarcodes(String query) {
        // repository must be a ValueSearcher or the cast throws. Results are sorted ascending
        // by BarcodeTimestampExtractor's value, smallest first.
        List<BarcodeSearchItem> model = (List<BarcodeSearchItem>) (((ValueSearcher) repository).search(query)).stream()
            .map(new BarcodeItemMapper(this, query))
            .sorted(Comparator.comparingLong(BarcodeTimestampExtractor.INSTANCE))
            .collect(Collectors.toList());
        // The banner is built from the mapped list, so no matches give the no-results banner; for
        // example, matches with extracted values 300, 100 and 200 reach ItemsViewState as 100,
        // 200, 300.
        return new ItemsViewState(model, buildEmptyState(query, model));
    }

    /**
     * Creates the banner shown before a query is entered.
     */
    @NonNull
    public Banner buildIdleState() {
        // The idle banner has only an icon tinted with primaryColor and a message, with no tag
        // line or action.
        Banner banner = new Banner();
        banner.image = ImageStyles.themedDrawable(primaryColor, context, R.drawable.ic_round_search_24);
        banner.message = new TextResource(R.string.search_barcodes_message);
        return banner;
    }

    /**
     * Creates the banner for the search results; it stays empty unless no items were found.
     */
    @NonNull
    public final Banner buildEmptyState(String query, Collection<BarcodeSearchItem> items) {
        Banner banner = new Banner();
        if (items.isEmpty()) {
            banner.image = ImageStyles.themedDrawable(disabledColor, context, R.drawable.ic_round_search_24);
            banner.tagLine = new ColoredText(
                new TextResource(R.string.no_barcodes_found), new ColorValue(disabledColor));
            // A clear-filters action is added only when the searcher's settings report active
            // filtering, and its listener gets this view model and the query that found nothing.
            if (((ValueSearcher) repository).settings.isFiltering()) {
                banner.actionText = new TextResource(R.string.clear_filters);
                banner.clickListener = new ResetSearchClickListener(this, query);
            }
        }
        return banner;
    }

    /**
     * Shows the idle banner for an empty query, otherwise clears the results and runs the search.
     */
    public void search(String query) {
        // TextUtils.isEmpty treats both null and "" as empty, while a query of only spaces is not
        // empty and goes on to search.
        if (TextUtils.isEmpty(query)) {
            state.postValue(new HiddenListState(buildIdleState()));
            return;
        }
        // The cleared state is posted before the background task starts, so earlier results are
        // cleared while the new search runs.
        state.postValue(new ClearedResultsState());
        // The lambda captures query, and continueWith passes the finished task, whether it
        // succeeded or failed, to CoroutineResultAdapter, which holds state.
        Task.callInBackground(() -> searchBarcodes(query))
            .continueWith(
                new CoroutineResultAdapter(state)
            );
    }
}
