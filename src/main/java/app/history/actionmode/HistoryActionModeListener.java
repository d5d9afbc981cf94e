/*
 * Acts as the confirmation callback of the history action mode. On confirm, it sends the menu's
 * currently selected ids and the confirmed flag to the menu's action listener as one request, then
 * closes the action mode.
 */
package app.history.actionmode;

import app.history.request.IdsFlagRequest;
import app.ui.confirm.ConfirmDeletionDialog;

import ab.barcodereader.barcode.history.ui.actionmode.BarcodeHistoryActionModeMenu;

public final class HistoryActionModeListener implements ConfirmDeletionDialog.DeletionCallback {
    public final BarcodeHistoryActionModeMenu menu;

    public HistoryActionModeListener(BarcodeHistoryActionModeMenu barcodeHistoryActionModeMenu) {
        this.menu = barcodeHistoryActionModeMenu;
    }

    @Override // app.ui.confirm.ConfirmDeletionDialog.DeletionCallback
    public final void onConfirm(boolean z) {
        // Sends the request for the selected ids, then ends the action mode.
        BarcodeHistoryActionModeMenu menu = this.menu;
        // The flag z goes through unchanged as the request's enabled field, and IdsFlagRequest
        // fixes the event code at 5.
        menu.actionListener.onEvent(new IdsFlagRequest(menu.getSelectedIds(), z));
        menu.actionMode.finish();
    }
}
