/*
 * Switches between the action button and the loading indicator, which are always shown opposite
 * each other; each subclass picks the state through isWidgetVisible.
 */
package app.barcode.upsert.listener.action;

import ab.barcodereader.barcode.create.upsert.activity.UpsertBarcodeActivity;

import android.transition.TransitionManager;
import android.view.View;

public abstract class ViewVisibilityAction implements UpsertAction {

    @Override
    public void apply(UpsertBarcodeActivity activity) {
        // The delayed transition starts before the visibility changes, so the coordinator animates
        // them.
        TransitionManager.beginDelayedTransition(activity.binding.coordinator);
        boolean isVisible = isWidgetVisible();
        activity.binding.actionButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        activity.binding.loadingIndicator.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    public abstract boolean isWidgetVisible();
}
