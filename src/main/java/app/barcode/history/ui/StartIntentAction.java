/*
 * View action that starts an Intent through the fragment's analytics helper; it matches
 * LaunchIntentAction line for line, and apply assumes the renderer is the BarcodeHistoryFragment,
 * reached through HistoryHost.
 */
package app.barcode.history.ui;

import ab.barcodereader.barcode.history.ui.BarcodeHistoryFragment;

import android.content.Intent;

import app.mvi.viewmodel.ViewAction;
import app.mvi.viewmodel.ViewStateRenderer;

public final class StartIntentAction implements ViewAction {

    public final Intent intent;

    public StartIntentAction(final Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void apply(final ViewStateRenderer renderer) {
        final Intent intent = this.intent;
        HistoryHost historyHost = (HistoryHost) renderer;
        final BarcodeHistoryFragment fragment = (BarcodeHistoryFragment) historyHost;
        fragment.analytics.startActivity(fragment, intent);
    }
}
