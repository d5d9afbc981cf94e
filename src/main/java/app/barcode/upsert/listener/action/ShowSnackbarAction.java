/*
 * Restores the action button, then shows a short op_failed snackbar whose try_again action
 * re-clicks that button through ScanButtonClickListener.
 */
package app.barcode.upsert.listener.action;

import ab.barcodereader.R;
import ab.barcodereader.barcode.create.upsert.activity.UpsertBarcodeActivity;

import com.google.android.material.snackbar.Snackbar;

public class ShowSnackbarAction extends ViewVisibilityAction {

    @Override
    public void apply(UpsertBarcodeActivity activity) {
        // super.apply swaps the indicator back to the button before the snackbar appears.
        super.apply(activity);
        final Snackbar snackbar = Snackbar.make(
                activity.binding.coordinator, activity.getString(R.string.op_failed),
                Snackbar.LENGTH_SHORT);
        snackbar.setAction(
                R.string.try_again,
                new ScanButtonClickListener(activity)
        );
        snackbar.show();
    }

    @Override
    public boolean isWidgetVisible() {
        return true;
    }
}
