/*
 * Turns view events into jobs on the base class's executor and updates the HistoryState LiveData
 * the fragment renders. onEvent dispatches on the event type. Type 0 reloads; 1 and 2 remove ids,
 * with a true or false flag; 3 exports text; 4 shares; 5 adds items and hands the outcome to
 * ReloadOnTrueHandler; 6 counts totals; 7 and 8 change the list loader's filter and then reload.
 * Other types get only the base handling. loadInitialState and types 0, 7 and 8 all end in
 * loadState.
 */
package ab.barcodereader.barcode.history.ui;

import app.mvi.viewmodel.BaseViewModel;
import app.mvi.viewmodel.ViewEvent;
import app.data.BarcodeRepository;
import app.barcode.history.HistoryListLoader;
import app.barcode.history.ui.AddItemsTask;
import app.barcode.history.ui.ExportResultHandler;
import app.barcode.history.ui.ExportTextTask;
import app.barcode.history.ui.FilterResultHandler;
import app.barcode.history.ui.HistoryHost;
import app.barcode.history.ui.HistoryState;
import app.barcode.history.ui.LoadStateTask;
import app.barcode.history.ui.ReloadOnTrueHandler;
import app.barcode.history.ui.RemoveBarcodesTask;
import app.barcode.history.ui.ResultForwarder;
import app.barcode.history.ui.ShareBarcodesTask;
import app.barcode.history.ui.ShareResultHandler;
import app.barcode.history.ui.TotalCountTask;
import app.history.request.AccountRequest;
import app.history.request.IdsFlagRequest;
import app.history.request.IdsRequest;
import app.barcode.storage.delete.BarcodeDeleter;
import app.format.text.BarcodeTextFormatter;
import app.barcode.history.filter.HistoryFilter;
import app.search.SearchIntentFactory;

import bolts.Task;

import app.task.wrapper.AsyncResult;
import kit.support.android.core.concurrent.future.chain.CallbackAdapter;

import java.util.Collections;
import java.util.List;

public class BarcodeHistoryViewModel extends BaseViewModel<HistoryState, HistoryHost> {


    /**
     * Has type 6, which onEvent routes to TotalCountTask and FilterResultHandler rather than to
     * loadState.
     */
    public static final ViewEvent RELOAD = new ViewEvent(6);

    public final BarcodeRepository historyRepository;
    public final BarcodeDeleter deleter;
    public final SearchIntentFactory searchIntentFactory;
    public final BarcodeTextFormatter textFormatter;
    /**
     * listLoader is the only collaborator whose state onEvent changes, through its filter field.
     */
    public final HistoryListLoader listLoader;

    public BarcodeHistoryViewModel(BarcodeRepository barcodeRepository, BarcodeDeleter barcodeDeleter,
                                   SearchIntentFactory searchIntentFactory, BarcodeTextFormatter textFormatter, HistoryListLoader listLoader) {
        this.historyRepository = barcodeRepository;
        deleter = barcodeDeleter;
        this.searchIntentFactory = searchIntentFactory;
        this.textFormatter = textFormatter;
        this.listLoader = listLoader;
    }

    @Override
    public void loadInitialState(ViewEvent event) {
        loadState();
    }

    @Override
    public void onEvent(ViewEvent event) {
        // The base handling runs first for every event, including types that no case below
        // matches.
        super.onEvent(event);
        switch (event.type) {
            case 0:
                loadState();
                break;
            case 1:
                // Cases 1 to 4 cast the event to IdsRequest, so an event with one of these types
                // must be of that class, or the cast throws ClassCastException.
                List<Long> ids = ((IdsRequest) event).ids;
                AsyncResult.runOn(executor, new RemoveBarcodesTask(this, ids, true));
                break;
            case 2:
                List<Long> removeIds = ((IdsRequest) event).ids;
                AsyncResult.runOn(executor, new RemoveBarcodesTask(this, removeIds, false));
                break;
            case 3:
                List<Long> exportIds = ((IdsRequest) event).ids;
                AsyncResult.runOn(executor, new ExportTextTask(this, exportIds))
                        .then(new ExportResultHandler(this));
                break;
            case 4:
                List<Long> shareIds = ((IdsRequest) event).ids;
                AsyncResult.runOn(executor, new ShareBarcodesTask(this, shareIds))
                        .then(new ShareResultHandler(this));
                break;
            case 5:
                IdsFlagRequest accountRequest = (IdsFlagRequest) event;
                // Unlike the other jobs, this follow-up is chained with continueWith on Bolts'
                // BACKGROUND_EXECUTOR. ReloadOnTrueHandler therefore runs off the main thread.
                AsyncResult addItemsResult = AsyncResult.runOn(executor, new AddItemsTask(this, accountRequest));
                ReloadOnTrueHandler reloadHandler = new ReloadOnTrueHandler(this);
                addItemsResult.task.continueWith(new CallbackAdapter(reloadHandler), Task.BACKGROUND_EXECUTOR);
                break;
            case 6:
                AsyncResult.runOn(executor, new TotalCountTask(this))
                        .then(new FilterResultHandler(this));
                break;
            case 7:
                AccountRequest accountBarcodesRequest = (AccountRequest) event;
                // The filter is replaced before loadState, so the reload that follows starts with
                // the new filter in place.
                listLoader.filter = accountBarcodesRequest.account;
                loadState();
                break;
            case 8:
                // Restores the default filter and so undoes a filter set by type 7.
                listLoader.filter = HistoryFilter.createDefault();
                loadState();
                break;
        }
    }

    public final void loadState() {
        // postValue can be called from any thread. It first posts a state with a true flag, an
        // empty list and two false flags, which clears the rendered list while the load runs. The
        // loaded result then reaches the view through ResultForwarder.
        viewStateLiveData.postValue(new HistoryState(true, Collections.emptyList(), false, false));
        AsyncResult.runOn(executor, new LoadStateTask(this))
                .then(new ResultForwarder(this));
    }
}
