/*
 * A view event with the fixed code 7 that carries a history filter, stored under the name account.
 */
package app.history.request;

import app.barcode.history.filter.HistoryFilter;
import app.mvi.viewmodel.ViewEvent;

public class AccountRequest extends ViewEvent {
    public final HistoryFilter account;

    public AccountRequest(HistoryFilter historyFilter) {
        super(7);
        this.account = historyFilter;
    }
}
