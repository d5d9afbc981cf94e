/*
 * Backs the barcode display screen. loadInitialState runs a LoadBarcodeCallable on the executor
 * from the BundleState event and passes its result to ViewStateResultCallback. onEvent sends each
 * later event to the base class, then routes it by its numeric type to a consumer. That consumer
 * acts on the current view state, its barcode or its URI. Each consumer receives this view model,
 * which gives it the repository, formatters, print contract and context held in the final fields.
 * When findViewState is empty, the Optional chains skip the event.
 */
package ab.barcodereader.barcode.ui;

import app.data.BarcodeRepository;
import app.barcode.storage.delete.BarcodeDeleter;
import app.barcode.model.Barcode;
import app.format.text.BarcodeTextFormatter;
import app.print.barcode.PrintContract;
import app.search.SearchIntentFactory;
import app.barcode.display.SaveBarcodeConsumer;
import app.barcode.display.PayloadExtractor;
import app.barcode.display.ProcessBarcodeConsumer;
import app.barcode.display.ViewModelEventConsumer;
import app.barcode.display.ViewStateFactory;
import app.barcode.display.ViewStateResultCallback;
import app.barcode.display.ViewStateConsumer;
import app.barcode.display.ViewStateLoadConsumer;
import app.barcode.display.ShareUriConsumer;
import app.barcode.display.LoadBarcodeCallable;
import app.barcode.display.ObserveBarcodeConsumer;
import app.barcode.display.ObserveDecodeConsumer;
import app.barcode.display.UriOptionalFunction;
import app.barcode.display.BarcodeFragmentEvents;
import app.barcode.display.DisplayBarcodeViewState;
import app.barcode.display.state.BundleState;
import app.barcode.display.state.ContextState;
import app.barcode.display.state.ServiceContextState;
import app.mvi.viewmodel.BaseViewModel;
import app.mvi.viewmodel.ViewEvent;
import app.task.wrapper.AsyncResult;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.Optional;

public class DisplayBarcodeViewModel extends BaseViewModel<DisplayBarcodeViewState, BarcodeFragmentEvents> {

    public final BarcodeRepository barcodeHandler;
    public final ViewStateFactory fieldMapper;
    public final BarcodeDeleter imageLoader;
    public final PrintContract shareHelper;
    public final SearchIntentFactory barcodeParser;
    public final BarcodeTextFormatter historyStore;

    /**
     * The annotation only silences the StaticFieldLeak lint check for this Context field.
     */
    @SuppressLint("StaticFieldLeak")
    public final Context context;

    public DisplayBarcodeViewModel(BarcodeRepository barcodeHandler, ViewStateFactory fieldMapper,
                                   BarcodeDeleter imageLoader, PrintContract shareHelper,
                                   SearchIntentFactory barcodeParser,
                                   BarcodeTextFormatter historyStore, Context context) {
        this.barcodeHandler = barcodeHandler;
        this.fieldMapper = fieldMapper;
        this.imageLoader = imageLoader;
        this.shareHelper = shareHelper;
        this.barcodeParser = barcodeParser;
        this.historyStore = historyStore;
        this.context = context;
    }

    @Override
    public void loadInitialState(ViewEvent initialEvent) {
        BundleState bundleState = (BundleState) initialEvent;
        AsyncResult.runOn(executor, new LoadBarcodeCallable(this, bundleState))
                .then(new ViewStateResultCallback(this));
    }

    @Override
    public void onEvent(ViewEvent event) {
        // The base class handles every event first. Types that match no case get only that
        // handling.
        super.onEvent(event);
        switch (event.type) {
            // Types 7, 8, 5 and 1 pass the whole view state to their consumer. Types 6, 4 and 9
            // pass only the barcode taken through getSelectedItem.
            case 7:
                findViewState().ifPresent(new ProcessBarcodeConsumer(this));
                break;

            case 6:
                getSelectedItem().ifPresent(new ObserveBarcodeConsumer(this));
                break;

            case 8:
                // Types 8 and 1 also hand the event itself to the consumer, so it can read the
                // event's payload.
                findViewState().ifPresent(new ObserveDecodeConsumer(this, event));
                break;

            case 5:
                findViewState().ifPresent(new ViewStateConsumer(this));
                break;

            case 1:
                findViewState().ifPresent(new SaveBarcodeConsumer(this, event));
                break;

            case 2:
                // Types 2 and 3 follow the same path. Each casts the event to its own class to get
                // a Context, then maps the view state to an optional URI; when there is no URI,
                // nothing is shared.
                Context context = ((ContextState) event).context;
                findViewState().flatMap(UriOptionalFunction.instance)
                        .ifPresent(new ShareUriConsumer(this, context));
                break;

            case 3:
                Context context1 = ((ServiceContextState) event).context;
                findViewState().flatMap(UriOptionalFunction.instance)
                        .ifPresent(new ShareUriConsumer(this, context1));
                break;

            case 4:
                getSelectedItem().ifPresent(new ViewStateLoadConsumer(this));
                break;

            case 9:
                getSelectedItem().ifPresent(new ViewModelEventConsumer(this));
                break;
        }
    }

    /**
     * Returns empty when there is no view state, and also when PayloadExtractor.INSTANCE returns
     * null, because Optional.map yields empty for a null result.
     */
    public final Optional<Barcode> getSelectedItem() {
        return findViewState().map(PayloadExtractor.INSTANCE);
    }
}
